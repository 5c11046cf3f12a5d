/*
 * Base type for payment actions, each tagged with an integer view type.
 */
package io.primer.android.internal

internal abstract class PaymentAction(val viewType: Int)
