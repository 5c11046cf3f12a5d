/*
 * Turns a JSON object into an ActionRequest: the type string maps to the ComponentType with that
 * exact name, or UNKNOWN if none matches, and options become a key-to-boolean map, or null when
 * absent.
 */
package io.primer.android.internal

import org.json.JSONObject

internal class ActionRequestDeserializer : Deserializer<ActionRequest> {
    override fun deserialize(input: JSONObject): ActionRequest =
        ActionRequest(
            ComponentType.values().firstOrNull {
                it.name == input.readOptionalString("type")
            } ?: ComponentType.UNKNOWN,
            input.readOptionalString("requestUrl"),
            input
                .optJSONObject("options")
                ?.let { opts ->
                    opts.keys().asSequence().associateWith { key ->
                        opts.getBoolean(key)
                    }
                }
        )
}
