/*
 * Koin factory that builds a BankSelectorViewModel from an interactor and a helper resolved in the
 * "BANK_SELECTOR_SCOPE" scope, plus a session repository from the calling scope. It ignores the
 * passed parameters.
 */
package io.primer.android.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BankSelectorViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return BankSelectorViewModel(
            scope.getScope("BANK_SELECTOR_SCOPE").get<BankSelectorInteractor>(),
            scope.getScope("BANK_SELECTOR_SCOPE").get<BankSelectorHelper>(),
            scope.get<SdkSessionRepository>()
        )
    }
}
