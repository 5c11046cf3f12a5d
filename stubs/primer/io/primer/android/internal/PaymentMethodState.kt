// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** State of a payment method flow. The constructor argument is not kept. */
abstract class PaymentMethodState @JvmOverloads constructor(marker: Any? = null)
