// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PaypalOrderInfoHolderFactory : (Scope, ParametersHolder) -> PaypalOrderInfoHolder {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = PaypalOrderInfoHolder(scope.get(), scope.get())
}
