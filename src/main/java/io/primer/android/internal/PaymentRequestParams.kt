/*
 * Carries the values for one payment request as a PaymentAction: status URL, timeout, amount,
 * currency, up to three optional extras, and callback and deep link URLs.
 */
package io.primer.android.internal

internal class PaymentRequestParams(
    clientTokenIntent: String,
    val statusUrl: String,
    val paymentMethodType: String,
    val paymentId: String,
    val timeout: Int,
    val merchantCode: String,
    val amount: String,
    val referenceNumber: String,
    val prodDesc: String,
    val currencyCode: String,
    val extraOne: String?,
    val extraTwo: String?,
    val extraThree: String?,
    val backendCallbackUrl: String,
    val deeplinkUrl: String,
) : PaymentAction(12)
