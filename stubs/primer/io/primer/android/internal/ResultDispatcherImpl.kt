// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Hands payment results to whoever listens. */
class ResultDispatcherImpl {
    private val listeners = mutableListOf<(PaymentResult) -> Unit>()

    fun addListener(listener: (PaymentResult) -> Unit) {
        listeners.add(listener)
    }

    fun dispatch(paymentResult: PaymentResult) {
        listeners.toList().forEach { it(paymentResult) }
    }
}
