/*
 * Builds the two Google Pay API requests as JSON and hands each to the Wallet library's fromJson:
 * a readiness check and a payment data request. Both share the API version constants and the auth
 * method list. The readiness request lists one more card network than the payment request. The
 * payment request adds a Stripe tokenization specification built from the store, plus transaction
 * info whose total is the basket cost with Stripe surcharges in the store's preferred currency.
 * The object keeps no state, so the two methods can be called in any order.
 */
package com.garrevio.whitelabel.models.payments.google_pay.stripe

import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import com.garrevio.whitelabel.models.PaymentGateway
import com.garrevio.whitelabel.models.basket.Basket
import com.garrevio.whitelabel.models.business.BusinessProfile
import com.garrevio.whitelabel.models.business.Store
import com.garrevio.whitelabel.models.user.StoreCache
import com.garrevio.whitelabel.util.Util

import org.json.JSONArray
import org.json.JSONObject

object StripeGooglePayJsonFactory {

    /**
     * Sent with API_VERSION_MINOR as apiVersion 2, apiVersionMinor 0 in both requests.
     */
    private const val API_VERSION = 2

    private const val API_VERSION_MINOR = 0

    /**
     * Networks offered in the payment data request; the readiness request uses these same four, in
     * order, with JCB inserted after DISCOVER.
     */
    private val DEFAULT_CARD_NETWORKS = listOf("AMEX", "DISCOVER", "MASTERCARD", "VISA")

    /**
     * PAN_ONLY covers cards stored on the user's Google account and CRYPTOGRAM_3DS covers device
     * tokens; both requests allow both.
     */
    private val ALLOWED_AUTH_METHODS = listOf("PAN_ONLY", "CRYPTOGRAM_3DS")

    fun createIsReadyToPayRequest(): IsReadyToPayRequest {

        // Entries are taken by index, so a third auth method added to the list would reach the
        // payment request but not this one unless this block changes too.
        val jsonAllowedAuthMethods = JSONArray().apply {
            put(ALLOWED_AUTH_METHODS[0])
            put(ALLOWED_AUTH_METHODS[1])
        }
        // Gives AMEX, DISCOVER, JCB, MASTERCARD, VISA. As with the auth methods, a network added
        // to DEFAULT_CARD_NETWORKS does not appear here automatically.
        val jsonAllowedCardNetworks = JSONArray().apply {
            put(DEFAULT_CARD_NETWORKS[0])
            put(DEFAULT_CARD_NETWORKS[1])
            // only in is ready to pay request
            put("JCB")
            put(DEFAULT_CARD_NETWORKS[2])
            put(DEFAULT_CARD_NETWORKS[3])
        }

        val jsonParameters = JSONObject().apply {
            put("allowedAuthMethods", jsonAllowedAuthMethods)
            put("allowedCardNetworks", jsonAllowedCardNetworks)
        }

        val jsonAllowedPaymentMethods = JSONArray().apply {
            put(JSONObject().apply {
                put("type", "CARD")
                put("parameters", jsonParameters)
            })
        }

        val isReadyToPayRequestJson = JSONObject().apply {
            put("apiVersion", API_VERSION)
            put("apiVersionMinor", API_VERSION_MINOR)
            put("allowedPaymentMethods", jsonAllowedPaymentMethods)
        }

        val isReadyToPayRequest: IsReadyToPayRequest = IsReadyToPayRequest.fromJson(isReadyToPayRequestJson.toString())

        return isReadyToPayRequest
    }

    fun createPaymentDataRequest(
        basket: Basket,
        store: Store,
        storeCache: StoreCache,
        businessProfile: BusinessProfile
    ): PaymentDataRequest {
        val tokenizationSpecification = getStripeTokenizationSpecification(
            store,
            businessProfile
        )

        // Unlike the readiness request, this wraps the whole lists, so edits to the constants flow
        // through. It also carries the tokenization specification that tells Google Pay where to
        // send the card token.
        val cardPaymentMethod = JSONObject()
            .put("type", "CARD")
            .put(
                "parameters",
                JSONObject()
                    .put("allowedAuthMethods", JSONArray(ALLOWED_AUTH_METHODS))
                    .put("allowedCardNetworks", JSONArray(DEFAULT_CARD_NETWORKS))
            )
            .put("tokenizationSpecification", tokenizationSpecification)

        val transactionInfo: JSONObject = JSONObject()
        // The amount is the basket's total cost plus any surcharge for the Stripe gateway, turned
        // to text with toString. The string's format therefore follows the type of that sum.
        val price = (basket.totalCost + basket.getSurchargesForGateway(PaymentGateway.STRIPE)).toString()

        val currencyCode = Util.getPreferredCurrencyCode(
            store,
            storeCache
        )

        // FINAL tells Google Pay that this total will not change after the sheet is shown.
        transactionInfo.put("totalPriceStatus", "FINAL")
        transactionInfo.put("totalPrice", price)
        transactionInfo.put("currencyCode", currencyCode)

        val paymentDataRequestJson = JSONObject()
        paymentDataRequestJson.put("apiVersion", API_VERSION)
        paymentDataRequestJson.put("apiVersionMinor", API_VERSION_MINOR)
        paymentDataRequestJson.put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod))
        paymentDataRequestJson.put("transactionInfo", transactionInfo)

        return PaymentDataRequest.fromJson(paymentDataRequestJson.toString())
    }

    /**
     * Google Pay passes the card to Stripe as the gateway. The store's public Stripe key fills
     * both stripe:publishableKey and gatewayMerchantId, and the merchant ID and business name sit
     * in the same parameters object.
     */
    private fun getStripeTokenizationSpecification(store: Store, businessProfile: BusinessProfile): JSONObject {
        val jsonTokenizaitonSpecification = JSONObject()
        jsonTokenizaitonSpecification.put("gateway", "stripe")
        jsonTokenizaitonSpecification.put("stripe:version", "2020-03-02")
        jsonTokenizaitonSpecification.put(
            "stripe:publishableKey",
            store.stripeKeyPublic
        )
        jsonTokenizaitonSpecification.put(
            "gatewayMerchantId",
            store.stripeKeyPublic
        )
        jsonTokenizaitonSpecification.put(
            "merchantId",
            store.googlePayMerchantId
        )

        jsonTokenizaitonSpecification.put("merchantName", businessProfile.businessName)

        // Wrapped with type PAYMENT_GATEWAY, the shape createPaymentDataRequest puts under the
        // card method's tokenizationSpecification.
        val mainObject = JSONObject()
        mainObject.put("type", "PAYMENT_GATEWAY")
        mainObject.put("parameters", jsonTokenizaitonSpecification)

        return mainObject
    }

    private fun getGlobalPaymentsTokenizationSpecification(
        store: Store,
        businessProfile: BusinessProfile
    ): JSONObject {
        val jsonTokenizaitonSpecification = JSONObject()
        jsonTokenizaitonSpecification.put("gateway", "globalpayments")

        jsonTokenizaitonSpecification.put(
            "gatewayMerchantId",
            store.googlePayMerchantId
        )

        jsonTokenizaitonSpecification.put("merchantName", businessProfile.businessName)

        jsonTokenizaitonSpecification.put("allowedPaymentMethods", 1)

        jsonTokenizaitonSpecification.put("allowedPaymentMethods", 2)

        val mainObject = JSONObject()
        mainObject.put("tokenizationSpecification", jsonTokenizaitonSpecification)

        return mainObject
    }

}
