// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import kotlinx.coroutines.flow.FlowCollector

/** Tells the integrator's handler how the resume went. */
object ResumeDecisionCollector : FlowCollector<ProcessViewModel.ResumeDecision> {
    override suspend fun emit(value: ProcessViewModel.ResumeDecision) {
        if (value.success) value.handler.handleSuccess() else value.handler.handleFailure("The payment could not be resumed.")
    }
}
