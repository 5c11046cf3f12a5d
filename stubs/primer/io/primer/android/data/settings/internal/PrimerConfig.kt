// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.data.settings.internal

import io.primer.android.data.settings.PrimerSettings

/** The SDK's configuration: the integrator's settings, and the payment method asked for, if only one. */
class PrimerConfig(val settings: PrimerSettings = PrimerSettings(), val intent: Intent = Intent()) {
    fun isStandalonePaymentMethod(): Boolean = intent.paymentMethod != null

    data class Intent(val paymentMethod: String? = null)
}
