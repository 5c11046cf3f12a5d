/*
 * Flow that wraps the downstream collector in a TransformingCollector carrying the handler and
 * configuration. It then collects upstream through that wrapper, so each upstream value passes
 * through it.
 */
package io.primer.android.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class TransformingFlow implements Flow {

    public final Flow upstream;
    public final ResultHandler handler;
    public final ConfigurationDataResponse context;

    public TransformingFlow(Flow upstream, ResultHandler handler, ConfigurationDataResponse context) {
        this.upstream = upstream;
        this.handler = handler;
        this.context = context;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        Object collectResult = this.upstream.collect(new TransformingCollector(collector, this.handler, this.context), continuation);
        Object suspendResult = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Unit unit = Unit.INSTANCE;
        // Keeps Kotlin's suspension protocol. If upstream suspended, the COROUTINE_SUSPENDED
        // marker is passed up so the caller resumes later; any other result becomes Unit.
        return (collectResult == suspendResult) ? collectResult : unit;
    }
}
