/*
 * Collector that ignores each value and returns Unit at once, never suspending; INSTANCE lets
 * callers share one object.
 */
package io.primer.android.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class UnitFlowCollector implements FlowCollector {

    public static final UnitFlowCollector INSTANCE = new UnitFlowCollector();

    public UnitFlowCollector() {}

    public Object emit(Object variable, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
