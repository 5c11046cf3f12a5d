/*
 * Each store row in a list is styled once when its holder is built, then filled by bind. Styling
 * comes either from a business override colour or from AppStyle colour indices 5 and 8, and
 * useGdkStyle decides which. bind shows the name, the address, and either an earliest-collection
 * line or a distance label. The earliest time comes from the store's sssPosTimes when present.
 * Otherwise it is now plus collectionBuildTimeMins, but only if now falls inside one of today's
 * timetable segments. A tap passes the bound store to onStoreClick.
 */
package com.garrevio.whitelabel.activities.startactivity.fragments.store_list_first

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.widget.ImageView

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

import com.garrevio.whitelabel.Constants
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.models.appstyle.AppStyle
import com.garrevio.whitelabel.models.business.Store
import com.garrevio.whitelabel.util.DateUtil
import com.garrevio.whitelabel.util.dpToPx
import com.garrevio.whitelabel.util.gone
import com.garrevio.whitelabel.util.visible
import com.garrevio.whitelabel.views.TextViewStyled

class StoreViewHolder(
    private val v: View,
    private val appStyle: AppStyle,
    private val constants: Constants,
    private val useGdkStyle: Boolean,
    private val showEarliestCollection: Boolean,
    private val onStoreClick: (Store) -> Unit
) : RecyclerView.ViewHolder(v) {

    /**
     * The adapter inflates this layout for the holder.
     */
    companion object {
        @LayoutRes
        val layout = R.layout.store_view_holder_item
    }

    private val tvStoreName = v.findViewById<TextViewStyled>(R.id.tvStoreName)
    private val tvStoreAddress = v.findViewById<TextViewStyled>(R.id.tvStoreAddress)
    private val tvDistance = v.findViewById<TextViewStyled>(R.id.tvDistance)
    private val tvEarliestCollection = v.findViewById<TextViewStyled>(R.id.tvEarliestCollection)
    private val imageView4 = v.findViewById<ImageView>(R.id.imageView4)

    /**
     * Styling depends only on constructor arguments, so it runs once per holder rather than on
     * every bind. Distance starts hidden, and only bind's non-earliest-collection branch can show
     * it.
     */
    init {
        tvDistance.gone()

        if (useGdkStyle) {
            setupGdkStyle()
        } else {
            setTheContentColours()
        }
    }

    /**
     * A missing colour index leaves that part of the layout with its inflated look.
     */
    private fun setTheContentColours() {
        appStyle.colours.get(5)?.let { borderColour ->
            (GradientDrawable()).let { oUnderlineDrawable ->
                oUnderlineDrawable.setColorFilter(borderColour.color, PorterDuff.Mode.SRC_IN)
                oUnderlineDrawable.cornerRadius = 16.dpToPx(v.context)
                v.background = oUnderlineDrawable
            }
        }

        appStyle.colours.get(8)?.let { colour ->
            imageView4.setColorFilter(colour.color)
        }
    }

    /**
     * With no override colour the background is left as inflated. Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse.
     */
    private fun setupGdkStyle() {
        constants.overridingBusinessColor(constants.BUSINESS_ID)?.let { color ->
            val parsedColor = Color.parseColor(color)
            GradientDrawable().let { oUnderlineDrawable ->
                oUnderlineDrawable.setColorFilter(parsedColor, PorterDuff.Mode.SRC_IN)
                oUnderlineDrawable.cornerRadius = 16.dpToPx(v.context)
                v.background = oUnderlineDrawable
            }
        }

        tvStoreName.setTextColor(Color.BLACK)
        tvStoreName.setFont(v.resources.getInteger(R.integer.font_prominent_button))

        tvStoreAddress.setTextColor(Color.BLACK)
        tvDistance.setTextColor(Color.WHITE)

        tvEarliestCollection.setTextColor(Color.WHITE)
        tvEarliestCollection.setFont(v.resources.getInteger(R.integer.font_prominent_button))

        imageView4.setColorFilter(Color.WHITE)
    }

    fun bind(store: Store) {
        tvStoreName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        tvStoreAddress.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        tvEarliestCollection.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        tvDistance.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)

        if (showEarliestCollection) {
            val formatter = DateUtil.formatHourMinute
            val now = DateUtil.getCurrentTime()
            var earliestTime: String? = null
            // If today's timetable or its segments are null, earliestTime stays null and the row
            // shows the closed message.
            store.timeTableToday?.timeSegmentsCollection?.let {
                if (store.getSSSPosTimes() == null) {
                    // The labelled run lets return@loop stop forEach at the first open segment,
                    // where a plain return would leave bind. Example: segment 11:00 to 14:00, now
                    // 12:30, build time 20 gives 12:50 through formatHourMinute. Both comparisons
                    // are strict, so a time exactly at the start or end of a segment counts as
                    // closed.
                    run loop@{
                        it.forEach { segment ->
                            if (now.isAfter(segment.startTime) && now.isBefore(segment.endTime)) {
                                val earliestCollectionDateTime = now.plusMinutes(store.collectionBuildTimeMins)
                                earliestTime = formatter.print(earliestCollectionDateTime)
                                return@loop
                            }
                        }
                    }
                } else {
                    // When present, sssPosTimes wins: its collectionReadyTime is shown as-is with
                    // no segment check. This branch is still only reached when
                    // timeSegmentsCollection is non-null.
                    store.getSSSPosTimes()?.let { sssPosTimes ->
                        earliestTime = sssPosTimes.collectionReadyTime
                    }
                }
            }
            if (earliestTime != null) {
                tvEarliestCollection.text = v.context.getString(R.string.store_picker_earliest_collection) + " " + earliestTime
            } else {
                tvEarliestCollection.text = v.context.getString(R.string.store_currently_closed_for_collections)
            }
        } else {
            // A blank label leaves tvDistance in whatever visibility it already had.
            // tvEarliestCollection is reused here to show addressLine2.
            val distance =  store.getDistanceLabel(false)
            if (!distance.isBlank()) {
                tvDistance.visible()
                tvDistance.text = distance
            }
            tvEarliestCollection.text = store.addressLine2
        }

        // The listener is replaced on each bind, so a tap reports the store currently bound to the
        // recycled view.
        v.setOnClickListener {
            onStoreClick(store)
        }

        tvStoreName.text = store.name
        // Lines "A", "B" and postcode "P" give "A, B, P". With an empty addressLine2 the result is
        // "A, P".
        tvStoreAddress.text = "${store.addressLine1}${if (store.addressLine2.isNotEmpty()) ", ${store.addressLine2}, " else ", "}${store.postCode}"
    }
}
