/*
 * Wraps an upstream flow so that each collect passes upstream emissions through a
 * FilteredFlowCollector around the caller's collector, storing only the upstream.
 */
package io.primer.android.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilteredFlow implements Flow {

    public final Flow upstream;

    /**
     * Constructor.
     *
     * @param upstream upstream flow
     */
    public FilteredFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Returns the suspension marker unchanged so the caller suspends; otherwise the upstream
        // completed and Unit is returned.
        Object collect = upstream.collect(new FilteredFlowCollector(collector), continuation);
        if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
