// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import io.primer.android.components.ui.assets.ImageColor

/** Tint colours per logo variant. */
class ImageOptions(private val tints: Map<ImageColor, Int> = emptyMap()) {
    fun tintFor(color: ImageColor): Int? = tints[color]
}
