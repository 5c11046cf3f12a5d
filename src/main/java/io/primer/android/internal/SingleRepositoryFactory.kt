/*
 * Koin definition that builds a ConfigRepository from the ConfigService resolved in the scope; it
 * ignores the parameters.
 */
package io.primer.android.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleRepositoryFactory : (Scope, ParametersHolder) -> ConfigRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ConfigRepository = ConfigRepository(
        scope.get<ConfigService>()
    )
}
