/*
 * A Koin definition that builds a TokenService from the scope's ConfigurationDataSource and
 * ignores the parameters. Resolution fails if no ConfigurationDataSource is registered.
 */
package io.primer.android.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object TokenServiceFactory : Function2<Scope, ParametersHolder, TokenService> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): TokenService {
        return TokenService(scope.get<ConfigurationDataSource>())
    }
}
