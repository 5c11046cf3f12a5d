/*
 * Koin factory lambda that builds a PaypalOrderInfoHolder from the PayPal order info and
 * configuration data sources resolved in the given scope.
 */
package io.primer.android.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CompositeServiceFactory : ((Scope, ParametersHolder) -> Any) {

    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): Any {
        // Koin throws if either data source has no definition in the scope.
        val paypalOrderInfoDataSource = scope.get<PaypalOrderInfoDataSource>()
        val configurationDataSource = scope.get<ConfigurationDataSource>()
        return PaypalOrderInfoHolder(paypalOrderInfoDataSource, configurationDataSource)
    }

    companion object {

        /**
         * JvmField exposes this shared instance as a static field for Java callers.
         */
        @JvmField
        val instance = CompositeServiceFactory()
    }
}
