// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.data.settings

import io.primer.android.data.configuration.models.CountryCode
import java.util.Locale

/** The integrator's settings and the client session's order and customer. */
class PrimerSettings {
    var debugOptions: PrimerDebugOptions = PrimerDebugOptions()
    var currency: String = "EUR"
    var locale: Locale = Locale.getDefault()
    var order: Order = Order()
    var customer: Customer = Customer()
    var paymentMethodOptions: PaymentMethodOptions = PaymentMethodOptions()

    /** Whether the checkout was started headless rather than with the SDK's own screens. */
    var fromHUC: Boolean = false

    /** The order's total in minor units, null until the client session gives one. */
    var amount: Int? = null

    val currentAmount: Int
        get() = amount ?: throw IllegalArgumentException(
            "Invalid client session value for 'amount' with value 'null'"
        )

    data class Order(val countryCode: CountryCode? = null, val lineItems: List<LineItem> = emptyList())

    data class LineItem(val name: String?, val description: String?)

    data class Customer(
        val firstName: String? = null,
        val lastName: String? = null,
        val emailAddress: String? = null,
        val address: Address? = null,
    )

    data class Address(
        val addressLine1: String? = null,
        val addressLine2: String? = null,
        val city: String? = null,
        val countryCode: CountryCode? = null,
        val postalCode: String? = null,
    )

    data class PaymentMethodOptions(
        val klarnaOptions: KlarnaOptions = KlarnaOptions(),
        val googlePayOptions: GooglePayOptions = GooglePayOptions(),
        val goCardlessOptions: GoCardlessOptions = GoCardlessOptions(),
        val apayaOptions: ApayaOptions = ApayaOptions(),
    )

    data class KlarnaOptions(val recurringPaymentDescription: String? = null, val webViewTitle: String? = null)

    data class GooglePayOptions(
        val merchantName: String? = null,
        val allowedCardNetworks: List<String> = listOf("VISA", "MASTERCARD"),
        val buttonStyle: GooglePayButtonStyle = GooglePayButtonStyle.BLACK,
        val captureBillingAddress: Boolean = false,
    )

    data class GoCardlessOptions(val businessName: String? = null, val businessAddress: String? = null)

    data class ApayaOptions(val webViewTitle: String? = null)
}
