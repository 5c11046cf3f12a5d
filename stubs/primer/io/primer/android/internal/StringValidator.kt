// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import org.json.JSONObject

object StringValidator {
    /**
     * Reads the required string field of json; value and its description name the value read before it, for the
     * error message.
     */
    fun validate(value: String, description: String, json: JSONObject, field: String, fieldDescription: String): String {
        require(json.has(field) && !json.isNull(field)) { "$fieldDescription: missing '$field' (after $description = $value)" }
        return json.getString(field)
    }
}
