// Stand-in for the Primer Android SDK (io.primer:android), which no registry serves. Members as the SDK tree uses them.
package io.primer.android.domain.error.models

abstract class PrimerError {
    abstract val errorId: String
    abstract val description: String
}
