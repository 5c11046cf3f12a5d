/*
 * A payment action that carries a resume token and the handler that receives the resume decision.
 */
package io.primer.android.internal

import io.primer.android.completion.PrimerResumeDecisionHandler

internal class ResumePaymentAction(val resumeToken: String, val resumeHandler: PrimerResumeDecisionHandler) : PaymentAction(5)
