/*
 * Koin definition that builds a ConfigurationRepository from a dependency resolved in the calling
 * scope; it ignores its parameters.
 */
package io.primer.android.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val singleConfigurationDefinition = fun Scope.(_: ParametersHolder): ConfigurationRepository {
    return ConfigurationRepository(get())
}
