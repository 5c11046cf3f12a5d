// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import androidx.fragment.app.Fragment

/** A fragment property that is cleared with the fragment's view. */
internal fun <T : Any> Fragment.autoCleared(): AutoClearedValue<T> = AutoClearedValue(this, null)
