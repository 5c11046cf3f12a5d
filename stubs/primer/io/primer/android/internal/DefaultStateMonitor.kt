// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Tells its listeners the state each time it changes, once monitoring has started. */
open class DefaultStateMonitor(private var state: Any? = null) : StateMonitor {
    val listeners = mutableListOf<StateListener>()
    private var monitoring = false

    fun currentState(): Any? = state

    fun startMonitoring() {
        monitoring = true
    }

    fun update(newState: Any?) {
        state = newState
        if (monitoring) listeners.toList().forEach { it.onStateChanged(newState) }
    }
}
