// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import org.json.JSONObject

/** The decoded client token: its expiry (epoch seconds) and the texts it carries for voucher screens. */
data class ClientToken(
    val accessToken: String,
    val exp: Long,
    val headline: String?,
    val subtitle: String?,
    val description: String?,
    val footer: String?,
) {
    companion object {
        /** Read by ClientTokenDecoder through reflection, under this name. */
        @JvmField
        val r: JSONDeserializer<ClientToken> = object : JSONDeserializer<ClientToken> {
            override fun deserialize(t: JSONObject) = ClientToken(
                t.getString("accessToken"),
                t.optLong("exp", Long.MAX_VALUE),
                t.readOptionalString("headline"),
                t.readOptionalString("subtitle"),
                t.readOptionalString("description"),
                t.readOptionalString("footer"),
            )
        }
    }
}
