/*
 * Builds a SessionConfigHandler from a Koin scope, resolving PrimerConfig and
 * ConfigurationRepository from it.
 */
package io.primer.android.internal

import io.primer.android.data.settings.internal.PrimerConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FactoryDefinitionLambda :
    Function2<Scope, ParametersHolder, SessionConfigHandler> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): SessionConfigHandler =
        SessionConfigHandler(p1.get<PrimerConfig>(), p1.get<ConfigurationRepository>())
}
