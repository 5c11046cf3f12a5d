// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import io.primer.android.data.configuration.models.PaymentMethodType
import io.primer.android.data.settings.GooglePayButtonStyle

/** Google Pay with what its payment sheet needs: merchant, total, country, currency and card networks. */
class GooglePayMethod(
    val merchantName: String?,
    val totalPrice: String,
    val countryCode: String,
    val currencyCode: String,
    val allowedCardNetworks: List<String>,
    val buttonStyle: GooglePayButtonStyle,
    val captureBillingAddress: Boolean,
) : PaymentMethodDescriptorFor(PaymentMethodType.GOOGLE_PAY.name)
