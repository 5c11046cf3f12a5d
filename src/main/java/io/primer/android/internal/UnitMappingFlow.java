/*
 * Flow that collects upstream through a UnitMappingCollector wrapped around the downstream
 * collector.
 */
package io.primer.android.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class UnitMappingFlow implements Flow {

    public final Flow upstream;

    public UnitMappingFlow(Flow upstream) {
        this.upstream = upstream;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object collectResult = this.upstream.collect(new UnitMappingCollector(collector), continuation);
        Object suspendResult = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Unit unit = Unit.INSTANCE;
        // A suspended upstream passes the COROUTINE_SUSPENDED marker up unchanged; a finished one
        // yields Unit.
        return (collectResult == suspendResult) ? collectResult : unit;
    }
}
