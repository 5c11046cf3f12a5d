// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import io.primer.android.components.ui.assets.ImageColor

object ImageResultFactory {
    /** The tint options give for this logo variant, if any. */
    fun create(options: ImageOptions, color: ImageColor): Int? = options.tintFor(color)
}
