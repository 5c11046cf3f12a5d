// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import kotlinx.coroutines.flow.FlowCollector

/** Forwards every value downstream and counts them. */
class CountingFlowCollector(private val downstream: FlowCollector<Any?>) : FlowCollector<Any?> {
    var count = 0
        private set

    override suspend fun emit(value: Any?) {
        count++
        downstream.emit(value)
    }
}
