/*
 * Pairs a payment method type with its optional name and button metadata.
 */
package io.primer.android.internal

internal data class PaymentMethodImplementation(
    val paymentMethodType: String,
    val name: String?,
    val buttonMetadata: ButtonMetadata?
)
