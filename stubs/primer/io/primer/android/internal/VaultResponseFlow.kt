// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The vaulted payment instrument read from each response of the request flow. */
class VaultResponseFlow(private val requests: Flow<org.json.JSONObject>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        requests.collect { json -> collector.emit(VaultDataResponse(json.optString("customerId"))) }
    }
}
