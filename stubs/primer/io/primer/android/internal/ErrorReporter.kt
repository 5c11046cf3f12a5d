// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import android.util.Log

/** Reports errors under a tag. */
class ErrorReporter(private val tag: String) {
    fun report(message: String) {
        Log.e(tag, message)
    }
}
