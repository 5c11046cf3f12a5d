// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The configuration with its payment methods replaced by each list the source emits. */
internal class ConfigurationPaymentMethodsFlow(
    private val source: Flow<List<PaymentMethodDescriptor>>,
    private val configuration: ConfigurationDataResponse,
) : Flow<ConfigurationDataResponse> {
    override suspend fun collect(collector: FlowCollector<ConfigurationDataResponse>) {
        source.collect { collector.emit(configuration.copy(paymentMethods = it)) }
    }
}
