/*
 * A payment action with view type 23 that carries a list of payment methods.
 */
package io.primer.android.internal

internal class PaymentMethodsState(
  val paymentMethods: List<Any>
) : PaymentAction(23)
