// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** The components of a checkout configuration, each with its options. */
class FlowValue(val items: List<Item>) {
    class Item(val type: ComponentType, val options: Map<*, *>?)
}
