// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** The checkout flows a payment method can run in. */
enum class CheckoutFlowType {
    DROP_IN
}
