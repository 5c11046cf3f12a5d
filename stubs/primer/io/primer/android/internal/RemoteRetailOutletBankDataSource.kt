// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import kotlinx.coroutines.flow.Flow

/** Fetches the retail outlets of a payment method. */
internal interface RemoteRetailOutletBankDataSource {
    fun fetchRetailOutlets(request: VaultRequest<RetailOutletsRequest>): Flow<List<RetailOutletData>>
}
