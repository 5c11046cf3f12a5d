/*
 * Runs the view model's resume flow with this token and handler, passing each emitted value to
 * ResumeDecisionCollector.
 */
package io.primer.android.internal

import io.primer.android.completion.PrimerResumeDecisionHandler

internal class PrimerResumeFlowCollector(
    private val source: ProcessViewModel,
    private val resumeToken: String,
    private val handler: PrimerResumeDecisionHandler
) {
    suspend fun collectResume() {
        source.resumeFlowProvider.execute(
            ResumeParams(
                resumeId = source.resumeId.orEmpty(),
                resumeToken = resumeToken,
                handler = handler
            )
        ).collect(ResumeDecisionCollector)
    }
}
