// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** A tokenization request: the payment request it is for, and extra parameters added on the way. */
class PaymentTokenizationRequest(val paymentRequest: PaymentRequest) {
    val parameters = linkedMapOf<String, String>()

    fun addParameter(name: String, value: String) {
        parameters[name] = value
    }

    class PaymentRequest(val merchantAccount: MerchantAccount?)

    class MerchantAccount(val merchantId: String?)
}
