/*
 * Koin factory lambda that builds a new SessionService on each call from the configuration and
 * session data sources resolved in the given scope.
 */
package io.primer.android.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class SessionServiceFactory : ((Scope, ParametersHolder) -> Any) {

    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // Both sources must be defined in the scope, or Koin throws before the service is built.
        val configurationDataSource = scope.get<ConfigurationDataSource>()
        val sessionDataSource = scope.get<SessionDataSource>()
        return SessionService(configurationDataSource, sessionDataSource)
    }

    companion object {

        /**
         * Shared instance, exposed as a static field for Java callers.
         */
        @JvmField
        val instance = SessionServiceFactory()
    }
}
