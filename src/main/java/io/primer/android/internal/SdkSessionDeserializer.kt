/*
 * Builds an SdkSession from JSON. Nested device and properties objects are read with deserializers
 * taken by reflection from static fields of DeviceModel and SessionProperties. Each of those
 * fields must be declared exactly as Deserializer, or an IllegalStateException is thrown. Fields
 * read with get methods throw JSONException when absent.
 */
package io.primer.android.internal

import io.primer.android.internal.JsonDeserializationUtils.deserializeNested
import java.lang.reflect.Field
import java.util.Objects

import org.json.JSONObject

internal class SdkSessionDeserializer : Deserializer<SdkSession> {
    override fun deserialize(t: JSONObject): SdkSession {
        // The nested deserializers are read reflectively from static fields of the model classes
        val deviceField: Field = DeviceModel::class.java.getDeclaredField("k");
        // The check compares the declared type exactly, so a field declared as any other type
        // fails, even if its value implements Deserializer.
        if(deviceField.type == Deserializer::class.java) {
            // Passing null to get reads a static field; requireNonNull then throws
            // NullPointerException if that field is unset.
            val deserializer = deviceField.get(null);
            Objects.requireNonNull(deserializer, "null cannot be cast to non-null type io.primer.android.core.serialization.json.JSONDeserializer<T of io.primer.android.core.serialization.json.JSONSerializationUtils.getDeserializer>");
            val device = t.deserializeNested(
                field = "device",
                description = "t.getJSONObject(DEVICE_FIELD)",
                deserializer = deserializer as Deserializer<DeviceModel>,
            ) as DeviceModel
            val propertiesField: Field = SessionProperties::class.java.getDeclaredField("e");
            if(propertiesField.type == Deserializer::class.java) {
                val deserializer = propertiesField.get(null);
                Objects.requireNonNull(deserializer, "null cannot be cast to non-null type io.primer.android.core.serialization.json.JSONDeserializer<T of io.primer.android.core.serialization.json.JSONSerializationUtils.getDeserializer>");
                val properties = t.deserializeNested(
                    field = "properties",
                    description = "t.getJSONObject(PROPERTIES_FIELD)",
                    deserializer = deserializer as Deserializer<SessionProperties>,
                ) as SessionProperties
                val appIdentifier = t.getString("appIdentifier")
                // The validator receives appIdentifier, the whole JSON object and the sdkSessionId
                // key. Its return value becomes sdkSessionId, rather than a direct read of that
                // key.
                val sdkSessionId = StringValidator.validate(
                    appIdentifier,
                    "t.getString(APP_IDENTIFIER_FIELD)",
                    t,
                    "sdkSessionId",
                    "t.getString(SDK_SESSION_ID_FIELD)",
                )
                // IntegrationType.valueOf throws IllegalArgumentException when the string matches
                // no constant name exactly, including case; a missing createdAt or
                // checkoutSessionId throws JSONException.
                return SdkSession(
                    device = device,
                    properties = properties,
                    appIdentifier = appIdentifier,
                    sdkSessionId = sdkSessionId,
                    sdkIntegrationType = IntegrationType.valueOf(t.getString("sdkIntegrationType")),
                    checkoutSessionId = t.getString("checkoutSessionId"),
                    clientSessionId = t.readOptionalString("clientSessionId"),
                    orderId = t.readOptionalString("orderId"),
                    primerAccountId = t.readOptionalString("primerAccountId"),
                    analyticsUrl = t.readOptionalString("analyticsUrl"),
                    createdAt = t.getLong("createdAt"),
                )
            }
            // Reached when the properties field's declared type check fails.
            throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
        }
        // Reached when the device field check fails; it has the same message, so the message alone
        // does not say which field failed.
        throw IllegalStateException("Deserializer is not of the type JSONDeserializer")
    }
}
