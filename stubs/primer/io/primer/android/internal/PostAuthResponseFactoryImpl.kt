// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import org.json.JSONObject

internal class PostAuthResponseFactoryImpl : Deserializer<PostAuthResponse> {
    override fun deserialize(t: JSONObject) = PostAuthResponse(
        t.getJSONObject("token").let {
            AuthToken(
                it.getString("token"),
                it.getString("paymentInstrumentType"),
                it.readOptionalString("paymentMethodName"),
                it.opt("paymentInstrumentData"),
                it.opt("vaultData"),
                it.optJSONObject("threeDSecureAuthentication")?.let { a -> AuthenticationDetailsDeserializer().deserialize(a) },
                it.optBoolean("isFromVault"),
                it.readOptionalString("analyticsId"),
                it.readOptionalString("tokenType"),
            )
        },
        t.optJSONObject("authentication")?.let { AuthState(AuthenticationDetailsDeserializer().deserialize(it)) },
        t.readOptionalString("resumeToken"),
    )
}
