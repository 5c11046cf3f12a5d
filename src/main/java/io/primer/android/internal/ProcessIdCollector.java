/*
 * Stores each process id emitted by a flow in the ProcessViewModel's processId field.
 */
package io.primer.android.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ProcessIdCollector implements FlowCollector {
    public final ProcessViewModel viewModel;

    @Override
    public Object emit(Object value, Continuation continuation) {
        String processId = (String) value;
        // A plain field write: each new id replaces the previous one, and nothing is posted or
        // notified here.
        viewModel.processId = processId;
        return Unit.INSTANCE;
    }

    public ProcessIdCollector(ProcessViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
