// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import io.primer.android.data.configuration.models.PaymentMethodType

/** GoCardless direct debit with the business and the customer's details. */
class GoCardlessMethod(
    val businessName: String,
    val businessAddress: String,
    val customerName: String,
    val customerEmail: String?,
    val customerAddressLine1: String?,
    val customerAddressLine2: String?,
    val customerAddressCity: String?,
    val customerAddressState: String?,
    val customerAddressCountryCode: String?,
    val customerAddressPostalCode: String?,
) : PaymentMethodDescriptorFor(PaymentMethodType.GOCARDLESS.name)
