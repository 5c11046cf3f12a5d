/*
 * Turns an ordered list of privacy screen types into onboarding pages for a RecyclerView-backed
 * pager, inflating the same layout for every page. The host adds screen types and sets the app
 * name and callbacks, then each bound page reshapes its shared views according to its type. Every
 * mode sets the visibility of the explanation and "not now" views and the next button's label and
 * click listener, so a recycled holder does not keep the previous page's choices. Button taps only
 * invoke the stored callbacks, and the host decides what each one does.
 */
package com.garrevio.whitelabel.activities.privacy_disclosure

import android.content.Context
import android.text.SpannableString
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.databinding.PrivacyDisclosureFragmentBinding
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.util.gone
import com.garrevio.whitelabel.util.visible

class PagerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Pages in display order, where adapter position N shows frags[N]. Duplicates are kept, and
     * each one gets its own page.
     */
    private val frags = mutableListOf<PrivacyPolicyScreenType>()
    private lateinit var binding: PrivacyDisclosureFragmentBinding
    private var appName = ""
    /**
     * All callbacks default to no-ops, so a tap before the host sets one does nothing. Listeners
     * read these fields when the click happens, so replacing a callback after a page is bound
     * still takes effect.
     */
    private var onRequestLocationPermissions: () -> Unit = { }
    private var onSkipRequestLocationPermissions: () -> Unit = { }
    private var onEnableNotifications: () -> Unit = { }
    private var onSkipNotifications: () -> Unit = { }
    private var onNext: () -> Unit = { }
    private var userOnboarded: () -> Unit = { }
    private var onAnalyticsAccepted: () -> Unit = { }
    private var onAnalyticsSkipped: () -> Unit = { }
    private var onOpenPrivacyPolicy: () -> Unit = { }

    /**
     * Appends without notifying the adapter. If a RecyclerView is already showing the adapter, it
     * will not see the new page until a notify call.
     */
    fun addFragment(fragType: PrivacyPolicyScreenType) {
        frags.add(fragType)
    }

    /**
     * Read only when a Welcome page binds, so it must be set before that page is bound to appear
     * in the title.
     */
    fun setAppName(appName: String) {
        this.appName = appName
    }

    fun setOnRequestLocationPermissions(pOnRequestLocationPermissions: () -> Unit) {
        onRequestLocationPermissions = pOnRequestLocationPermissions
    }

    fun setOnSkipRequestLocationPermissions(
        pOnSkipRequestLocationPermissions: () -> Unit
    ) {
        onSkipRequestLocationPermissions = pOnSkipRequestLocationPermissions
    }

    fun setOnAnalyticsAccepted(pOnAnalyticsAccepted: () -> Unit) {
        onAnalyticsAccepted = pOnAnalyticsAccepted
    }

    fun setOnAnalyticsSkipped(pOnAnalyticsSkipped: () -> Unit) {
        onAnalyticsSkipped = pOnAnalyticsSkipped
    }

    fun setOnEnableNotifications(pOnEnableNotifications: () -> Unit) {
        onEnableNotifications = pOnEnableNotifications
    }

    fun setOnSkipNotifications(pOnSkipNotifications: () -> Unit) {
        onSkipNotifications = pOnSkipNotifications
    }

    fun setOnUserOnboarded(pUserOnboarded: () -> Unit) {
        userOnboarded = pUserOnboarded
    }

    fun setOnNext(pOnNext: () -> Unit) {
        onNext = pOnNext
    }

    fun setOnPrivacyPolicy(pOnOpenPrivacyPolicy: () -> Unit) {
        onOpenPrivacyPolicy = pOnOpenPrivacyPolicy
    }

    /**
     * Each holder gets its own freshly inflated layout. attachToParent is false because the
     * RecyclerView attaches the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = PrivacyDisclosureFragmentBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return VH(binding)
    }

    /**
     * The cast holds because onCreateViewHolder returns only VH instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as VH).bind(frags[position])
    }

    /**
     * Inner class so that bound listeners and the Welcome title can reach the adapter's callbacks
     * and app name.
     */
    inner class VH(private val view: PrivacyDisclosureFragmentBinding) :
        RecyclerView.ViewHolder(view.root) {

        // Views of this holder; the adapter's binding only refers to the last inflated one
        private val binding: PrivacyDisclosureFragmentBinding get() = view

        // Label of the next button as inflated from the layout, before any mode changes it
        private val defaultNextText: CharSequence = view.tvNext.text

        /**
         * Repaints the background from the app style's colour list on every bind. It then picks
         * the mode for this page's screen type.
         */
        fun bind(screenType: PrivacyPolicyScreenType) {
            binding.root.setBackgroundColor(
                DI.getAppComponent().appStyle().colours[3].color
            )

            when (screenType) {
                PrivacyPolicyScreenType.Welcome -> setFragModeWelcome(view.root.context)
                PrivacyPolicyScreenType.Location ->
                    setFragModeLocation(view.root.context)
                PrivacyPolicyScreenType.Analytics -> setFragModeAnalytics(view.root.context)
                PrivacyPolicyScreenType.Notifications ->
                    setNotificationMode(view.root.context)
                PrivacyPolicyScreenType.Privacy -> setFragModePrivacy(view.root.context)
            }
        }

        private fun setFragModeWelcome(ctx: Context) {
            // The app name is passed as the format argument of the welcome title string.
            binding.tvTitle.text = ctx.getString(R.string.welcome_title, appName)
            binding.tvSubTitle.text = ctx.getString(R.string.welcome_body)
            binding.ivPermissionIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    ctx,
                    R.drawable.ic_baseline_lock_open_24
                )
            )
            binding.tvExplanationText.gone()
            binding.tvNotNow.gone()
            // Other modes overwrite this label, for example with the agree text. A holder recycled
            // from one of those pages would otherwise keep that label on the Welcome page.
            binding.tvNext.text = defaultNextText
            binding.tvNext.setOnClickListener { onNext() }
        }

        private fun setFragModeAnalytics(ctx: Context) {
            binding.tvTitle.text = ctx.getString(R.string.analytics_title)
            binding.tvSubTitle.text = ctx.getString(R.string.analytics_body)
            binding.tvExplanationText.visible()
            binding.tvExplanationText.text = ctx.getString(R.string.analytics_body_full)
            binding.ivPermissionIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    ctx,
                    R.drawable.ic_baseline_analytics_24
                )
            )
            binding.tvNotNow.visible()
            // "Not now" and "agree" lead to separate callbacks, so the host can tell a skip from
            // an acceptance.
            binding.tvNotNow.setOnClickListener { onAnalyticsSkipped() }
            binding.tvNext.text = ctx.getString(R.string.agree)
            binding.tvNext.setOnClickListener { onAnalyticsAccepted() }
        }

        private fun setFragModePrivacy(ctx: Context) {
            binding.tvTitle.text = ctx.getString(R.string.privacy_title)
            binding.tvSubTitle.text = ""
            binding.tvExplanationText.visible()
            val privacyPolicy = SpannableString(
                ctx.getString(R.string.privacy_body)
            )
            binding.tvExplanationText.text = privacyPolicy
            val privacyPolicyString = SpannableString(ctx.getString(R.string.privacy_notice))
            privacyPolicyString.setSpan(UnderlineSpan(), 0, privacyPolicyString.length, 0)
            binding.tvExplanationText.append(privacyPolicyString)
            binding.tvExplanationText.text = ctx.getString(R.string.privacy_notice_body)
            binding.ivPermissionIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    ctx,
                    R.drawable.ic_baseline_lock_open_24
                )
            )
            // The privacy page has no skip option: the only way forward is the next button, which
            // reports onboarding as finished.
            binding.tvNotNow.gone()
            binding.tvNext.text = ctx.getString(R.string.cuisine_filter_toolbar_done)
            binding.tvNext.setOnClickListener { userOnboarded() }

            // Tapping the explanation text asks the host to open the privacy policy. No other mode
            // sets a listener on this view.
            binding.tvExplanationText.setOnClickListener { onOpenPrivacyPolicy() }
        }

        private fun setFragModeLocation(ctx: Context) {
            binding.tvTitle.text = ctx.getString(R.string.location_cap)
            binding.tvSubTitle.text = ctx.getString(R.string.location_rationale_small)
            binding.tvExplanationText.visible()
            binding.tvExplanationText.text = ctx.getString(R.string.location_rationale_big)
            // Shown here, unlike on the Welcome and Privacy pages, so the user can decline the
            // location request.
            binding.tvNotNow.visible()
            binding.ivPermissionIcon.setImageDrawable(
                ContextCompat.getDrawable(ctx, R.drawable.ic_baseline_my_location_24)
            )
            binding.tvNext.text = ctx.getString(R.string.agree)
            // The page only reports the choice. Asking the system for the permission is left to
            // the host's callback.
            binding.tvNext.setOnClickListener { onRequestLocationPermissions() }
            binding.tvNotNow.setOnClickListener { onSkipRequestLocationPermissions() }
        }

        private fun setNotificationMode(ctx: Context) {
            binding.tvTitle.text = ctx.getString(R.string.receive_notification)
            binding.tvSubTitle.text = ctx.getString(R.string.receive_notification_subheading)
            binding.tvExplanationText.visible()
            binding.tvExplanationText.text = ctx.getString(R.string.receive_notification_body)
            binding.tvNotNow.visible()
            binding.ivPermissionIcon.setImageDrawable(
                ContextCompat.getDrawable(ctx, R.drawable.ic_baseline_notifications_active_24)
            )
            binding.tvNext.text = ctx.getString(R.string.agree)
            binding.tvNext.setOnClickListener { onEnableNotifications() }
            // The notification page mirrors the location page: agree enables, while "not now"
            // skips through its own callback.
            binding.tvNotNow.setOnClickListener { onSkipNotifications() }
        }
    }

    /**
     * One page per added screen type, counting duplicates, so an empty list shows no pages.
     */
    override fun getItemCount() = frags.size
}
