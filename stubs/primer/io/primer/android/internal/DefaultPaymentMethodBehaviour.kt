// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Opens a payment method's screen, made by the factory, and says whether it goes on the back stack. */
class DefaultPaymentMethodBehaviour(val screenFactory: ScreenFactory, val addToBackStack: Boolean) : PaymentMethodBehaviour
