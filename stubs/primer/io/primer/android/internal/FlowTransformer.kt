// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Transforms a value of a tagged flow. */
fun interface FlowTransformer {
    fun transform(tag: String, value: Any?): Any?
}
