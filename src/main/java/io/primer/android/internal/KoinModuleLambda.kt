/*
 * Creates a fresh Koin module from KoinModuleDeclaration on every invocation.
 */
package io.primer.android.internal

import org.koin.core.module.Module
import org.koin.dsl.module

internal object KoinModuleLambda : () -> Module {
    override fun invoke(): Module =
    module(moduleDeclaration = KoinModuleDeclaration)
}
