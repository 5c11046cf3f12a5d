// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class OptionListViewModel : ViewModel() {
    @JvmField
    val itemsLiveData = MutableLiveData<List<PaymentMethodOptionItem>>()
}
