// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import io.primer.android.domain.error.models.PrimerError

/** An error with the throwable behind it. */
class ErrorWithCause(
    val cause: Throwable?,
    val message: String,
    override val errorId: String,
    val errorInfo: ErrorInfo,
) : PrimerError() {
    override val description: String get() = message
}
