// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** A list row: a name and the URL of its icon. */
data class ArrowListItem(val name: String, val iconUrl: String?)
