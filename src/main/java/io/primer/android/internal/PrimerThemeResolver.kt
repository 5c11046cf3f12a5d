/*
 * Supplies the PrimerTheme from Koin each time it is invoked as a function. A component that has
 * its own scope resolves the theme from that scope; any other component resolves it from the scope
 * that KoinScopeHelper.scopeOf returns for it.
 */
package io.primer.android.internal

import io.primer.android.ui.settings.PrimerTheme
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class PrimerThemeResolver(
    private val component: KoinComponent,
    qualifier: Qualifier?,
    parameters: ParametersDefinition?,
) : Function0<PrimerTheme> {

    /**
     * Both branches pass null for qualifier and parameters, so the constructor's qualifier and
     * parameters do not change which theme is returned.
     */
    override fun invoke(): PrimerTheme =
        if (component is KoinScopeComponent) {
            component.scope.get(
                clazz = PrimerTheme::class,
                qualifier = null,
                parameters = null,
            )
        } else {
            KoinScopeHelper.scopeOf(component).get(
                clazz = PrimerTheme::class,
                qualifier = null,
                parameters = null,
            )
        }
}
