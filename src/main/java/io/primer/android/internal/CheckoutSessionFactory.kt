/*
 * Ignores the Koin scope and parameters and returns a NamedComponent built from the fixed
 * CHECKOUT_SESSION name.
 */
package io.primer.android.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CheckoutSessionFactory {

    private const val CHECKOUT_SESSION = "CHECKOUT_SESSION"

    operator fun invoke(scope: Scope, params: ParametersHolder) =
        NamedComponent(CHECKOUT_SESSION)
}
