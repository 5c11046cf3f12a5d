/*
 * Maps each PaymentInstrument to a PaymentInstrumentSummary and forwards it downstream, suspending
 * until the downstream emit returns.
 */
package io.primer.android.internal

import kotlinx.coroutines.flow.FlowCollector

internal class MappingFlowCollector(
    private val downstream: FlowCollector<Any?>
) : FlowCollector<PaymentInstrument> {
    override suspend fun emit(value: PaymentInstrument) {
        // Null details give null for both the key and the value of the summary.
        downstream.emit(
            PaymentInstrumentSummary(
                value.token,
                value.details?.key,
                value.details?.value
            )
        )
    }
}
