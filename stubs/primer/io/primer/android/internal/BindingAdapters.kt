// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import android.content.res.ColorStateList
import android.widget.TextView
import androidx.core.widget.TextViewCompat

object BindingAdapters {
    /** A header row binds like a list item: an icon and a label. */
    fun toItemBinding(binding: HeaderBinding): HeaderBinding = binding
}

/** Sets drawables by resource id at the start, top, end and bottom (0 for none), tinted with the colour. */
internal fun TextView.setCompoundDrawables(start: Int, top: Int, end: Int, bottom: Int, tint: Int) {
    setCompoundDrawablesRelativeWithIntrinsicBounds(start, top, end, bottom)
    TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(tint))
}
