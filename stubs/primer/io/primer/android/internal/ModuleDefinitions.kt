// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import org.koin.core.module.Module

/** Declares the shared singleton. */
internal object ModuleDefinitions : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<SharedInstance>(definition = NullSingletonDefinition)
    }
}
