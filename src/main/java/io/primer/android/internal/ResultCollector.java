/*
 * Pushes each ResultViewState emitted by a flow into the payment methods view model's
 * viewStateLiveData.
 */
package io.primer.android.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ResultCollector implements FlowCollector {
    public final PaymentMethodsViewModel viewModel;

    @Override
    public Object emit(Object value, Continuation continuation) {
        ResultViewState state = (ResultViewState) value;
        // postValue is safe off the main thread but may coalesce quick successive states, so
        // observers may see only the last one.
        viewModel.viewStateLiveData.postValue(state);
        return Unit.INSTANCE;
    }

    public ResultCollector(PaymentMethodsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
