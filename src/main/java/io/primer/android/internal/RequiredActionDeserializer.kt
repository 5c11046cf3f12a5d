/*
 * Turns a JSON object into RequiredActionData; name and description must be present, while
 * clientToken may be absent.
 */
package io.primer.android.internal

import org.json.JSONObject

internal class RequiredActionDeserializer : Deserializer<JsonSerializable> {

    override fun deserialize(jsonData: JSONObject): JsonSerializable {
        // valueOf throws IllegalArgumentException when name matches no RequiredActionName constant
        // exactly, and getString throws JSONException when a key is missing.
        return RequiredActionData(
            name = RequiredActionName.valueOf(jsonData.getString("name")),
            description = jsonData.getString("description"),
            clientToken = jsonData.optNullableString("clientToken"),
        )
    }
}
