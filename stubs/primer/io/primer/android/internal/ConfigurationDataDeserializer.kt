// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import org.json.JSONObject

/** Reads the checkout configuration; the payment methods list is filled in by the registrar, not from JSON. */
internal class ConfigurationDataDeserializer : Deserializer<ConfigurationDataResponse> {
    override fun deserialize(t: JSONObject) = ConfigurationDataResponse(
        t.getString("pciUrl"),
        t.getString("coreUrl"),
        emptyList(),
        emptyList(),
        null,
        null,
        PrimerEnvironment.values().firstOrNull { it.name == t.optString("env") } ?: PrimerEnvironment.SANDBOX,
        t.readOptionalString("primerAccountId"),
    )
}
