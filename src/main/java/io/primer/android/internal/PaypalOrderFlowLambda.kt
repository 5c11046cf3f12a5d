/*
 * Turns a payment instrument into PayPal order info. It wraps the instrument, together with the
 * params' config id and return URL, in a VaultRequest, then re-emits the data source's flow into
 * the collector.
 */
package io.primer.android.internal

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class PaypalOrderFlowLambda(
    private val source: PaypalOrderInfoHolder,
    private val params: PaypalOrderParams
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, value: PaymentInstrument) {
        collector.emitAll(
            source.paypalOrderInfoDataSource.paypalOrderInfo(
                VaultRequest(value, PaypalOrderRequest(params.paymentMethodConfigId, params.returnUrl))
            )
        )
    }
}
