// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import kotlinx.coroutines.flow.FlowCollector

/** Keeps the last session seen. */
object SessionCollector : FlowCollector<Any?> {
    var last: Any? = null
        private set

    override suspend fun emit(value: Any?) {
        last = value
    }
}
