// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import org.json.JSONObject

/** Writes a ParamsAction: its billing address. */
class ParamsActionFactory : Serializer<ParamsAction> {
    override fun serialize(t: ParamsAction): JSONObject {
        val a = t.params.billingAddress
        return JSONObject().put(
            "billingAddress",
            JSONObject()
                .putOpt("firstName", a.firstName)
                .putOpt("lastName", a.lastName)
                .putOpt("addressLine1", a.addressLine1)
                .putOpt("addressLine2", a.addressLine2)
                .putOpt("postalCode", a.postalCode)
                .putOpt("city", a.city)
                .putOpt("countryCode", a.countryCode)
        )
    }
}
