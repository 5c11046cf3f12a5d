// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import io.primer.android.components.domain.inputs.models.PrimerInputElementType
import org.json.JSONObject

/** A payment session: its input values, the items it shows, and the analytics events it records. */
abstract class BaseViewModel(private val config: RuntimeConfig) {
    private val inputs = JSONObject()
    private val events = mutableListOf<Pair<String, JSONObject>>()

    fun inputValues(): JSONObject = inputs

    fun setInputValue(key: String, value: String) {
        inputs.put(key, value)
    }

    fun selectedTypes(): Set<PrimerInputElementType> =
        PrimerInputElementType.values().filter { inputs.has(it.field) }.toSet()

    open fun items(): List<Any> = emptyList()

    fun track(name: String, properties: JSONObject) {
        events.add(name to properties)
    }

    open fun createFactory(): Any? = null

    open fun priority(): Int = 0

    open fun weight(): Int = 0
}
