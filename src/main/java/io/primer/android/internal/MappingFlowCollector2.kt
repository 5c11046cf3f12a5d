package io.primer.android.internal

import kotlinx.coroutines.flow.FlowCollector

internal class MappingFlowCollector2(
    private val collector: FlowCollector<FlowValue?>,
) : FlowCollector<PaymentInstrument> {
    /**
     * Emits [flowValue] to [collector] converted into [FlowValue].
     *
     * @param flowValue The value to be converted with [PaymentInstrument.toFlowValue].
     */
    override suspend fun emit(flowValue: PaymentInstrument) {
        // Converts and emits each instrument at once, with no buffering or filtering.
        collector.emit(flowValue.toFlowValue())
    }
}
