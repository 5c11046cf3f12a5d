// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import org.json.JSONObject

internal class LineItemDataDeserializer : Deserializer<LineItemDataResponse> {
    override fun deserialize(t: JSONObject) = LineItemDataResponse(
        t.optString("name").ifEmpty { null },
        t.optString("itemId").ifEmpty { null },
        t.optString("description").ifEmpty { null },
        if (t.has("amount")) t.getInt("amount") else null,
        t.optInt("quantity", 1),
        if (t.has("discountAmount")) t.getInt("discountAmount") else null,
        if (t.has("taxAmount")) t.getInt("taxAmount") else null,
        t.optString("taxCode").ifEmpty { null },
    )
}
