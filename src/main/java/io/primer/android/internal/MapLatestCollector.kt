/*
 * Fetches settings with FetchParams(false) and forwards each value, mapped by MapLatestTransform,
 * to the collector. mapLatest cancels a running transform when a newer value arrives.
 */
package io.primer.android.internal

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.mapLatest

internal class MapLatestCollector(private val repository: SettingsRepository) {
  suspend fun collect(collector: FlowCollector<Any?>) =
    collector.emitAll(
      repository.fetcher
        .fetch(FetchParams(false))
        .mapLatest(MapLatestTransform(null))
    )
}
