// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import org.json.JSONObject

internal class PaymentMethodTokenDeserializer : Deserializer<PaymentMethodTokenInternalResponse> {
    override fun deserialize(t: JSONObject): PaymentMethodTokenInternalResponse {
        val data = t.optJSONArray("data")
        return PaymentMethodTokenInternalResponse((0 until (data?.length() ?: 0)).map { data!!.get(it) })
    }
}
