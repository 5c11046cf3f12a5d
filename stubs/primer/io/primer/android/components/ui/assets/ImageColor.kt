// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.components.ui.assets

/** Which variant of a payment method's logo. */
enum class ImageColor {
    COLORED,
    LIGHT,
    DARK
}
