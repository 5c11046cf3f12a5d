/*
 * Koin definition that builds a ScopedConfigurationRepository from a dependency resolved in the
 * calling scope; it ignores its parameters.
 */
package io.primer.android.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val scopedConfigurationDefinition = fun Scope.(_: ParametersHolder): ScopedConfigurationRepository {
    return ScopedConfigurationRepository(get())
}
