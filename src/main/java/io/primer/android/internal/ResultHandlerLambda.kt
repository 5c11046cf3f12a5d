package io.primer.android.internal

internal class ResultHandlerLambda(
    private val source: ThreeDsInteractor
) {
    /**
     * Passes both tokens from the post-auth response on as a tokenization success.
     */
    suspend operator fun invoke(event: PostAuthResponse) {
        // A missing resume token is handed on as an empty string.
        source.handleTokenizationSuccess(event.token, event.resumeToken.orEmpty())
    }
}
