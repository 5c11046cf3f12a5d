// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import androidx.lifecycle.ViewModel
import io.primer.android.data.settings.internal.PrimerConfig
import kotlinx.coroutines.CoroutineDispatcher

class PrimerViewModel(
    val clientSessionProvider: ClientSessionProvider,
    val settingsRepository: PrimerSettingsRepository,
    val config: PrimerConfig,
    val eventTracker: PrimerEventTracker,
    val sessionStore: PrimerSessionStore,
    val dispatcherHolder: PrimerDispatcherHolder,
    val ioDispatcher: CoroutineDispatcher,
) : ViewModel()
