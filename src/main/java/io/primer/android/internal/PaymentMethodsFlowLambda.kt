/*
 * For a configuration response, looks up the session's payment methods and emits everything from a
 * ConfigurationPaymentMethodsFlow that pairs them with the response.
 */
package io.primer.android.internal

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class PaymentMethodsFlowLambda(private val repository: PaymentMethodsRepository) {

    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        value: ConfigurationDataResponse
    ) {
        // Suspends until that inner flow completes.
        collector.emitAll(
            ConfigurationPaymentMethodsFlow(
                repository.paymentMethodsDataSource.sessionPaymentMethods(value.paymentMethods),
                value
            )
        )
    }
}
