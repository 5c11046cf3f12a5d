/*
 * Handles Google Pay card payments for the current basket, with tokens issued through the Global
 * Payments gateway, and passes the resulting token to the order payment verification use case.
 * Construction creates a PaymentsClient in the test or production environment chosen by the
 * selected store, then starts an asynchronous readiness check whose answer drives
 * isGooglePayButtonVisible. openGooglePay builds the payment request and lets AutoResolveHelper
 * show the payment sheet. The host activity then passes the activity result to
 * onGooglePayWithRealexActivityResult, which extracts the card description and token and submits
 * them for verification. Every path reads selectedStore with !!, so a store must be selected
 * before construction and before each later call.
 */
package com.garrevio.whitelabel.models.payments.google_pay

import android.app.Activity
import android.content.Intent
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.wallet.AutoResolveHelper
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentData
import com.google.android.gms.wallet.PaymentDataRequest
import com.google.android.gms.wallet.PaymentsClient
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletConstants
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.activities.ActivityBase
import com.garrevio.whitelabel.contextstack.ProgressStack
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderVerifyPayment
import com.garrevio.whitelabel.models.PaymentGateway
import com.garrevio.whitelabel.models.basket.Basket
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.business.Store
import com.garrevio.whitelabel.models.orders.OrdersCache
import com.garrevio.whitelabel.models.user.StoreCache
import com.garrevio.whitelabel.util.Util

import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import rx.functions.Action0
import rx.functions.Action1

/**
 * AutoResolveHelper returns the payment sheet's outcome to the activity under this request code,
 * and the activity must match it before forwarding the result here.
 */
const val LOAD_PAYMENT_DATA_REQUEST_CODE_GOOGLE_PAY = 2
/**
 * createIsReadyToPayRequest sends these two constants, while baseRequest writes the same values 2
 * and 0 as literals.
 */
private const val API_VERSION = 2
private const val API_VERSION_MINOR = 0

class GlobalPaymentGooglePayPresenter(
    val basket: Basket,
    val storeCache: StoreCache,
    val businessProfile: BusinessProfile,
    val ordersCache: OrdersCache,
    val progressStack: ProgressStack,
    val ucOrderVerifyPayment: UCOrderVerifyPayment,
    val activityBase: ActivityBase
) {

    /**
     * Starts false, so the button stays hidden until the readiness callback in isReadyToPay sets a
     * value.
     */
    val isGooglePayButtonVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * The allowedCardAuthMethods and allowedCardNetworks getters turn these lists into JSON for
     * the payment data request. createIsReadyToPayRequest builds its own arrays, and its network
     * list also contains JCB.
     */
    val SUPPORTED_METHODS = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")
    val SUPPORTED_NETWORKS = listOf("AMEX", "DISCOVER", "MASTERCARD", "VISA")
    /**
     * Assigned once in init, before isReadyToPay or openGooglePay can use it.
     */
    private var mPaymentsClient: PaymentsClient? = null

    /**
     * Re-read on every access, so a changed selection is picked up, and a null selection throws
     * NullPointerException.
     */
    private val selectedStore: Store
        get() = storeCache.selectedStore!!

    private fun getCardPaymentMethod(store: Store): JSONObject {
        // baseCardPaymentMethod builds a new object on each access, so adding the tokenization
        // specification here never changes another request.
        val cardPaymentMethod = baseCardPaymentMethod
        cardPaymentMethod.put("tokenizationSpecification", getGatewayTokenizationSpecification(store))
        return cardPaymentMethod
    }

    init {
        // isGooglePayLive alone decides whether real cards are charged or the test environment is
        // used.
        val env: Int = if (selectedStore.isGooglePayLive) WalletConstants.ENVIRONMENT_PRODUCTION else WalletConstants.ENVIRONMENT_TEST

        mPaymentsClient = Wallet.getPaymentsClient(
            activityBase,
            Wallet.WalletOptions.Builder()
                .setEnvironment(env)
                .build()
        )

        // Must run after mPaymentsClient is assigned, since the readiness check calls it.
        isReadyToPay()
    }

    fun createPaymentDataRequestRealex(): PaymentDataRequest {
        val baseRequest = baseRequest
        // The total is the basket cost plus the surcharges that the basket reports for the given
        // gateway.
        val amount = basket.totalCost + basket.getSurchargesForGateway(PaymentGateway.STRIPE)
        val priceStr = amount.toString()
        // Throws NullPointerException if no preferred currency code can be resolved.
        val currencyCode = Util.getPreferredCurrencyCode(selectedStore, storeCache)!!
        // Maps the code case-insensitively, so "UK" or "uk" becomes "GB" and any other code, such
        // as "IE", passes through unchanged.
        val countryCode = if (businessProfile.countryIsoCode.lowercase(Locale.ROOT) == "uk") "GB" else businessProfile.countryIsoCode

        baseRequest?.put("allowedPaymentMethods", JSONArray().put(getCardPaymentMethod(selectedStore)))
        baseRequest?.put("transactionInfo", getTransactionInfo(priceStr, currencyCode, countryCode))
        baseRequest?.put("merchantInfo", getMerchantInfo(businessProfile))
        baseRequest?.put("shippingAddressRequired", false)
        // The getter always returns a new object, so the safe calls above always write their keys
        // before the object is serialized.
        return PaymentDataRequest.fromJson(baseRequest.toString())
    }

    /**
     * Asks Google Pay whether the user can pay with a card and shows the button only if
     * that succeeds and the selected store accepts Google Pay.
     */
    private fun isReadyToPay() {
        var request: IsReadyToPayRequest? = null
        try {
            request = createIsReadyToPayRequest()
        } catch (e: JSONException) {
            // A JSONException leaves request null, which the check below turns into a hidden
            // button.
            e.printStackTrace()
        }

        if (request == null) {
            isGooglePayButtonVisible.value = false
            return
        }

        val task = mPaymentsClient?.isReadyToPay(request)
        // The listener fires once the task completes, and a failed task, or a store that does not
        // accept Google Pay, hides the button.
        task?.addOnCompleteListener { completedTask ->
            isGooglePayButtonVisible.value = completedTask.isSuccessful && selectedStore.acceptsGooglePay()
        }
    }

    fun openGooglePay() {
        val request = createPaymentDataRequestRealex()
        // Relies on init having set the client, otherwise !! throws.
        val task = mPaymentsClient!!.loadPaymentData(request)
        // resolveTask shows the payment sheet, and the outcome comes back through the activity
        // result rather than through a return value here.
        AutoResolveHelper.resolveTask(task, activityBase, LOAD_PAYMENT_DATA_REQUEST_CODE_GOOGLE_PAY)
    }

    private val allowedCardAuthMethods: JSONArray
        get() = JSONArray(SUPPORTED_METHODS)

    private val allowedCardNetworks: JSONArray
        get() = JSONArray(SUPPORTED_NETWORKS)

    /**
     * Tokenization through the Global Payments gateway, using the store's merchant id.
     */
    private fun getGatewayTokenizationSpecification(store: Store): JSONObject {
        // Anonymous JSONObject subclasses fill their keys in init blocks, which yields
        // {"type":"PAYMENT_GATEWAY","parameters":{"gateway":"globalpayments","gatewayMerchantId":...}}.
        return object : JSONObject() {
            init {
                put("type", "PAYMENT_GATEWAY")
                put("parameters", object : JSONObject() {
                    init {
                        put("gateway", "globalpayments")
                        put("gatewayMerchantId", store.realexMerchantIdForGooglePay)
                    }
                })
            }
        }
    }

    private fun getTransactionInfo(price: String, currencyCode: String, countryCode: String): JSONObject {
        val transactionInfo = JSONObject()
        transactionInfo.put("totalPrice", price)
        // A FINAL total together with COMPLETE_IMMEDIATE_PURCHASE tells Google Pay that the amount
        // will not change after the sheet closes.
        transactionInfo.put("totalPriceStatus", "FINAL")
        transactionInfo.put("countryCode", countryCode)
        transactionInfo.put("currencyCode", currencyCode)
        transactionInfo.put("checkoutOption", "COMPLETE_IMMEDIATE_PURCHASE")

        return transactionInfo
    }

    private fun getMerchantInfo(businessProfile: BusinessProfile): JSONObject {
        val merchantInfo = JSONObject()
        merchantInfo.put("merchantName", businessProfile.businessName)
        return merchantInfo
    }

    /**
     * Builds the request that checks whether card payments through Google Pay are possible.
     */
    @Throws(JSONException::class)
    private fun createIsReadyToPayRequest(): IsReadyToPayRequest {
        val allowedPaymentMethods = JSONArray()
        allowedPaymentMethods.put("PAN_ONLY")
        allowedPaymentMethods.put("CRYPTOGRAM_3DS")

        val allowedCardNetworks = JSONArray()
        allowedCardNetworks.put("AMEX")
        allowedCardNetworks.put("DISCOVER")
        allowedCardNetworks.put("JCB")
        allowedCardNetworks.put("MASTERCARD")
        allowedCardNetworks.put("VISA")

        val cardParams = JSONObject()
        cardParams.put("allowedAuthMethods", allowedPaymentMethods)
        cardParams.put("allowedCardNetworks", allowedCardNetworks)

        val allowedPaymentMethodsJs = JSONArray()
        // Wraps the card parameters as the single CARD payment method that the readiness request
        // asks about.
        allowedPaymentMethodsJs.put(JSONObject().put("type", "CARD").put("parameters", cardParams))

        val isReadyToPayRequest = JSONObject()
        isReadyToPayRequest.put("apiVersion", API_VERSION)
        isReadyToPayRequest.put("apiVersionMinor", API_VERSION_MINOR)
        isReadyToPayRequest.put("allowedPaymentMethods", allowedPaymentMethodsJs)

        return IsReadyToPayRequest.fromJson(isReadyToPayRequest.toString())
    }

    /**
     * Declared nullable, but every access returns a new non-null object holding only the API
     * version keys.
     */
    private val baseRequest: JSONObject?
        get() = JSONObject()
            .put("apiVersion", 2)
            .put("apiVersionMinor", 0)

    fun onGooglePayWithRealexActivityResult(
        resultCode: Int,
        data: Intent,
        onCardDescriptionDetails: Action1<String>,
        onShowErrorDialog: Action1<String>,
        continueToOrderComplete: Action0
    ) {
        // RESULT_OK starts verification, RESULT_ERROR is only logged, and every other code, such
        // as a cancel, is ignored.
        when (resultCode) {
            Activity.RESULT_OK -> {
                val paymentData = PaymentData.getFromIntent(data)
                val paymentDataResult = paymentData?.toJson()
                var jsonToken: String? = null
                try {
                    // Any missing key or unparsable JSON throws JSONException, leaving jsonToken
                    // null so the error dialog below is shown.
                    val result = JSONObject(paymentDataResult?: "")

                    val paymentDataResultResponse = result.getJSONObject("paymentMethodData")

                    // Runs before the token is read, so the description callback can fire even
                    // when the token turns out to be missing.
                    onCardDescriptionDetails.call(paymentDataResultResponse.getString("description"))

                    val tokenResponse = paymentDataResultResponse.getJSONObject("tokenizationData")
                    jsonToken = tokenResponse.getString("token")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (jsonToken == null) {
                    onShowErrorDialog.call("Ups, something went wrong while processing the response from Google Pay. Please try again later.")
                    return
                }

                val verifyPaymentRequest = UCOrderVerifyPayment.Request()
                // With no fresh order id, the request carries 0.
                verifyPaymentRequest.orderId = ordersCache.freshOrderId ?: 0
                verifyPaymentRequest.googlePay = true
                verifyPaymentRequest.googlePayToken = jsonToken

                // assuming this always exists if we've reached this point
                if (selectedStore.use3DSecure2) {
                    verifyPaymentRequest.client3DSecure2Enabled = true
                }

                // Both the success and error handlers remove the spinner under the key
                // "verifyPayment", so it is cleared whichever way the call ends.
                progressStack.add(R.string.progress_verifying_payment, "verifyPayment")

                ucOrderVerifyPayment.requestAsync(verifyPaymentRequest).subscribe({ response ->
                    progressStack.remove("verifyPayment")

                    // When the status is false, only the spinner is removed and the order does not
                    // move on to completion.
                    if (response.result.status) {
                        continueToOrderComplete.call()
                    }
                }, true) {
                    progressStack.remove("verifyPayment")
                }
            }
            AutoResolveHelper.RESULT_ERROR -> {
                val status = AutoResolveHelper.getStatusFromIntent(data)
                // Log the status for debugging.
                // Generally, there is no need to show an error to
                // the user as the Google Pay API will do that.
                val message: String = status?.statusMessage ?: "Unknown Error"
                Log.e("google_pay", message)
            }
            else -> {
                // Codes other than RESULT_OK and RESULT_ERROR need no handling here.
                return
            }
        }
    }


    /**
     * Built fresh on each access as a CARD method that requires a FULL billing address.
     * getCardPaymentMethod then adds the tokenization specification to it.
     */
    private val baseCardPaymentMethod: JSONObject
        get() {
            val cardPaymentMethod = JSONObject()
            cardPaymentMethod.put("type", "CARD")

            val parameters = JSONObject()
            parameters.put("allowedAuthMethods", allowedCardAuthMethods)
            parameters.put("allowedCardNetworks", allowedCardNetworks)
            parameters.put("billingAddressRequired", true)

            val billingAddressParameters = JSONObject()
            billingAddressParameters.put("format", "FULL")

            parameters.put("billingAddressParameters", billingAddressParameters)

            cardPaymentMethod.put("parameters", parameters)

            return cardPaymentMethod
        }
}
