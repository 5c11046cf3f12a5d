/*
 * Koin definition that builds a ResumeRepository from the scope's SdkSessionRepository, without
 * using the passed parameters.
 */
package io.primer.android.internal

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ViewModelCreator : Function2<Scope, ParametersHolder, ResumeRepository> {

    override operator fun invoke(scope: Scope, params: ParametersHolder) =
        ResumeRepository(
            scope.get(SdkSessionRepository::class),
        )
}
