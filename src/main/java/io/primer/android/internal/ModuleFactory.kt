/*
 * Builds a new Koin module from ModuleDefinitions on each invocation.
 */
package io.primer.android.internal

import org.koin.core.module.Module
import org.koin.dsl.module

internal object ModuleFactory : () -> Module {
    override fun invoke(): Module = module(moduleDeclaration = ModuleDefinitions)
}
