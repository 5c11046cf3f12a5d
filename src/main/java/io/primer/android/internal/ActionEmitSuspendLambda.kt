/*
 * Suspend lambda that ignores its flow collector and dispatches a new ActionEvent through the
 * owner's eventDispatcher each time it runs.
 */
package io.primer.android.internal

import kotlinx.coroutines.flow.FlowCollector

internal class ActionEmitSuspendLambda(
    owner: EventFlowHandler
) : suspend (FlowCollector<Any?>) -> Unit {

    private val _owner = owner

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val owner = _owner
        val dispatcher = owner.eventDispatcher
        dispatcher.dispatch(ActionEvent())
    }

}
