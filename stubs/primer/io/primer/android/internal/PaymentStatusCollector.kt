// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import kotlinx.coroutines.flow.FlowCollector

class PaymentStatusCollector(private val store: PaymentStatusStore) : FlowCollector<PaymentStatus> {
    override suspend fun emit(value: PaymentStatus) = store.setStatus(value)
}
