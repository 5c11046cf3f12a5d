/*
 * Shows a business's subscriptions in a list, and lets the user cancel or reactivate one after
 * confirming in a dialog. Dependencies are injected in onViewCreated, which then fetches the
 * subscriptions, and the list is shown only if the fetch succeeds with at least one entry. Row
 * callbacks from the adapter lead to a confirmation dialog and then to a use-case request. Each
 * request adds a tagged entry to the shared progress stack and removes it in both callbacks. On
 * failure, the result dialog offers to open the phone dialer with the selected store's number.
 */
package com.garrevio.whitelabel.fragments.subscriptions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.garrevio.whitelabel.Analytics
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.StyleConstants
import com.garrevio.whitelabel.activities.ActivityBase
import com.garrevio.whitelabel.contextstack.ProgressStack
import com.garrevio.whitelabel.databinding.SubscriptionFragmentBinding
import com.garrevio.whitelabel.di.DI
import com.garrevio.whitelabel.fragments.FragmentBase
import com.garrevio.whitelabel.logic.usecases.UCGetSubscriptions
import com.garrevio.whitelabel.logic.usecases.subscription.UCCancelStripeSubscription
import com.garrevio.whitelabel.logic.usecases.subscription.UCReactivateStripeSubscription
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.user.StoreCache
import com.garrevio.whitelabel.util.gone
import com.garrevio.whitelabel.util.visible

import javax.inject.Inject

/**
 * Fragment that links the subscription use cases, the shared progress stack and the adapter's row
 * actions.
 */
class SubscriptionsFragment : FragmentBase() {

    @Inject
    lateinit var ucGetSubscriptions: UCGetSubscriptions

    @Inject
    lateinit var ucCancelStripeSubscription: UCCancelStripeSubscription

    @Inject
    lateinit var ucReactivateStripeSubscription: UCReactivateStripeSubscription

    @Inject
    lateinit var businessProfile: BusinessProfile

    @Inject
    lateinit var storeCache: StoreCache

    @Inject
    lateinit var styleConstants: StyleConstants

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var progressStack: ProgressStack

    private lateinit var binding: SubscriptionFragmentBinding

    private lateinit var subscriptionsAdapter: SubscriptionsAdapter

    /**
     * Only inflates the binding; the injected fields are still unset here because injection
     * happens later, in onViewCreated.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SubscriptionFragmentBinding.inflate(inflater)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come first because every line after it reads injected fields such as
        // analytics, storeCache and styleConstants.
        DI.getAppComponent().inject(this)
        setToolbarTitle(tabIndex, "Subscriptions")

        analytics.screenHit("Subscriptions List Fragment")

        val currencySymbol = storeCache.selectedStore.currencyCharSymbol
        val styleColor = styleConstants.COLOR_BASE_DARK.get()
        // The adapter is built here with the store currency and base colour, but it is only
        // attached to the RecyclerView once the fetch returns data.
        subscriptionsAdapter = SubscriptionsAdapter(
            currencySymbol,
            styleColor
        )

        getAllSubscriptions()
    }

    /**
     * The tag passed to progressStack.add must match the one removed in both callbacks, so that
     * the progress entry is cleared whichever callback runs.
     */
    private fun getAllSubscriptions() {
        val tag = "fetching Subscriptions"
        val message = "Fetching subscriptions, please wait..."
        progressStack.add(message, tag)

        ucGetSubscriptions.requestAsync(businessProfile.businessId)
            .subscribe({
                progressStack.remove(tag)

                // The list is shown only when the status is true and the array is non-empty; a
                // false status or an empty array both show the empty-state text instead.
                if (it.result.status && it.result.subscriptions.isNotEmpty()) {
                    binding.tvNoSubscriptions.gone()
                    binding.rvSubscriptions.visible()
                    initRecyclerView(it.result.subscriptions)
                    return@subscribe
                }

                binding.tvNoSubscriptions.visible()
                binding.rvSubscriptions.gone()

            }, false, {
                progressStack.remove(tag)
            })
    }

    /**
     * Called only from the success path of getAllSubscriptions. It wires the cancel and reactivate
     * callbacks before attaching the adapter.
     */
    private fun initRecyclerView(subscriptions: Array<Subscription>) {
        subscriptionsAdapter.init(subscriptions)
        subscriptionsAdapter.setOnCancelSubscription(this::onCancelSubscriptionClicked)
        subscriptionsAdapter.setOnReactivateSubscription(this::onReactivateSubscription)

        binding.rvSubscriptions.layoutManager = LinearLayoutManager(requireContext())
        binding.rvSubscriptions.addItemDecoration(DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL))
        binding.rvSubscriptions.adapter = subscriptionsAdapter
    }

    /**
     * The confirmation dialog is shown only when the host activity is an ActivityBase; with any
     * other host, tapping reactivate does nothing. The second lambda is empty, so declining just
     * closes the dialog.
     */
    private fun onReactivateSubscription(subscriptionId: String) {
        val activity = requireActivity()
        if(activity is ActivityBase){
            val title = getString(R.string.subscription_reactivate_dialog_confirmation_title)
            val message = getString(R.string.subscription_reactivate_dialog_confirmation_body)
            val positiveTitle = getString(R.string.subscription_reactivate_dialog_confirmation_positive_btn)
            val negativeTitle = getString(R.string.txt_cancel)
            activity.showAnimatedDialog(title, message, positiveTitle, negativeTitle, {

                    continueReactivatingSubscription(subscriptionId)
                }, {

                })
        }
    }

    /**
     * Reactivation uses its own progress tag, so its entry can be removed without touching entries
     * added by other requests.
     */
    private fun continueReactivatingSubscription(subscriptionId: String) {
        val reactivatingTag = "reactivatingSubPleaseWait"

        val message = getString(R.string.subscription_reactivate_please_wait)
        progressStack.add(message, reactivatingTag)

        ucReactivateStripeSubscription.requestAsync(subscriptionId)
            .subscribe({
                progressStack.remove(reactivatingTag)

                // A null result takes the failure path, because the safe call makes the comparison
                // with true false.
                if(it.result?.status == true) {
                    val dialogTitle = getString(R.string.subscription_successfully_reactivated_dialog_title)
                    // The server's response text is preferred, and the string resource is used
                    // only when it is null.
                    val dialogMsg = it.result.response ?: getString(R.string.subscription_successfully_reactivated_dialog_body)

                    // After the success dialog, the trailing callback calls onBackPressed to leave
                    // this screen.
                    showAnimatedDialog(true, dialogTitle, dialogMsg, true, null, null, null) {
                        requireActivity().onBackPressed()
                    }

                    return@subscribe
                }

                // The store phone number is formatted into the fallback message and passed to the
                // dialer when the user picks the call-store option.
                val storePhoneNumber = storeCache.selectedStore?.contactPhoneNumber
                var dialogMsg = it.result?.response ?: getString(R.string.subscription_failed_reactivation, storePhoneNumber)
                val dialogTitle = getString(R.string.subscription_reactivate_dialog_confirmation_title)

                val confirmTitle =  getString(R.string.subscriptions_cancellation_failed_call_store_option)
                val cancelTitle =  getString(R.string.txt_cancel)

                showAnimatedDialog(true, dialogTitle, dialogMsg, true, confirmTitle, cancelTitle, {
                    openPhoneDialer(storePhoneNumber)
                }, null)

            }, true, {
                progressStack.remove(reactivatingTag)
            })
    }

    /**
     * In this dialog, the positive button carries the txt_cancel label and confirms the
     * cancellation. The negative button, labelled order_close, only dismisses the dialog.
     */
    private fun onCancelSubscriptionClicked(subscrption: Subscription) {
        val activity = requireActivity()
        if(activity is ActivityBase){
            val title = getString(R.string.subscriptions_cancellation_confirm_dialog_title)
            val message = getString(R.string.subscriptions_cancellation_confirm_dialog_body)
            val positiveTitle = getString(R.string.txt_cancel)
            val negativeTitle = getString(R.string.order_close)
            activity.showAnimatedDialog(title, message, positiveTitle, negativeTitle, {

                continueCancelingStripeSubscription(subscrption)
            }, {

            })
        }
    }

    private fun continueCancelingStripeSubscription(subscruption: Subscription) {
        val cancelingSubScriptionTag = "cancelingSubscriptionTag"

        val message = getString(R.string.subscriptions_cancellation_in_progress_please_wait)
        progressStack.add(message, cancelingSubScriptionTag)

        // The cancel request takes the business id as a string, whereas the fetch passes
        // businessProfile.businessId unchanged.
        val request = UCCancelStripeSubscription.Request(
            businessId = businessProfile.businessId.toString(),
            subscriptionId = subscruption.id
        )

        ucCancelStripeSubscription.requestAsync(request)
            .subscribe({
                progressStack.remove(cancelingSubScriptionTag)

                if(it.result?.status == true) {
                    val dialogTitle = getString(R.string.subscriptions_cancellation_confirmation_dialog_title)
                    // Unlike reactivation, the success message here is the response as returned,
                    // with no string-resource fallback.
                    val dialogMsg = it.result.response

                    showAnimatedDialog(true, dialogTitle, dialogMsg, true, null, null, null) {
                        requireActivity().onBackPressed()
                    }

                    return@subscribe
                }

                val storePhoneNumber = storeCache.selectedStore?.contactPhoneNumber
                // On failure, the server's response is shown if there is one; otherwise a message
                // is built that includes the store phone number.
                var dialogMsg = it.result?.response ?: getString(R.string.subscriptions_cancellation_failed_message, storePhoneNumber)
                val dialogTitle = getString(R.string.subscriptions_cancellation_confirmation_dialog_title)

                val confirmTitle =  getString(R.string.subscriptions_cancellation_failed_call_store_option)
                val cancelTitle =  getString(R.string.txt_cancel)

                showAnimatedDialog(true, dialogTitle, dialogMsg, true, confirmTitle, cancelTitle, {
                    openPhoneDialer(storePhoneNumber)
                }, null)


            },true, {
                progressStack.remove(cancelingSubScriptionTag)
            })
    }


    /**
     * ACTION_DIAL opens the dialer with the number filled in and places no call, so no call
     * permission is needed. The number is put into the tel: URI as given.
     */
    private fun openPhoneDialer(phoneNumber: String?) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        try {
            requireActivity().startActivity(intent)
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(context, "Wops, error occurred. Please try again", Toast.LENGTH_LONG).show()
        }
    }
}
