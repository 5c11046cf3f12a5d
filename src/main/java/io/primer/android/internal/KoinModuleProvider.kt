/*
 * Creates a fresh Koin module from ModuleDeclarations each time it is invoked.
 */
package io.primer.android.internal

import org.koin.core.module.Module
import org.koin.dsl.module

internal object KoinModuleProvider : () -> Module {
    override fun invoke(): Module = module(moduleDeclaration = ModuleDeclarations)
}
