/*
 * Handles a Google Pay PaymentData result in two stages. First it suspends until any billing
 * address in the payment method info has been handed to the activity's payment status store; it
 * resumes at once when there is no address. Then it reads the tokenization token and
 * Base64-encodes it. When a merchant id is configured, it adds merchantId, encryptedPayload and
 * flow to the request and asks the checkout view model to launch the session. Nothing is added or
 * launched when paymentData, request, token or merchant id is null.
 */
package io.primer.android.internal

import android.util.Base64
import com.google.android.gms.wallet.PaymentData
import io.primer.android.CheckoutSheetActivity
import io.primer.android.domain.action.models.ActionUpdateBillingAddressParams
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

internal suspend fun processPaymentData(
    activity: CheckoutSheetActivity,
    paymentData: PaymentData?,
    request: PaymentTokenizationRequest?,
) {
    val paymentStatusStore = activity.paymentStatusStore

    suspendCoroutine { continuation ->
        val data = paymentData?.toJson()

        // getJSONObject throws JSONException when paymentMethodData or info is absent, so a null
        // here comes only from missing paymentData.
        val jsonData =
            data
                ?.let { JSONObject(it).getJSONObject("paymentMethodData").getJSONObject("info") }

        if (jsonData != null) {
            val billingAddressObj = jsonData.optJSONObject("billingAddress")

            if (billingAddressObj != null) {
                val fullName = billingAddressObj.optString("name")
                val split = fullName.split(" ")

                val firstName = split.firstOrNull()
                // For "Anna Maria Lee" this gives "Anna" and "Maria Lee". A one-word name gives an
                // empty last name, and a missing name gives "" for both, since optString returns
                // "".
                val lastName = split.filter { it != firstName }.joinToString(" ")

                // The continuation is handed to BillingAddressUpdateCallback, so resuming this
                // coroutine is left to that callback rather than done here.
                paymentStatusStore
                    .updateBillingAddress(
                        ActionUpdateBillingAddressParams(
                            firstName = firstName,
                            lastName = lastName,
                            addressLine1 = billingAddressObj.optString("address1"),
                            addressLine2 = billingAddressObj.optString("address2"),
                            city = billingAddressObj.optString("locality"),
                            postalCode = billingAddressObj.optString("postalCode"),
                            countryCode = billingAddressObj.optString("countryCode"),
                            state = billingAddressObj.optString("administrativeArea"),
                        ),
                        false,
                        BillingAddressUpdateCallback(continuation),
                    )
            } else {
                // Resuming here keeps the coroutine from staying suspended when there is no
                // address to update.
                continuation.resume(Unit)
            }
        } else {
            continuation.resume(Unit)
        }
    }

    val viewModel = activity.checkoutViewModel

    val paymentMethodData =
        paymentData?.toJson()?.let {
            JSONObject(it)
                .getJSONObject("paymentMethodData")
        }
    // getString throws JSONException if tokenizationData holds no token.
    val token =
        paymentMethodData
            ?.getJSONObject("tokenizationData")
            ?.getString("token")

    request?.let {
        val merchantId =
            it.paymentRequest.merchantAccount?.merchantId
        val base64Token =
            token?.let { Base64.encodeToString(token.toByteArray(), Base64.NO_WRAP) }
        if (base64Token != null && merchantId != null) {
            it.addParameter("merchantId", merchantId)
            it.addParameter("encryptedPayload", base64Token)
            it.addParameter("flow", "GATEWAY")
            // The session is launched only after all three parameters have been added.
            viewModel.launchSession()
        }
    }
}
