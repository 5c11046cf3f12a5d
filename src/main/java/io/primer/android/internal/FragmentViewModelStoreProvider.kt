/*
 * Supplies a ViewModelStore by calling fragmentViewModelStore with the given fragment and a fixed
 * label string.
 */
package io.primer.android.internal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class FragmentViewModelStoreProvider(
    private val fragment: Fragment,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = fragmentViewModelStore(
        fragment,
        "requireActivity().viewModelStore",
    )
}
