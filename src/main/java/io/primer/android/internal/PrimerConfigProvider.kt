/*
 * Resolves the SDK configuration from Koin on each call. It uses the component's own scope when
 * the component has one, and otherwise uses the Koin instance that KoinLocator finds for it.
 */
package io.primer.android.internal

import io.primer.android.data.settings.internal.PrimerConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class PrimerConfigProvider(
    private val koinComponent: KoinComponent,
    qualifier: Qualifier?,
    parameters: (() -> ParametersHolder)?,
) : () -> PrimerConfig {
    override operator fun invoke(): PrimerConfig {
        // Scope components resolve from their own scope, so definitions scoped there are visible.
        // Other components go through KoinLocator.
        return if (koinComponent is KoinScopeComponent) {
            koinComponent.scope.get(
                qualifier = null,
                parameters = null,
            )
        } else {
            KoinLocator.koinFor(koinComponent).get(
                qualifier = null,
                parameters = null,
            )
        }
    }
}
