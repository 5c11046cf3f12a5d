// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Turns fetched retail outlets into the flow's value: one component per enabled outlet. */
class RetailOutletMappingProcessor {
    fun map(outlets: List<RetailOutletData>): FlowValue = FlowValue(
        outlets.filterNot { it.disabled }.map {
            FlowValue.Item(ComponentType.UNKNOWN, mapOf("id" to it.id, "name" to it.name, "iconUrl" to it.iconUrl))
        }
    )
}
