// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.data.settings

import io.primer.android.data.configuration.models.CountryCode
import java.util.Locale

class PrimerSettings {
    var debugOptions: PrimerDebugOptions = PrimerDebugOptions()
    var currency: String = "EUR"
    var locale: Locale = Locale.getDefault()
    var order: Order = Order()

    /** Whether the checkout was started headless rather than with the SDK's own screens. */
    var fromHUC: Boolean = false

    data class Order(val countryCode: CountryCode? = null)
}
