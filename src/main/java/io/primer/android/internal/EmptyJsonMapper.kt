/*
 * Serializes any IssuingBankData to an empty JSON object, ignoring its contents.
 */
package io.primer.android.internal

import org.json.JSONObject

internal class EmptyJsonMapper : JSONSerializer<IssuingBankData> {
    override fun serialize(t: IssuingBankData) = JSONObject()
}
