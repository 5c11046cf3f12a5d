/*
 * Builds a PrimerViewModel by resolving its dependencies from a Koin scope. Only the dispatcher
 * holder is looked up with a qualifier, "PRIMER_VIEW_MODEL"; the others are resolved by type
 * alone. The parameters passed in are ignored, and Dispatchers.IO is supplied directly. Koin fails
 * the call if the scope has no definition for a requested type.
 */
package io.primer.android.internal

import io.primer.android.data.settings.internal.PrimerConfig
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal class PrimerViewModelFactory : (Scope, ParametersHolder) -> PrimerViewModel {
    override fun invoke(scope: Scope, low: ParametersHolder): PrimerViewModel =
      PrimerViewModel(
        scope.get<ClientSessionProvider>(),
        scope.get<PrimerSettingsRepository>(),
        scope.get<PrimerConfig>(),
        scope.get<PrimerEventTracker>(),
        scope.get<PrimerSessionStore>(),
        scope.get<PrimerDispatcherHolder>(named("PRIMER_VIEW_MODEL")),
        Dispatchers.IO,
      )

    companion object {
        @JvmField
        val instance: PrimerViewModelFactory = PrimerViewModelFactory()
    }
}
