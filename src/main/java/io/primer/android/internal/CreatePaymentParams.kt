/*
 * Holds a payment token and its resume handler; both are part of equality.
 */
package io.primer.android.internal

import io.primer.android.completion.PrimerResumeDecisionHandler

internal data class CreatePaymentParams(
    val token: String,
    private val resumeHandler: PrimerResumeDecisionHandler
) : Dismissible
