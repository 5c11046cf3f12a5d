/*
 * Supplies a PrimerConfig from Koin on every call. A KoinScopeComponent resolves it from its own
 * scope, and any other component resolves it from the scope returned by scopeOf().
 */
package io.primer.android.internal

import io.primer.android.data.settings.internal.PrimerConfig
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier

internal class PrimerConfigProvider3(
    private val component: KoinComponent,
    qualifier: Qualifier?,
    parameters: Function0<*>?
) : () -> PrimerConfig {

    override operator fun invoke(): PrimerConfig {
        return if (component is KoinScopeComponent) {
            component.scope.get<PrimerConfig>()
        } else {
            component.scopeOf().get<PrimerConfig>()
        }
    }
}
