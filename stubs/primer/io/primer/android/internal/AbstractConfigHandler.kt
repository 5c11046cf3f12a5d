// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import org.json.JSONObject

/** A session holding request fields as nested JSON. */
abstract class AbstractConfigHandler(config: RuntimeConfig) : BaseViewModel(config) {
    val request = JSONObject()

    /** Sets request[group][section][key] = value. */
    fun put(group: String, section: String, key: String, value: String) {
        val g = request.optJSONObject(group) ?: JSONObject().also { request.put(group, it) }
        val s = g.optJSONObject(section) ?: JSONObject().also { g.put(section, it) }
        s.put(key, value)
    }
}
