/*
 * Wraps a payment method type string as a PaymentAction.
 */
package io.primer.android.internal

internal class PaymentMethodTypeParams(val paymentMethodType: String) : PaymentAction(24)
