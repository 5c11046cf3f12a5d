// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import org.json.JSONObject

/** A telemetry event of the type with ordinal 2; its JSON is kept as received. */
class TwoEvent(val json: JSONObject) : JsonSerializable {
    companion object {
        val deserializer = Deserializer { TwoEvent(it) }
    }
}
