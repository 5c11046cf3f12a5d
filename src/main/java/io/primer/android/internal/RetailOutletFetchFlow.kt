/*
 * Fetches retail outlets for one payment method config and streams the mapped results to a
 * collector. It wraps the config id and the incoming PaymentInstrument into a VaultRequest and
 * queries the repository's remote source. Each response is stored, then mapped with
 * RetailOutletMappingProcessor.
 */
package io.primer.android.internal

import io.primer.android.domain.rpc.retailOutlets.models.RetailOutletParams
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

internal class RetailOutletFetchFlow(
    private val repository: RetailOutletRepository,
    private val params: RetailOutletParams,
) : suspend (FlowCollector<FlowValue>, PaymentInstrument) -> Unit {

    /**
     * Fetches the retail outlets for [params] and emits the mapped result to [collector].
     */
    override suspend fun invoke(
        collector: FlowCollector<FlowValue>,
        result: PaymentInstrument,
    ) {
        val source = repository.remoteRetailOutletBankDataSource
        // The PaymentInstrument goes in as clientSession, next to the fetch request built from the
        // config id.
        val request = RetailOutletsRequest(paymentMethodConfigId = params.paymentMethodConfigId).let { request ->
            VaultRequest(
                clientSession = result,
                fetchRequest = request,
            )
        }

        // Each item is stored before it is mapped. mapLatest cancels an unfinished mapping when a
        // newer item arrives, and emitAll suspends until the source flow completes.
        collector.emitAll(
            source.fetchRetailOutlets(request)
                .onEach { repository.storeRetailOutlets(it) }
                .mapLatest { RetailOutletMappingProcessor().map(it) },
        )
    }
}
