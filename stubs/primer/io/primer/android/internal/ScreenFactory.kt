// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Makes the screen of one type. */
class ScreenFactory(val type: ScreenType)
