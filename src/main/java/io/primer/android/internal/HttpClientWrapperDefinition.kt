/*
 * Koin definition that builds a new HttpClientWrapper on each call, around the HttpClientHolder
 * resolved from the scope. It ignores the parameters. Koin throws if no HttpClientHolder is
 * declared.
 */
package io.primer.android.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HttpClientWrapperDefinition : (Scope, ParametersHolder) -> HttpClientWrapper {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): HttpClientWrapper = HttpClientWrapper(
        scope.get<HttpClientHolder>(),
    )
}
