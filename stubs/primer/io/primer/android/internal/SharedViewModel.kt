// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import androidx.lifecycle.ViewModel

/** A view model shared by the fragments of one activity. */
open class SharedViewModel : ViewModel()
