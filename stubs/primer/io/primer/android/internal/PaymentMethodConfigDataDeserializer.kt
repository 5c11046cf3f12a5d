// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import org.json.JSONObject

internal class PaymentMethodConfigDataDeserializer : Deserializer<PaymentMethodConfigDataResponse> {
    override fun deserialize(t: JSONObject): PaymentMethodConfigDataResponse {
        val options = t.optJSONObject("options")?.let { o -> PaymentMethodOptions(o.keys().asSequence().associateWith { o.opt(it) }) }
        return PaymentMethodConfigDataResponse(
            t.readOptionalString("id"),
            t.readOptionalString("name"),
            RedirectType.values().firstOrNull { it.name == t.optString("implementationType") } ?: RedirectType.UNKNOWN,
            t.getString("type"),
            options,
            t.optJSONObject("displayMetadata")?.let { ButtonDataDeserializer().deserialize(it) },
        )
    }
}
