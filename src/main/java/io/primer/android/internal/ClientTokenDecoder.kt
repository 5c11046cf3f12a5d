/*
 * Decodes a dot-separated client token into a ClientToken, and throws if the token is blank, has
 * no access-token segment or has expired. Each segment is decoded from URL-safe Base64 as UTF-8.
 * The first segment that contains an accessToken key is parsed as JSON by a deserializer read
 * reflectively from ClientToken's static field r.
 */
package io.primer.android.internal

import java.util.concurrent.TimeUnit
import kotlin.text.Charsets
import org.json.JSONObject

internal class ClientTokenDecoder {

    fun decodeClientToken(encoded: String): ClientToken {
        if (encoded.isBlank()) {
            throw MissingTokenException()
        }
        encoded.split(".").forEach {
            val clientTokenData = String(
                android.util.Base64.decode(it, android.util.Base64.URL_SAFE),
                Charsets.UTF_8
            )
            if (clientTokenData.contains("\"accessToken\":")) {
                // The deserializer is read from a static field of the token class
                val declaredField = ClientToken::class.java.getDeclaredField("r")
                if (declaredField.type != JSONDeserializer::class.java) {
                    throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
                }
                @Suppress("UNCHECKED_CAST")
                val deserializer = declaredField.get(null) as JSONDeserializer<ClientToken>
                return deserializer.deserialize(JSONObject(clientTokenData)).also {
                    val currentTime =
                        TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis())
                    // exp is in seconds, so the clock is converted first, and a token counts as
                    // expired at its exp second: exp 1000 at time 1000 throws.
                    if (currentTime >= it.exp) {
                        throw ExpiredTokenException()
                    }
                }
            }
        }
        // Reached when no segment contains an accessToken key.
        throw MissingTokenException()
    }
}
