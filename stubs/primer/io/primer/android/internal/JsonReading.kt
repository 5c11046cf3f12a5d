// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import org.json.JSONObject

/** The string under name, or null when it is missing or JSON null. */
internal fun JSONObject.readOptionalString(name: String): String? = if (isNull(name)) null else optString(name)

internal fun JSONObject.optNullableString(name: String): String? = readOptionalString(name)
