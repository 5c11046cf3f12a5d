// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** A Klarna payment session, with the payment method's configuration it was started for. */
internal class Klarna(val config: PaymentMethodConfigDataResponse) : BaseViewModel(RuntimeConfig())
