/*
 * Fetches the PrimerTheme from Koin each time it is invoked. It uses the component's own scope
 * when the component has one and the global Koin instance otherwise. Resolution throws if no
 * PrimerTheme is registered.
 */
package io.primer.android.internal

import io.primer.android.ui.settings.PrimerTheme
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

internal class ThemeProvider(
    private val component: KoinComponent,
    qualifier: Qualifier? = null,
    parameters: Function0<ParametersHolder>? = null
) : Function0<PrimerTheme?> {
    override fun invoke(): PrimerTheme? {
        return when (component) {
            is KoinScopeComponent -> component.scope.get<PrimerTheme>()
            else -> component.getKoin().get<PrimerTheme>()
        }
    }
}
