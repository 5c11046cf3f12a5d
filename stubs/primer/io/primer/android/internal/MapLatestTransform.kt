// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Maps each fetched value to the fallback when it is null. */
class MapLatestTransform(private val fallback: Any?) : suspend (Any?) -> Any? {
    override suspend fun invoke(value: Any?): Any? = value ?: fallback
}
