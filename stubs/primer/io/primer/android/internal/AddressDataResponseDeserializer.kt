// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import io.primer.android.data.configuration.models.CountryCode
import org.json.JSONObject

internal class AddressDataResponseDeserializer : Deserializer<AddressDataResponse> {
    override fun deserialize(t: JSONObject) = AddressDataResponse(
        t.readOptionalString("firstName"),
        t.readOptionalString("lastName"),
        t.readOptionalString("addressLine1"),
        t.readOptionalString("addressLine2"),
        t.readOptionalString("postalCode"),
        t.readOptionalString("city"),
        t.readOptionalString("state"),
        t.readOptionalString("countryCode")?.let { code -> CountryCode.values().firstOrNull { it.name == code } },
    )
}
