/*
 * Each collect runs the source once, with a MappedResultCollector placed between the source and
 * the downstream collector.
 */
package io.primer.android.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedResultFlow implements Flow {
    public final Flow source;

    public MappedResultFlow(Flow source) {
        this.source = source;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object result = source.collect(new MappedResultCollector(collector), continuation);
        // A suspended source yields the marker, which is passed straight up; otherwise collection
        // is complete and Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
