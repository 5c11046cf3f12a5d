/*
 * Carries the redirect URL, token and payment method config together as one value with data-class
 * equality.
 */
package io.primer.android.internal

internal data class ApayaSession(
    val redirectUrl: String,
    val token: String,
    val config: PaymentMethodConfigDataResponse,
)
