/*
 * Koin definition that ignores scope and parameters and always returns the SharedInstance object
 * itself.
 */
package io.primer.android.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NullSingletonDefinition : (Scope, ParametersHolder) -> SharedInstance {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SharedInstance = SharedInstance
}
