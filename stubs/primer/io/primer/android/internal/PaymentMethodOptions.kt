// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** A payment method's options from the configuration, keyed by name. */
class PaymentMethodOptions(val values: Map<String, Any?>) {
    val merchantAccountId: String? get() = values["merchantAccountId"] as? String
}
