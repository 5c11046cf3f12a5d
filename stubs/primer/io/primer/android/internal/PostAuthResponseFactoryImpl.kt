// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import org.json.JSONObject

internal class PostAuthResponseFactoryImpl : Deserializer<PostAuthResponse> {
    override fun deserialize(t: JSONObject) = PostAuthResponse(
        AuthToken(t.getJSONObject("token").getString("token")),
        t.optJSONObject("authentication")?.let { AuthState(AuthenticationDetailsDeserializer().deserialize(it)) },
        t.readOptionalString("resumeToken"),
    )
}
