package io.primer.android.internal

class ResultHandlerLambda(
    private val source: ThreeDsInteractor
) {
    /**
     * Passes both tokens from the post-auth response on as a tokenization success.
     */
    suspend operator fun invoke(event: PostAuthResponse) {
        ThreeDsInteractor.handleTokenizationSuccess(
            source,
            token = event.token,
            resumeToken = event.resumeToken

        )
    }
}
