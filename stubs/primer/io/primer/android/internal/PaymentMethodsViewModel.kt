// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.primer.android.data.settings.internal.PrimerConfig

/** The payment methods screen: what the flows post for it to show. */
class PaymentMethodsViewModel(
    val interactor: PaymentMethodsInteractor,
    val sdkSessionRepository: SdkSessionRepository,
    val config: PrimerConfig,
) : ViewModel() {
    @JvmField
    val unitLiveData = MutableLiveData<Unit>()

    @JvmField
    val viewStateLiveData = MutableLiveData<Any?>()

    @JvmField
    val resultLiveData = MutableLiveData<TransactionResult>()

    @JvmField
    val closedLiveData = MutableLiveData<Unit>()
}
