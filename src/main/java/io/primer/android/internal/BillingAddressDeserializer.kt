/*
 * Turns SetBillingAddressRequestParams into a JSONObject that holds a single billingAddress entry.
 * It does not write the address fields itself. Instead it hands the address to the serializer
 * stored in the field "l" of BillingAddress.
 */
package io.primer.android.internal

import org.json.JSONObject

internal class BillingAddressDeserializer : JSONSerializer<SetBillingAddressRequestParams> {
    override fun serialize(t: SetBillingAddressRequestParams): JSONObject {
        val json = JSONObject()
        // The billing address serializer is read from its static field by reflection.
        val addressSerialized: java.lang.reflect.Field =
            BillingAddress::class.java.getDeclaredField("l")
        // The field's declared type must be exactly JSONSerializer. Otherwise the method throws
        // IllegalStateException and writes nothing.
        if (addressSerialized.type == JSONSerializer::class.java) {
            @Suppress("UNCHECKED_CAST")
            val serializer = addressSerialized.get(null) as JSONSerializer<BillingAddress>
            val serialized = serializer.serialize(t.billingAddress)
            json.put("billingAddress", serialized)
        } else {
            throw IllegalStateException("Serializer is not of the type JSONSerializer")
        }

        return json
    }
}
