/*
 * On each call, emits into the collector every value from the store's load-status interactor,
 * requested with LoadStatusRequest(true).
 */
package io.primer.android.internal

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlowEmitLambda(private val store: PaymentStatusStore) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, result: PaymentStatus) {
        collector.emitAll(
            store.loadStatusInteractor.load(
                LoadStatusRequest(true)
            )
        )
    }
}
