/*
 * Payment action that carries a list of validation errors and passes 29 to PaymentAction.
 */
package io.primer.android.internal

internal class ValidationErrorsState(val errors: List<BaseError>) : PaymentAction(29)
