// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import android.widget.ImageView

/** Loads an image from a URL into a view. */
fun interface ImageLoader {
    fun load(view: ImageView, url: String?)
}
