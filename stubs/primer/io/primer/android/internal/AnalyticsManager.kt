// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Records SDK analytics events and queues them with the sender. */
class AnalyticsManager(
    private val eventsSender: AnalyticsEventsSender,
    val inputCollector: InputCollector,
    val contextHolder: ContextDependencyHolder,
) {
    fun track(event: String) = eventsSender.add(event)
}
