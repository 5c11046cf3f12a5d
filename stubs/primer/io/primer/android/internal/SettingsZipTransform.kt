// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import kotlinx.coroutines.CoroutineScope

/** Pairs a configuration with its settings; the status store and scope are kept for the caller. */
class SettingsZipTransform(
    val store: PaymentStatusStore,
    val scope: CoroutineScope,
    private val fallback: Any?,
) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(configuration: Any?, settings: Any?): Any? = (configuration ?: fallback) to settings
}
