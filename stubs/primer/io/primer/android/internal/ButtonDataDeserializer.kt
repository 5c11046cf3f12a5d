// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import org.json.JSONObject

class ButtonDataDeserializer : Deserializer<PaymentMethodDisplayMetadataResponse> {
    override fun deserialize(t: JSONObject): PaymentMethodDisplayMetadataResponse {
        val button = t.optJSONObject("button") ?: JSONObject()
        return PaymentMethodDisplayMetadataResponse(
            ButtonData(button.readOptionalString("backgroundColor"), button.readOptionalString("text"))
        )
    }
}
