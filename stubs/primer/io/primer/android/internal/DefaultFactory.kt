// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import org.json.JSONObject

/** Writes IssuingBankDataParameters. */
class DefaultFactory : IssuingBankDataFactory {
    override fun create(issuingBankData: IssuingBankData): JSONObject {
        val data = issuingBankData as IssuingBankDataParameters
        return JSONObject().put("paymentMethod", data.paymentMethod).put("locale", data.locale)
    }
}
