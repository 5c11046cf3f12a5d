// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.ui.settings

import android.content.Context
import androidx.core.content.ContextCompat

/** A colour resource for the light theme and one for the dark theme. */
data class ColorData(val lightRes: Int, val darkRes: Int = lightRes) {
    fun getColor(context: Context, isDarkMode: Boolean?): Int =
        ContextCompat.getColor(context, if (isDarkMode == true) darkRes else lightRes)
}
