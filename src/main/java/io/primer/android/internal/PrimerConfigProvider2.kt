/*
 * Koin definition that returns the PrimerConfig given at construction and ignores scope and
 * parameters. Every resolution therefore yields that same instance.
 */
package io.primer.android.internal

import io.primer.android.data.settings.internal.PrimerConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class PrimerConfigProvider2(private val config: PrimerConfig) : (Scope, ParametersHolder) -> PrimerConfig {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PrimerConfig = config
}
