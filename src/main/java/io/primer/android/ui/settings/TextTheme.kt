/*
 * Groups a text's default color and font size as ColorData and DimensionData values.
 */
package io.primer.android.ui.settings

data class TextTheme(
    val defaultColor: ColorData,
    val fontSize: DimensionData
)
