/*
 * Builds the analytics manager for androidx.startup: the context is wrapped in one dependency
 * holder, a remote source gets a freshly built HTTP client, and the sender and manager share that
 * holder and the same collector singleton.
 */
package io.primer.android.analytics

import android.content.Context

import androidx.startup.Initializer

import io.primer.android.internal.AndroidContextProvider
import io.primer.android.internal.AnalyticsEventsSender
import io.primer.android.internal.AnalyticsManager
import io.primer.android.internal.AnalyticsRemoteSource
import io.primer.android.internal.ContextDependencyHolder
import io.primer.android.internal.HttpClientFactory
import io.primer.android.internal.HttpClientHolder
import io.primer.android.internal.InputCollector

class AnalyticsInitializer : Initializer<AnalyticsManager> {
    override fun create(context: Context): AnalyticsManager {
        val applicationContextProvider =
            ContextDependencyHolder(AndroidContextProvider(context))
        // A new HTTP client is built on each create call, and only the remote source receives it.
        val datastoreRemoteSource = AnalyticsRemoteSource(HttpClientHolder(HttpClientFactory().build()))
        val inputCollector = InputCollector.HELPER
        val eventsSender = AnalyticsEventsSender(
            datastoreRemoteSource,
            inputCollector.singleton,
            applicationContextProvider
        )
        return AnalyticsManager(eventsSender, inputCollector.singleton, applicationContextProvider)
    }

    /**
     * The list is empty, so androidx.startup has no other initializer to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
