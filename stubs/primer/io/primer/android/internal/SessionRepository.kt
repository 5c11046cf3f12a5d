// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import kotlinx.coroutines.flow.Flow

/** The client session and its updates. */
interface SessionRepository {
    fun sessionUpdates(): Flow<Any?>
}
