// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import org.json.JSONObject

/** Writes the fields of a 3-D Secure authentication request that are plain values. */
internal class BeginAuthDataRequestSerializer : JSONSerializer<BeginAuthDataRequest> {
    override fun serialize(t: BeginAuthDataRequest): JSONObject = JSONObject()
        .put("maxProtocolVersion", t.maxProtocolVersion)
        .put("challengePreference", t.challengePreference.toString())
        .putOpt("amount", t.amount)
        .putOpt("currencyCode", t.currencyCode)
        .putOpt("orderId", t.orderId)
        .put("device", IssuingBankDataFactoryImpl().create(t.device))
}
