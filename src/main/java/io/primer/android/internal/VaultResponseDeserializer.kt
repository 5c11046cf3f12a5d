package io.primer.android.internal

import org.json.JSONObject

internal class VaultResponseDeserializer : Deserializer {
    override fun deserialize(t: JSONObject): JsonSerializable {
        // getString throws JSONException when customerId is absent from the object.
        return VaultDataResponse(t.getString("customerId"))
    }
}
