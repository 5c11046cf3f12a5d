/*
 * Builds a PaymentMethodsViewModel for Koin, resolving its interactor, session repository and
 * PrimerConfig from the given scope.
 */
package io.primer.android.internal

import io.primer.android.data.settings.internal.PrimerConfig
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ViewModelFactoryLambda :
    Function2<Scope, ParametersHolder, PaymentMethodsViewModel>
{
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder,
    ): PaymentMethodsViewModel =
        PaymentMethodsViewModel(
            p1.get<PaymentMethodsInteractor>(),
            p1.get<SdkSessionRepository>(),
            p1.get<PrimerConfig>()
        )
}
