package io.primer.android.internal

/**
 * Invokes the callback with the error mapped by [BaseErrorMapper].
 */
internal class ErrorResultInvoker(
    private val block: PrimerErrorCallback,
    private val error: Throwable,
) {

    /**
     * The callback gets null as the result and only the mapped error.
     */
    operator fun invoke() {
        block.invoke(null, BaseErrorMapper().invoke(error))
    }
}
