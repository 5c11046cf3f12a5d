/*
 * Carries the resume id, the resume token and the decision handler together as a single
 * Dismissible value.
 */
package io.primer.android.internal

import io.primer.android.completion.PrimerResumeDecisionHandler

internal data class ResumeParams(
        val resumeId: String,
        val resumeToken: String,
        val handler: PrimerResumeDecisionHandler
) : Dismissible
