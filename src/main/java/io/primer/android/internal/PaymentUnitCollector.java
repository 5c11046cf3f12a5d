/*
 * Bridges a flow of Unit signals into the payment methods view model's unitLiveData, one post per
 * emitted value.
 */
package io.primer.android.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PaymentUnitCollector implements FlowCollector {
    public final PaymentMethodsViewModel viewModel;

    @Override
    public Object emit(Object value, Continuation continuation) {
        Unit unit = (Unit) value;
        // postValue is callable from any thread, but posts that arrive close together may reach
        // observers as a single update.
        viewModel.unitLiveData.postValue(unit);
        return Unit.INSTANCE;
    }

    public PaymentUnitCollector(PaymentMethodsViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
