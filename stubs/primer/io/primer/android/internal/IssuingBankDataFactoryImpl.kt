// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import org.json.JSONObject

/** Writes SDKAuthDataRequest. */
class IssuingBankDataFactoryImpl : IssuingBankDataFactory {
    override fun create(issuingBankData: IssuingBankData): JSONObject {
        val data = issuingBankData as SDKAuthDataRequest
        return JSONObject()
            .put("sdkAppId", data.sdkAppId)
            .put("sdkTransactionId", data.sdkTransactionId)
            .put("sdkTimeout", data.sdkTimeout)
            .put("sdkEncData", data.sdkEncData)
            .put("sdkEphemPubKey", data.sdkEphemPubKey)
            .put("sdkReferenceNumber", data.sdkReferenceNumber)
    }
}
