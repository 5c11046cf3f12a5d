/*
 * Koin factory lambda that wraps the scope's ApiClient in a new ApiClientWrapper each time it is
 * invoked.
 */
package io.primer.android.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ScopedServiceFactory : ((Scope, ParametersHolder) -> Any) {

    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // Koin throws if no ApiClient is defined in the scope.
        val apiClient = scope.get<ApiClient>()
        return ApiClientWrapper(apiClient)
    }

    companion object {

        /**
         * Shared instance, exposed as a static field for Java callers.
         */
        @JvmField
        val instance = ScopedServiceFactory()
    }
}
