/*
 * Reads a required nested JSON object and passes it to the given deserializer; getJSONObject
 * throws JSONException when the field is absent or is not an object.
 */
package io.primer.android.internal

import org.json.JSONObject

internal object JsonDeserializationUtils {

    fun JSONObject.deserializeNested(
        field: String,
        description: String,
        deserializer: Deserializer<out JsonSerializable>,
    ): JsonSerializable {
        val json: JSONObject = getJSONObject(field)
        return deserializer.deserialize(json)
    }
}
