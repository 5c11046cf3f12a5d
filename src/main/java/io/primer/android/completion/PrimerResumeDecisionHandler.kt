package io.primer.android.completion

/**
 * The resume decision handler interface methods will be called upon the final decisions of your application flow.
 */
interface PrimerResumeDecisionHandler {
    /**
     * Tell the SDK to continue processing, without a new client token.
     */
    fun handleSuccess()

    /**
     * Pass a new client token to the SDK, to continue processing.
     */
    fun continueWithNewClientToken(clientToken: String)

    /**
     * Report a failure with the given message.
     */
    fun handleFailure(message: String?)
}
