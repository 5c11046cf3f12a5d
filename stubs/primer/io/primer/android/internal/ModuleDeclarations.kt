// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import org.koin.core.module.Module

/** Declares the configuration repositories. */
internal object ModuleDeclarations : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<ConfigurationRepository>(definition = singleConfigurationDefinition)
        module.single<ConfigRepository>(definition = SingleRepositoryFactory)
    }
}
