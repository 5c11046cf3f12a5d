// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import android.util.Log

/** The default error handler: logs the error with the data it came with. */
object FallbackErrorHandler : (Any?, Throwable?) -> Unit {
    override fun invoke(data: Any?, error: Throwable?) {
        Log.w("Primer", "unhandled error for $data", error)
    }
}
