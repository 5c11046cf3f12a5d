// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import org.json.JSONObject

/** The empty answer to a DELETE. */
class DeleteResponse : JsonSerializable {
    companion object {
        @JvmField
        val DESERIALIZER: Deserializer<DeleteResponse> = object : Deserializer<DeleteResponse> {
            override fun deserialize(t: JSONObject) = DeleteResponse()
        }
    }
}
