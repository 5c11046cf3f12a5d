/*
 * Holds a client session's payment method, which may be null.
 */
package io.primer.android.internal

internal data class ClientSession(
    val paymentMethod: ClientSessionPaymentMethod?,
)
