// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.ui.settings

/** The look of the SDK's screens. */
data class PrimerTheme(
    val isDarkMode: Boolean?,
    val titleText: TextTheme,
    val subtitleText: TextTheme,
    val input: InputTheme,
) {
    data class InputTheme(val text: TextTheme, val inputMode: InputMode = InputMode.UNDERLINED)

    enum class InputMode {
        UNDERLINED,
        OUTLINED
    }
}
