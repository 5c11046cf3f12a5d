// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import kotlinx.coroutines.flow.FlowCollector

/** Keeps the last resume request seen. */
object ResumeFlowCollector : FlowCollector<ResumeRequest> {
    var last: ResumeRequest? = null
        private set

    override suspend fun emit(value: ResumeRequest) {
        last = value
    }
}
