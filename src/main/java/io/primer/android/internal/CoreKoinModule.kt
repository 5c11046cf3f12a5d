/*
 * Registers the core service, the PayPal order info holder and the core repository as singletons
 * in a Koin module, each built by its own factory object.
 */
package io.primer.android.internal

import org.koin.core.module.Module

internal object CoreKoinModule : Function1<Module, Unit> {

    override fun invoke(module: Module) {
        module.single<CoreService>(definition = CoreServiceFactory)
        module.single<PaypalOrderInfoHolder>(definition = PaypalOrderInfoHolderFactory)
        module.single<CoreRepository>(definition = CoreRepositoryFactory)
    }
}
