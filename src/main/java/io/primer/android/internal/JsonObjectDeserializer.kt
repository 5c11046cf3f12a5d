/*
 * Turns a JSONObject into a JsonObjectModel, using a deserializer that is read by reflection from
 * that class.
 */
package io.primer.android.internal

import org.json.JSONObject

object JsonObjectDeserializer : (JSONObject) -> JsonObjectModel {

    override fun invoke(json: JSONObject): JsonObjectModel {
        return JsonObjectModel::class.java.getDeclaredField("c").let {
            // get(null) reads a static field; any other field type throws IllegalStateException
            // before deserializing.
            if (it.type == JSONDeserializer::class.java) {
                it.get(null) as JSONDeserializer<JsonObjectModel>
            } else {
                error("Deserializer is not of the type JSONDeserializer")
            }
        }.deserialize(json)
    }
}
