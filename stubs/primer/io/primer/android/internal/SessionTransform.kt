// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import kotlinx.coroutines.flow.FlowCollector

/** Posts each session to the view model and passes it on. */
class SessionTransform(private val viewModel: SessionViewModel) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, session: Any?) {
        viewModel.session.postValue(session)
        collector.emit(session)
    }
}
