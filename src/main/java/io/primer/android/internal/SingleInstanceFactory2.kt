/*
 * Koin factory that ignores its scope and parameters and returns a new SingletonHolder on every
 * invocation.
 */
package io.primer.android.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SingleInstanceFactory2 : Function2<Scope, ParametersHolder, Any> {
  override fun invoke(scope: Scope, params: ParametersHolder): Any {
    return SingletonHolder()
  }
}
