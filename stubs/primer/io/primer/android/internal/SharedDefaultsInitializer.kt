// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Makes the shared default value: an empty marker. */
object SharedDefaultsInitializer : () -> Any {
    override fun invoke(): Any = EmptyMarker()
}
