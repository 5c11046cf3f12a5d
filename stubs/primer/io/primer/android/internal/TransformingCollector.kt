// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import kotlinx.coroutines.flow.FlowCollector

internal class TransformingCollector(
    private val downstream: FlowCollector<Any?>,
    private val handler: ResultHandler,
    private val context: ConfigurationDataResponse,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(handler.handle(value, context))
}
