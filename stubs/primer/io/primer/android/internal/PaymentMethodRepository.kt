// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** The payment method tokenized last. */
class PaymentMethodRepository {
    private var descriptor: AccessToken? = null

    fun setPaymentMethodDescriptor(token: AccessToken) {
        descriptor = token
    }

    fun getPaymentMethodDescriptor(): AccessToken = checkNotNull(descriptor) { "no payment method tokenized yet" }
}
