// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import kotlinx.coroutines.flow.Flow

/** Fetches the PayPal order of a client session. */
internal interface PaypalOrderInfoDataSource {
    fun paypalOrderInfo(request: VaultRequest<PaypalOrderRequest>): Flow<Any?>
}
