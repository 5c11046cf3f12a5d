/*
 * A Koin definition that builds an HttpService from the scope's HttpClientHolder and ignores the
 * parameters. Resolution fails if no HttpClientHolder is registered.
 */
package io.primer.android.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HttpServiceFactory : Function2<Scope, ParametersHolder, HttpService> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): HttpService {
        return HttpService(scope.get<HttpClientHolder>())
    }
}
