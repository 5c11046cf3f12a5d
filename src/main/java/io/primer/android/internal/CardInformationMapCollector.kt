/*
 * Forwards to the delegate the options of the first CARD_INFORMATION item in each value, or null
 * when no item matches.
 */
package io.primer.android.internal

import kotlinx.coroutines.flow.FlowCollector

internal class CardInformationMapCollector(
    private val delegate: FlowCollector<Map<*, *>?>
) : FlowCollector<FlowValue> {

    override suspend fun emit(value: FlowValue) {
        delegate.emit(value.items.firstOrNull { it.type === ComponentType.CARD_INFORMATION }?.options)
    }
}
