// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import org.json.JSONObject

class ScreenDataFactory : IssuingBankDataFactory {
    override fun create(issuingBankData: IssuingBankData): JSONObject {
        val data = issuingBankData as ScreenData
        return JSONObject().put("height", data.height).put("width", data.width)
    }
}
