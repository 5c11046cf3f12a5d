// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Base of the ViewAction types; the constructor argument is not kept. */
abstract class ViewAction(marker: Any?)
