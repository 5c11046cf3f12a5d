// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import io.primer.android.domain.error.models.PrimerError

/** What a server error shows to the integrator: its diagnostics id. */
class ExposedServerError(val diagnosticsId: String) : PrimerError() {
    override val errorId: String get() = "server-error"
    override val description: String get() = "Server error, diagnostics id $diagnosticsId"
}
