/*
 * Turns SessionProperties into a JSONObject holding the id and the enum name of timerType. It adds
 * the analytics context only when one is present, serialized with a serializer read by reflection
 * from a static field of AnalyticsContext.
 */
package io.primer.android.internal

import org.json.JSONObject

internal class TimerContextSerializer : JSONSerializer<SessionProperties> {

    override fun serialize(t: SessionProperties): JSONObject = JSONObject().apply {
        put("id", t.id)
        put("timerType", t.timerType.name)
        // putOpt skips a null value, so without an analytics context the key is left out and no
        // reflection runs.
        putOpt(
            "analyticsContext",
            t.analyticsContext?.let { analyticsContext ->
                // The serializer is read from a static field of the analytics context class.
                val serializerField = AnalyticsContext::class.java.getDeclaredField("f")
                check(serializerField.type == JSONSerializer::class.java) {
                    "Serializer is not of the type JSONSerializer"
                }
                @Suppress("UNCHECKED_CAST")
                val serializer = serializerField.get(null) as JSONSerializer<AnalyticsContext>
                serializer.serialize(analyticsContext)
            }
        )
    }
}
