/*
 * Holds an optional default color and font size as Ints, each null when omitted.
 */
package io.primer.android.ui.settings

data class TextThemeData(
    val defaultColor: Int? = null,
    val fontsize: Int? = null
)
