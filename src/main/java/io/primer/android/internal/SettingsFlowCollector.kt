/*
 * Pairs the configuration flow with the settings flow using zip, merges each pair through
 * SettingsZipTransform and emits the result to the collector. The settings request passes the
 * negation of config.settings.fromHUC. zip stops when either flow ends, so extra values from the
 * longer flow are dropped.
 */
package io.primer.android.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.zip

internal class SettingsFlowCollector(
  private val settingsRepository: PaymentStatusStore, private val scope: CoroutineScope) {
  suspend fun collect(collector: FlowCollector<Any?>): Unit =
    settingsRepository.configurationFetcher
      .load(FetchParams(true))
      .zip(
        settingsRepository.settingsFetcher.load(SettingsRequest(!settingsRepository.config.settings.fromHUC)),
        SettingsZipTransform(settingsRepository, scope, null)
      )
      .run { collector.emitAll(this) }
}
