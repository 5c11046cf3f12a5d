// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import io.primer.android.domain.error.models.PrimerError

fun interface PrimerErrorCallback {
    fun invoke(result: Any?, error: PrimerError?)
}
