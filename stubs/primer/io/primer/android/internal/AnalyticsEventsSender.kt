// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Keeps analytics events until they are sent; nothing is sent from this build. */
class AnalyticsEventsSender(
    val remoteSource: AnalyticsRemoteSource,
    val inputCollector: InputCollector,
    val contextHolder: ContextDependencyHolder,
) {
    val pending = mutableListOf<String>()

    fun add(event: String) {
        pending.add(event)
    }
}
