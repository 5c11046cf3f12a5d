/*
 * Bridges a flow of Unit signals into the view model's checkoutUnitLiveData, one post per emitted
 * value.
 */
package io.primer.android.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class CheckoutUnitCollector implements FlowCollector {
    public final CheckoutViewModel viewModel;

    @Override
    public Object emit(Object value, Continuation continuation) {
        Unit unit = (Unit) value;
        // postValue works off the main thread, and quick successive posts may reach observers as
        // one.
        viewModel.checkoutUnitLiveData.postValue(unit);
        return Unit.INSTANCE;
    }

    public CheckoutUnitCollector(CheckoutViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
