// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The checkout's current screen and the behaviours run from it. */
class PaymentMethodViewModel : ViewModel() {
    val screenState = MutableLiveData<CheckoutScreen>()
    val executed = mutableListOf<PaymentMethodBehaviour>()

    fun executeBehaviour(behaviour: PaymentMethodBehaviour) {
        executed.add(behaviour)
    }
}
