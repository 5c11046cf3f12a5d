// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import io.primer.android.threeds.data.models.ResponseCode
import org.json.JSONObject

class AuthenticationDetailsDeserializer : Deserializer<AuthenticationDetailsResponse> {
    override fun deserialize(t: JSONObject) = AuthenticationDetailsResponse(
        ResponseCode.valueOf(t.getString("responseCode")),
        t.optString("reasonCode").ifEmpty { null },
        t.optString("reasonText").ifEmpty { null },
        t.optString("protocolVersion").ifEmpty { null },
        if (t.has("challengeIssued")) t.getBoolean("challengeIssued") else null,
    )
}
