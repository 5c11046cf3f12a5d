/*
 * Supplies a ViewModelStore, obtained through the fragment's requireValue call with a fixed key
 * each time it is invoked.
 */
package io.primer.android.internal

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class RequireActivityViewModelStore(
    private val fragment: Fragment
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = fragment.requireValue("requireActivity().viewModelStore")
}
