/*
 * A sealed payment method state carrying a payload, so its subclasses form a closed set.
 */
package io.primer.android.internal

internal sealed class PaymentRequestBase(val payload: PaymentMethodPayload) : PaymentMethodState()
