/*
 * Adapts a flow of icon lists into PaymentInstrument emissions. Each list it receives is combined
 * with the fixed configuration response given at construction and passed on to the downstream
 * collector.
 */
package io.primer.android.internal

import kotlinx.coroutines.flow.FlowCollector

internal class IconMetaDataCollector(
    private val downstream: FlowCollector<PaymentInstrument>,
    private val source: ConfigurationDataResponse
) : FlowCollector<List<PaymentMethodRemoteEntity>> {

    override suspend fun emit(value: List<PaymentMethodRemoteEntity>) {
        // Emits one PaymentInstrument per received list. Every field except paymentMethodsIcons
        // comes from source, with primerAccountId mapped to accountId, so repeated emissions
        // differ only in their icons.
        downstream.emit(
            PaymentInstrument(
                pciUrl = source.pciUrl,
                coreUrl = source.coreUrl,
                paymentMethods = source.paymentMethods,
                checkoutModules = source.checkoutModules,
                keys = source.keys,
                clientSession = source.clientSession,
                environment = source.environment,
                accountId = source.primerAccountId,
                paymentMethodsIcons = value,
            )
        )
    }
}
