// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** Fetches the checkout settings. */
class SettingsRepository {
    val fetcher = Fetcher()

    class Fetcher {
        /** The fetch parameters, once; the caller maps them on. */
        fun fetch(params: FetchParams): Flow<Any?> = flow { emit(params) }
    }
}
