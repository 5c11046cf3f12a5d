/*
 * Koin definition that returns the settings held by the PrimerConfig given at construction,
 * ignoring scope and parameters, so every resolution yields that same settings object.
 */
package io.primer.android.internal

import io.primer.android.data.settings.PrimerSettings
import io.primer.android.data.settings.internal.PrimerConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PrimerSettingsProvider(
    private val config: PrimerConfig
) : (Scope, ParametersHolder) -> PrimerSettings {

    override fun invoke(scope: Scope, parameters: ParametersHolder): PrimerSettings = config.settings
}
