/*
 * Sends a GET to the vault endpoint of one payment instrument and forwards the wrapped response
 * flow to the caller's collector.
 */
package io.primer.android.internal

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

internal class PaymentInstrumentVaultFlow(
    private val repository: VaultRepository,
    private val paymentMethodId: String,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>, configuration: SessionConfiguration) {
        val remoteDataSource = repository.remoteDataSource

        val input = RemoteRequest(configuration, paymentMethodId)

        val httpClient = remoteDataSource.httpClient

        // Example: with paymentMethodId abc, the path is the configured baseUrl followed by
        // /payment-instruments/abc/vault.
        val vaultPath = "${input.configuration.baseUrl}/payment-instruments/${input.data as String}/vault"

        val headers = mapOf("X-Api-Version" to "2.1")

        // flow {} is cold, so the GET does not run here; it runs only when requestFlow is
        // collected.
        val requestFlow = flow { emit(httpClient.get(vaultPath, headers)) }

        collector.emitAll(VaultResponseFlow(requestFlow))
    }
}
