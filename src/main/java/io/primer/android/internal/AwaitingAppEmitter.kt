/*
 * Sets the shared payment status store to AWAITING_APP when called.
 */
package io.primer.android.internal

internal class AwaitingAppEmitter(private val stateHolder: PaymentStatusStore) {

    suspend fun emitAwaitingApp() {
        stateHolder.setStatus(PaymentStatus.AWAITING_APP)
    }
}
