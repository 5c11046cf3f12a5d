package io.primer.android.internal

import org.json.JSONObject

internal class EmptyJsonMapper : IssuingBankDataFactory<IssuingBankData> {
    /**
     * Always returns an empty object; no field of t is written.
     */
    override fun toJson(t: IssuingBankData) = JSONObject()
}
