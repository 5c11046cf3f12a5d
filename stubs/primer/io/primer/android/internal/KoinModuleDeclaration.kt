// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import org.koin.core.module.Module

/** Declares the HTTP services. */
internal object KoinModuleDeclaration : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<HttpService>(definition = HttpServiceFactory)
        module.single<HttpClientWrapper>(definition = HttpClientWrapperDefinition)
    }
}
