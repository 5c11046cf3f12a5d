/*
 * Forwards each emitted ResumeEvent to the checkout view model's resume LiveData.
 */
package io.primer.android.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Live data posting flow collector.
 *
 */
public final class LiveDataFlowCollector implements FlowCollector<ResumeEvent> {

    public final CheckoutViewModel viewModel;

    public LiveDataFlowCollector(CheckoutViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public Object emit(ResumeEvent value, Continuation continuation) {
        // postValue lets emission run off the main thread; events posted before it runs collapse
        // to the latest.
        viewModel.resumeLiveData.postValue(value);
        return Unit.INSTANCE;
    }
}
