/*
 * Helpers keyed by an input element type's field name: they read a boolean from a map, write a
 * JSON value and read a normalized JSON string.
 */
package io.primer.android.internal

import io.primer.android.components.domain.inputs.models.PrimerInputElementType
import org.json.JSONObject

internal fun Map<String, Any>?.findBooleanValue(type: PrimerInputElementType): Boolean? {
    return this?.get(type.field) as Boolean?
}

internal fun JSONObject.putValue(type: PrimerInputElementType, value: Any) {
    put(type.field, value)
}

internal fun JSONObject.getStringValue(type: PrimerInputElementType): String {
    return StringUtils.normalize(optString(type.field))
}
