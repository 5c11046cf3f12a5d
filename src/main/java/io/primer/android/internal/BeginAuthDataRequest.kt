/*
 * Holds the data for a begin-auth request. Protocol version, challenge preference and device data
 * are required, while the other fields default to null, and the companion keeps one shared
 * serializer.
 */
package io.primer.android.internal

internal data class BeginAuthDataRequest(
    val maxProtocolVersion: String,
    val challengePreference: ChallengePreference,
    val amount: Int? = null,
    val currencyCode: String? = null,
    val orderId: String? = null,
    val customer: Customer? = null,
    val device: SDKAuthDataRequest,
    val billingAddress: BillingAddress? = null,
    val shippingAddress: BillingAddress? = null
) : IssuingBankData {
    companion object {
        val SERIALIZER = BeginAuthDataRequestSerializer()
    }
}
