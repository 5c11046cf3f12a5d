// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import android.widget.ImageView
import android.widget.TextView

data class FormViews(
    val iconBackView: ImageView,
    val iconView: ImageView,
    val titleView: TextView,
    val descriptionView: TextView,
)
