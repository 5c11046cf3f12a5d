// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import android.widget.ImageView
import android.widget.TextView

/** The header views of a payment form. */
class FormBinding(
    val formBackIcon: ImageView,
    val formIcon: ImageView,
    val formTitle: TextView,
    val formDescription: TextView,
) {
    fun formViews(): FormBinding = this
}
