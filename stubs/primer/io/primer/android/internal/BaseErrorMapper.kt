// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import io.primer.android.domain.error.models.PrimerError

/** Maps a throwable to the error shown to the integrator. */
open class BaseErrorMapper {
    open fun map(throwable: Throwable): PrimerError {
        val message = throwable.message ?: throwable.javaClass.simpleName
        return ErrorWithCause(throwable, message, "unknown-error", ErrorInfo("unknown-error", message))
    }

    operator fun invoke(throwable: Throwable): PrimerError = map(throwable)
}
