/*
 * Reads customerId from the JSON into a VaultDataResponse; getString throws JSONException when the
 * key is missing.
 */
package io.primer.android.internal

import org.json.JSONObject

internal class VaultResponseDeserializer : Deserializer<VaultDataResponse> {
    override fun deserialize(t: JSONObject): VaultDataResponse {
        return VaultDataResponse(t.getString("customerId"))
    }
}
