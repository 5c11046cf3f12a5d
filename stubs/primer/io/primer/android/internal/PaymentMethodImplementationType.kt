// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** How a payment method is implemented, as the configuration says. */
enum class PaymentMethodImplementationType {
    NATIVE_SDK,
    WEB_REDIRECT,
    UNKNOWN
}
