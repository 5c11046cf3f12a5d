/*
 * Koin factory lambda that builds a new TokenServiceImpl on each call from the configuration and
 * token data sources resolved in the given scope.
 */
package io.primer.android.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class TokenServiceFactory : ((Scope, ParametersHolder) -> Any) {

    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // Both sources must be defined in the scope, or Koin throws before the service is built.
        val configurationDataSource = scope.get<ConfigurationDataSource>()
        val tokenDataSource = scope.get<TokenDataSource>()
        return TokenServiceImpl(configurationDataSource, tokenDataSource)
    }

    companion object {

        /**
         * Shared instance, exposed as a static field for Java callers.
         */
        @JvmField
        val instance = TokenServiceFactory()
    }
}
