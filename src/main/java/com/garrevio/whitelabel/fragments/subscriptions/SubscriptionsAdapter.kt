/*
 * Shows a list of subscriptions in a RecyclerView and lets the user cancel, reactivate or
 * long-press each one. The adapter keeps the list and three callbacks. Each holder receives the
 * callbacks when it is created, so the setters must be called before the adapter creates its
 * holders. Each holder's bind fills in the dates, the label, the total and the action button.
 * Tapping a row toggles a details panel with the order items and the delivery note, and animates
 * the header's background colour.
 */
package com.garrevio.whitelabel.fragments.subscriptions

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.util.DateUtil
import com.garrevio.whitelabel.util.gone
import com.garrevio.whitelabel.util.roundDownToDecimals
import com.garrevio.whitelabel.util.visible

/**
 * currencyCode is written directly in front of each total, with no separator. baseColorDark is the
 * colour that the header background blends towards when a row expands.
 */
class SubscriptionsAdapter(private val currencyCode: String, private val baseColorDark: Int) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for getItemCount and onBindViewHolder. It changes only through init.
     */
    private val subscriptionsList: MutableList<Subscription> = mutableListOf()
    /**
     * The defaults do nothing, so a tap before a setter is called has no effect.
     */
    private var onCancelSubscription: (Subscription) -> Unit = {}
    private var onReactivateSubscription: (String) -> Unit = {}
    private var onSubscriptionLongClick: (Subscription) -> Unit = {}

    /**
     * Replaces the whole list and redraws every row, so calling it again with the same array gives
     * the same result.
     */
    fun init(subscriptions: Array<Subscription>) {
        subscriptionsList.clear()
        subscriptionsList.addAll(subscriptions)
        notifyDataSetChanged()
    }

    /**
     * Only holders created after this call get the new callback, because onCreateViewHolder copies
     * the current value into each holder.
     */
    fun setOnCancelSubscription(onCancelSubscription: (Subscription) -> Unit) {
        this.onCancelSubscription = onCancelSubscription
    }

    /**
     * The reactivate callback receives only the subscription id, while the cancel callback
     * receives the whole Subscription.
     */
    fun setOnReactivateSubscription(onReactivateSubscription: (String) -> Unit) {
        this.onReactivateSubscription = onReactivateSubscription
    }

    fun setOnClickLongListener(onSubscriptionLongClick: (Subscription) -> Unit) {
        this.onSubscriptionLongClick = onSubscriptionLongClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(VH.layout, parent, false)
        // The callbacks are passed by value here, so a holder keeps the lambdas that were set when
        // it was created.
        return VH(
            view,
            currencyCode,
            onCancelSubscription,
            onReactivateSubscription,
            onSubscriptionLongClick,
            baseColorDark
        )
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates VH.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VH).bind(subscriptionsList[position])
    }

    override fun getItemCount(): Int = subscriptionsList.size

    class VH(
        private val view: View,
        private val currencyCode: String,
        private val onCancelSubscription: (Subscription) -> Unit,
        private val onReactivateSubscription: (String) -> Unit,
        private val onLongClick: (Subscription) -> Unit,
        private val baseColorDark: Int
    ) :
        RecyclerView.ViewHolder(view) {

        /**
         * Tracks whether this holder's details panel is open. The click listener reads it to
         * choose between expanding and collapsing.
         */
        private var isExpanded: Boolean = false

        val root: ConstraintLayout = view.findViewById(R.id.root)
        val clHeader: ConstraintLayout = view.findViewById(R.id.clHeader)

        private val tvCancelledAt: TextView = view.findViewById(R.id.tvCancelledAt)
        private val tvExpiresAt: TextView = view.findViewById(R.id.tvExpiresAt)
        private val tvSubscriptionLabel: TextView = view.findViewById(R.id.tvSubscriptionLabel)
        private val tvCreatedAt: TextView = view.findViewById(R.id.tvCreatedAt)
        private val tvTotal: TextView = view.findViewById(R.id.tvTotal)

        private val llSubscriptionDetails: LinearLayout = view.findViewById(R.id.llSubscriptionDetails)
        private val listItems: ListView = view.findViewById(R.id.listItems)

        private val tvDeliveryNote: TextView = view.findViewById(R.id.tvDeliveryNote)

        private val cbCancelSubscription: Button = view.findViewById(R.id.cbCancelSubscription)
        /**
         * Read once at construction, before any bind can change the button text, so it keeps the
         * cancel label from the layout.
         */
        private val cancelLabel: CharSequence = cbCancelSubscription.text

        fun bind(subscription: Subscription) {
            // Every bind starts with the details hidden, so a recycled holder does not show the
            // previous row's items.
            llSubscriptionDetails.gone()

            if (subscription.cancelledAt != null) {
                tvCancelledAt.visible()
                try {
                    // Dates arrive in year-month-day hours-minutes-seconds form and are shown as
                    // day, month name, year, hours and minutes. A parse failure throws
                    // IllegalArgumentException, which the catch below handles.
                    val cancelledDate = DateUtil.formatDayMonthNameYearHoursMinutes.print(
                        DateUtil.formatYearMonthDayHoursMinutesSeconds.parseDateTime(subscription.cancelledAt)
                    )
                    tvCancelledAt.text =
                        view.context.getString(R.string.subscriptions_canceled_at, cancelledDate)
                } catch (e: IllegalArgumentException) {
                    tvCancelledAt.text = view.context.getString(R.string.error_malformed_server_date)
                }
            } else {
                tvCancelledAt.gone()
            }

            if (subscription.expiresAt != null) {
                tvExpiresAt.visible()
                try {
                    val expiresDate = DateUtil.formatDayMonthNameYearHoursMinutes.print(
                        DateUtil.formatYearMonthDayHoursMinutesSeconds.parseDateTime(subscription.expiresAt)
                    )
                    tvExpiresAt.text =
                        view.context.getString(R.string.subscriptions_expires_at, expiresDate)
                } catch (e: IllegalArgumentException) {
                    tvExpiresAt.text = view.context.getString(R.string.error_malformed_server_date)
                }
            } else {
                tvExpiresAt.gone()
            }
            tvSubscriptionLabel.text =
                view.context.getString(R.string.subscriptions_id, subscription.id)

            // Both listeners are set again on every bind, so a recycled holder acts on its current
            // subscription rather than an earlier one.
            view.setOnClickListener {
                if (isExpanded) onCollapse() else onExpand(subscription)
            }
            view.setOnLongClickListener {
                onLongClick(subscription)
                true
            }

            // A cancelled subscription offers reactivation by id. Any other subscription offers
            // cancellation.
            if (subscription.cancelledAt != null) {
                cbCancelSubscription.text = view.context.getString(R.string.txt_reactivate_subscription)
                cbCancelSubscription.setOnClickListener { onReactivateSubscription(subscription.id) }
            } else {
                // The label from the inflated layout is restored, since a recycled holder may show
                // the reactivate label from an earlier cancelled row.
                cbCancelSubscription.text = cancelLabel
                cbCancelSubscription.setOnClickListener { onCancelSubscription(subscription) }
            }

            // Like cancelledAt and expiresAt, a malformed createdAt shows an error string.
            try {
                tvCreatedAt.text = DateUtil.formatDayMonthNameYearHoursMinutes.print(
                    DateUtil.formatYearMonthDayHoursMinutesSeconds.parseDateTime(subscription.createdAt)
                )
            } catch (e: IllegalArgumentException) {
                tvCreatedAt.text = view.context.getString(R.string.error_malformed_server_date)
            }

            // If the total parses as a number, it is shown after rounding with
            // roundDownToDecimals(3). If it does not parse, the raw string is shown instead. For
            // example, currency "EUR" and total "abc" show "EURabc".
            tvTotal.text = currencyCode + try {
                subscription.order.total.toDouble().roundDownToDecimals(3).toString()
            } catch (e: NumberFormatException) {
                subscription.order.total
            }
        }

        private fun onExpand(subscription: Subscription) {
            isExpanded = true

            // A new adapter is built on each expand. Each item is shown as its name, " X ", and
            // its quantity, for example "Milk X 2".
            listItems.adapter = ArrayAdapter(
                view.context,
                android.R.layout.simple_list_item_1,
                subscription.order.items.map { "${it.itemName} X ${it.quantity}" }
            )

            // A blank message, including one made only of spaces, is replaced by the no-message
            // placeholder string.
            tvDeliveryNote.text =
                if (subscription.order.info.message.isBlank()) view.context.getString(R.string.txt_no_message_left)
                else subscription.order.info.message

            llSubscriptionDetails.visible()

            // blendARGB with ratio 1 gives pure white, and lower ratios move towards
            // baseColorDark. Expanding therefore fades the header from white to 70% white. For a
            // black base, each channel ends at about 178 of 255.
            val alphaOpaqueAnimator = ValueAnimator.ofFloat(1f, 0.7f).apply {
                duration = 444
                addUpdateListener {
                    val newAlpha = it.animatedValue as Float
                    clHeader.setBackgroundColor(
                        ColorUtils.blendARGB(
                            baseColorDark,
                            Color.parseColor("#FFFFFF"),
                            newAlpha
                        )
                    )
                }
            }
            alphaOpaqueAnimator.start()
        }

        private fun onCollapse() {
            isExpanded = false

            llSubscriptionDetails.gone()

            // Runs the expand animation in reverse, from 0.7 back to 1, so the header returns to
            // white.
            val alphaOpaqueAnimator = ValueAnimator.ofFloat(0.7f, 1f).apply {
                duration = 444
                addUpdateListener {
                    val newAlpha = it.animatedValue as Float
                    clHeader.setBackgroundColor(
                        ColorUtils.blendARGB(
                            baseColorDark,
                            Color.parseColor("#FFFFFF"),
                            newAlpha
                        )
                    )
                }
            }
            alphaOpaqueAnimator.start()
        }

        companion object {
            /**
             * The item layout that onCreateViewHolder inflates for every row.
             */
            val layout = R.layout.subscriptions_list_iitem
        }
    }
}
