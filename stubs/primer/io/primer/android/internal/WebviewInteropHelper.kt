// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Keeps the keys of the web views in use. */
class WebviewInteropHelper {
    val keys = mutableSetOf<String>()
}
