/*
 * Koin factory that builds a new SessionService from three dependencies resolved in the given
 * scope, ignoring any parameters.
 */
package io.primer.android.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ServiceFactory(
    ) : (Scope, ParametersHolder) -> SessionService {
    override fun invoke(scope: Scope, holder: ParametersHolder) =
    SessionService(
        scope.get<ConfigurationRepository>(),
        scope.get<ErrorEventResolver>(),
        scope.get<SessionRepository>()
    )

    }
