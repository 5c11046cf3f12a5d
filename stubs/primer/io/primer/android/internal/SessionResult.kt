// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import io.primer.android.components.ui.assets.ImageColor

/** A logo variant: where it came from, the file it was saved to (null when not downloaded) and its colour. */
data class SessionResult(
    val imageColor: ImageColor,
    val label: String,
    val path: String? = null,
    val fallbackColor: Int? = null,
)
