/*
 * Turns an ApiException that carries a session wrapper into an ErrorWithCause built from that
 * wrapper; every other throwable goes to the base mapper.
 */
package io.primer.android.internal

import io.primer.android.domain.error.models.PrimerError

internal class PrimerErrorMapper : BaseErrorMapper() {
    override fun map(throwable: Throwable): PrimerError {
        if (throwable is ApiException) {
            return when {
                throwable.hasSessionWrapper() -> {
                    val exception = throwable as ApiException
                    val sessionError = exception.sessionWrapper
                    val description = sessionError.description
                    val error = sessionError.error

                    // The wrapper's error serves as both errorId and ErrorInfo's first value, and
                    // its description as both the message and ErrorInfo's text; the cause is the
                    // exception's own cause, not the exception.
                    ErrorWithCause(
                        cause = exception.cause,
                        message = description,
                        errorId = error,
                        errorInfo = ErrorInfo(error, description),
                    )
                }
                else -> super.map(throwable)
            }
        }
        return super.map(throwable)
    }
}
