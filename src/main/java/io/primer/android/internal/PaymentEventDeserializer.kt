/*
 * Turns a telemetry event JSON object into its typed event by reading the "eventType" name,
 * resolving it to a TelemetryEventType constant and passing the object to the deserializer of the
 * matching event class.
 */
package io.primer.android.internal

import kotlin.NoWhenBranchMatchedException

import org.json.JSONObject

internal class PaymentEventDeserializer : Deserializer<JsonSerializable> {
    override fun deserialize(t: JSONObject): JsonSerializable {
        // Dispatch goes by the constant's ordinal, so reordering TelemetryEventType changes which
        // class reads each event; a missing "eventType" or an unmatched name throws.
        val eventType = t.getString("eventType")
        // Each event type is read by the shared deserializer of its event class.
        return when (TelemetryEventType.valueOf(eventType).ordinal) {
            0 -> ZeroEvent.deserializer.deserialize(t)
            1 -> OneEvent.deserializer.deserialize(t)
            2 -> TwoEvent.deserializer.deserialize(t)
            3 -> ThreeEvent.deserializer.deserialize(t)
            4 -> FourEvent.deserializer.deserialize(t)
            5 -> FiveEvent.deserializer.deserialize(t)
            6 -> SixEvent.deserializer.deserialize(t)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
