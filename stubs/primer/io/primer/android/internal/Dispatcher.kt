// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Dispatches events to whoever listens; the constructor argument is not kept. */
abstract class Dispatcher(marker: Any?) {
    private val listeners = mutableListOf<(Any) -> Unit>()

    fun addListener(listener: (Any) -> Unit) {
        listeners.add(listener)
    }

    fun dispatch(event: Any) {
        listeners.toList().forEach { it(event) }
    }
}
