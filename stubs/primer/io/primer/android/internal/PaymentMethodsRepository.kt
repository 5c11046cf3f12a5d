// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class PaymentMethodsRepository {
    val paymentMethodsDataSource = DataSource()

    class DataSource {
        /** The enabled payment methods of the session. */
        fun sessionPaymentMethods(methods: List<PaymentMethodDescriptor>): Flow<List<PaymentMethodDescriptor>> =
            flowOf(methods.filter { it.isEnabled })
    }
}
