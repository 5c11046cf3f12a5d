// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Builds the request of a session, or of a payment method's descriptor; subclasses name the request type and add the user agent. */
open class ConfigViewModelFactory(val handler: Any) {
    open val paymentMethodType: PaymentMethodRequestType? = null

    open fun addUserAgent(asyncMethod: AbstractConfigHandler) {
    }
}
