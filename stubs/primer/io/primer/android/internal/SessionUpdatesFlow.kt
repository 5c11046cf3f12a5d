// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import kotlinx.coroutines.flow.Flow

/** The session updates of a repository. */
class SessionUpdatesFlow(source: Flow<Any?>) : Flow<Any?> by source
