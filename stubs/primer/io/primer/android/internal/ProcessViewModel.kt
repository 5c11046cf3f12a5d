// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import io.primer.android.completion.PrimerResumeDecisionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** A running payment: its process id and how to resume it. */
class ProcessViewModel {
    @JvmField
    var processId: String? = null

    /** The id the payment resumes under: the process id. */
    val resumeId: String? get() = processId

    val resumeFlowProvider = ResumeFlowProvider()

    /** Resuming hands the decision to the integrator's handler: success when there is an id and a token. */
    class ResumeFlowProvider {
        internal fun execute(params: ResumeParams): Flow<ResumeDecision> = flow {
            emit(ResumeDecision(params.handler, params.resumeId.isNotEmpty() && params.resumeToken.isNotEmpty()))
        }
    }

    class ResumeDecision(val handler: PrimerResumeDecisionHandler, val success: Boolean)
}
