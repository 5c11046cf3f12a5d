/*
 * Sets up Stripe-backed Google Pay for checkout and launches it for the basket total. When the
 * store has a Stripe public key, the constructor configures Stripe, creates a Wallet payments
 * client, registers the activity-result launcher and asks Google Pay whether the device can pay.
 * That answer, combined with store settings, drives isGooglePayButtonVisible. openGooglePay stores
 * the caller's OnGooglePayResult and launches the sheet, and the launcher callback registered in
 * the constructor forwards the outcome to that stored object.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime

import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.garrevio.whitelabel.models.GooglePayGateway
import com.garrevio.whitelabel.models.PaymentGateway
import com.garrevio.whitelabel.models.basket.Basket
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.business.Store
import com.garrevio.whitelabel.models.payments.google_pay.stripe.StripeGooglePayJsonFactory
import com.garrevio.whitelabel.models.user.StoreCache
import com.stripe.android.PaymentConfiguration
import com.stripe.android.googlepaylauncher.GooglePayEnvironment
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherContract
import com.stripe.android.model.PaymentMethod

class StripeGooglePayPresenter(
    private val fragment: Fragment,
    private val basket: Basket,
    private val storeCache: StoreCache,
    private val store: Store,
    private val businessProfile: BusinessProfile
) {

    /**
     * Starts false and changes only in the isReadyToPay callback, so observers see the button
     * appear asynchronously.
     */
    val isGooglePayButtonVisible = MutableLiveData(false)

    private val googlePayEnvironment = if (store.isGooglePayLive) {
        WalletConstants.ENVIRONMENT_PRODUCTION
    } else {
        WalletConstants.ENVIRONMENT_TEST
    }

    private var isStripeSet = false
    private var mPaymentsClient: PaymentsClient? = null
    private var launchGooglePay: ActivityResultLauncher<GooglePayPaymentMethodLauncherContract.Args>? =
        null
    private var onResults: OnGooglePayResult? = null

    /**
     * AndroidX only allows registerForActivityResult before a fragment is created, and
     * requireContext needs an attached fragment, so this presenter must be built during the
     * fragment's attach or create phase.
     */
    init {

        val publicKey = store.stripeKeyPublic

        // Without a public key nothing is configured: the button stays hidden and openGooglePay
        // has no launcher to start.
        if (publicKey != null) {

            isStripeSet = true

            PaymentConfiguration.init(
                fragment.requireContext(),
                publicKey
            )

            mPaymentsClient = Wallet.getPaymentsClient(
                fragment.requireContext(),
                Wallet.WalletOptions.Builder()
                    .setEnvironment(googlePayEnvironment)
                    .build()
            )

            launchGooglePay = fragment.registerForActivityResult(
                GooglePayPaymentMethodLauncherContract(),
            ) { result ->
                when (result) {
                    is GooglePayPaymentMethodLauncher.Result.Completed -> {
                        onResults?.onComplete(result.paymentMethod)
                    }
                    is GooglePayPaymentMethodLauncher.Result.Canceled -> {
                        onResults?.onCanceled()
                    }
                    is GooglePayPaymentMethodLauncher.Result.Failed -> {
                        onResults?.onFailed(result.error.localizedMessage ?: "Unknown Error Occurred. Please try again later!")
                    }
                    else -> {}
                }
            }

            isReadyToPay()
        }

    }



    private fun isReadyToPay() {

        if (!isStripeSet) return

        val isReadyToPayJson = StripeGooglePayJsonFactory.createIsReadyToPayRequest()
        val task = mPaymentsClient?.isReadyToPay(isReadyToPayJson) ?: return

        // A listener added without an executor runs on the main thread, which the LiveData value
        // setter below requires.
        task.addOnCompleteListener { task ->
            val result: Result<Boolean> = runCatching {
                // getResult throws ApiException when the check failed, and runCatching turns that
                // into a failed Result; a null result also counts as not ready.
                task.getResult(ApiException::class.java) == true
            }

            if (result.isFailure) {
                Log.e(
                    "google_pay",
                    result.exceptionOrNull()?.localizedMessage ?: "Error from google pay"
                )
            }

            val isGooglePaySupported: Boolean = result.getOrNull() ?: false
            val googlePayMerchantId = store.googlePayMerchantId

            // All five conditions must hold; for example a merchant ID of "12345" (five
            // characters) keeps the button hidden while "123456" passes.
            isGooglePayButtonVisible.value = isGooglePaySupported &&
                    store.acceptsGooglePay() &&
                    store.googlePayGateway == GooglePayGateway.stripe &&
                    googlePayMerchantId != null &&
                    googlePayMerchantId.length > 5

        }
    }

    /**
     * Adds the surcharges the basket computes for the Stripe gateway to its total cost.
     */
    private fun getBasketTotalWithSurcharge(): Double =
        basket.totalCost + basket.getSurchargesForGateway(PaymentGateway.STRIPE)

    fun openGooglePay(onResults: OnGooglePayResult) {

        // Same isGooglePayLive switch as the field above, but expressed as Stripe's own
        // environment type, which the launcher config needs.
        val googlePayEnvironment = if (store.isGooglePayLive) {
            GooglePayEnvironment.Production
        } else {
            GooglePayEnvironment.Test
        }

        this.onResults = onResults

        val googlePayConfig = GooglePayPaymentMethodLauncher.Config(
            environment = googlePayEnvironment,
            merchantCountryCode = if (businessProfile.countryIsoCode.lowercase() == "uk") "GB" else businessProfile.countryIsoCode,
            merchantName = businessProfile.businessName,
            billingAddressConfig = GooglePayPaymentMethodLauncher.BillingAddressConfig(
                isRequired = false,
                isPhoneNumberRequired = false
            )
        )

        launchGooglePay?.launch(
            GooglePayPaymentMethodLauncherContract.Args(
                config = googlePayConfig,
                currencyCode = businessProfile.currencyCode,
                amount = (getBasketTotalWithSurcharge() * 100).toInt()
            )
        )

    }


    /**
     * Each launcher result calls at most one of these, on the object passed to the latest
     * openGooglePay.
     */
    interface OnGooglePayResult {

        fun onComplete(paymentMethod: PaymentMethod)
        fun onFailed(errorMessage: String)
        fun onCanceled()

    }

}
