// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import kotlinx.coroutines.flow.FlowCollector

/** Forwards a value only when it differs from the one before. */
class SampledFlowCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    private var last: Any? = Unset

    override suspend fun emit(value: Any?) {
        if (value != last) {
            last = value
            downstream.emit(value)
        }
    }

    private object Unset
}
