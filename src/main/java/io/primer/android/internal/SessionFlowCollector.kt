/*
 * Suspend lambda that builds a flow from the view model's session repository, wraps it in
 * SessionUpdatesFlow, then transforms it, handles errors and collects it with the Session helpers.
 */
package io.primer.android.internal

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformLatest

/**
 * Collects the repository flow of the view model, transforming only the latest value.
 */
internal class SessionFlowCollector(
    private val viewModel: SessionViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.sessionRepository
        // catch comes after transformLatest, so it also receives errors thrown during the
        // transform; collect suspends until the flow ends.
        SessionUpdatesFlow(flow(SessionFlowEmitter(repository)))
            .transformLatest(SessionTransform(viewModel))
            .catch(SessionErrorHandler())
            .collect(SessionCollector)
    }
}
