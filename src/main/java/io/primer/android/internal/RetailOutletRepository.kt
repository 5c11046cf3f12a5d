/*
 * Holds the retail-outlet data sources, the configuration source and a dispatcher. It stores
 * fetched outlet lists by passing them to the local retail-outlet data source.
 */
package io.primer.android.internal

import io.primer.android.domain.rpc.retailOutlets.models.RetailOutlet
import kotlinx.coroutines.CoroutineDispatcher

internal class RetailOutletRepository(
    val remoteRetailOutletBankDataSource: RemoteRetailOutletBankDataSource,
    private val localRetailOutletDataSource: LocalRetailOutletDataSource,
    private val localConfigurationDataSource: ConfigurationDataSource,
    private val dispatcher: CoroutineDispatcher
) : PaypalTokenProvider {

    private var retailOutlet: RetailOutlet? = null
    /**
     * Returns whatever the local source's update returns.
     */
    fun storeRetailOutlets(outlets: List<RetailOutletData>) = localRetailOutletDataSource.update(outlets)
}
