/*
 * Gives a fragment its hosting activity's ViewModelStore, so its view models are scoped to the
 * activity; this throws when the fragment is unattached.
 */
package io.primer.android.internal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class FragmentViewModelStoreGetter(private val fragment: Fragment) : () -> ViewModelStore {
  override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
