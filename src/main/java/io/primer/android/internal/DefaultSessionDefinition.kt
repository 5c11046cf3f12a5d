/*
 * Koin definition that ignores its parameters and returns a new EmptyMarker.
 */
package io.primer.android.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val defaultSessionDefinition = fun Scope.(_: ParametersHolder): EmptyMarker = EmptyMarker()
