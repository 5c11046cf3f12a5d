// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import kotlinx.coroutines.flow.FlowCollector

class TaggedFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val transformer: FlowTransformer,
    private val tag: String,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(transformer.transform(tag, value))
}
