/*
 * Suspend lambda that adds the owner's listener to its monitor, reports the monitor's current
 * state to it at once, then starts monitoring; the collector is unused.
 */
package io.primer.android.internal

import kotlinx.coroutines.flow.FlowCollector

internal class ListenerRegistrar (
    private val owner: MonitorHost
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(
        collector: FlowCollector<Any?>
    ) {
        val monitorLazy = owner.monitor
        val listenerLazy = owner.listener
        val monitor = monitorLazy.value as StateMonitor
        val listener = listenerLazy.value as StateListener
        // Throws ClassCastException unless the monitor is a DefaultStateMonitor.
        val defaultMonitor = monitor as DefaultStateMonitor
        defaultMonitor.listeners.add(listener)
        listener.onStateChanged(defaultMonitor.currentState())
        defaultMonitor.startMonitoring()
    }

}
