/*
 * Value type for a 3DS step's URLs, title and payment method type, compared by all four fields.
 */
package io.primer.android.internal

internal data class Processor3DS(
    val redirectUrl: String,
    val statusUrl: String,
    val title: String,
    val paymentMethodType: String,
)
