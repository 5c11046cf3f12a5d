// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** The store of the fragment's activity; description names the value for the error when there is no activity. */
internal fun fragmentViewModelStore(fragment: Fragment, description: String): ViewModelStore =
    fragment.requireValue(description)

internal fun Fragment.requireValue(description: String): ViewModelStore =
    (activity ?: throw IllegalStateException("$description: fragment $this is not attached to an activity"))
        .viewModelStore
