// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** A screen that runs a payment method behaviour when its action button is pressed. */
interface ActionCallbackScreen {
    fun setOnActionListener(onAction: () -> PaymentMethodBehaviour?)
}
