/*
 * Koin definition that builds a ComposedRepository from the config, client session and PayPal
 * token providers resolved in the given scope; it ignores the parameters.
 */
package io.primer.android.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ComposedRepositoryFactory : (Scope, ParametersHolder) -> ComposedRepository {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ComposedRepository = ComposedRepository(
        scope.get<ConfigProvider>(),
        scope.get<ClientSessionProvider>(),
        scope.get<PaypalTokenProvider>()
    )
}
