// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import org.json.JSONObject

/** A telemetry event of the type with ordinal 5; its JSON is kept as received. */
class FiveEvent(val json: JSONObject) : JsonSerializable {
    companion object {
        val deserializer = Deserializer { FiveEvent(it) }
    }
}
