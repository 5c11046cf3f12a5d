// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import io.primer.android.data.settings.internal.PrimerConfig
import io.primer.android.domain.action.models.ActionUpdateBillingAddressParams
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf

/** The status of the current payment, as the flows see it, and the loaders of configuration and settings. */
class PaymentStatusStore(val config: PrimerConfig = PrimerConfig()) {
    private val status = MutableStateFlow<PaymentStatus?>(null)

    val loadStatusInteractor = LoadStatusInteractor()
    val paymentStatusInteractor = PaymentStatusInteractor()
    val configurationFetcher = Loader<FetchParams>()
    val settingsFetcher = Loader<SettingsRequest>()

    fun setStatus(value: PaymentStatus) {
        status.value = value
    }

    /** The billing address the last update set. */
    var billingAddress: ActionUpdateBillingAddressParams? = null
        private set

    /** Stores the address, then calls onDone; validate is kept for the caller's rules. */
    fun updateBillingAddress(params: ActionUpdateBillingAddressParams, validate: Boolean, onDone: () -> Unit) {
        billingAddress = params
        onDone()
    }

    inner class LoadStatusInteractor {
        /** The current status, once; none while no status is set. */
        fun load(request: LoadStatusRequest): Flow<PaymentStatus> =
            status.value?.let { flowOf(it) } ?: flowOf()
    }

    inner class PaymentStatusInteractor {
        /** Every status set from now on. */
        fun observe(request: PaymentStatusRequest): Flow<PaymentStatus> = status.filterNotNull()
    }

    /** Hands the request on, once, to whoever maps it to data. */
    class Loader<P> {
        fun load(params: P): Flow<P> = flowOf(params)
    }
}
