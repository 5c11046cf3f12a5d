// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** A payment method's configuration. */
interface PaymentMethodConfig {
    /** Its options, keyed by name; none by default. */
    val options: Map<String, Any?>? get() = null
}
