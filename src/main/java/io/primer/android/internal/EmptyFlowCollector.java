/*
 * Collector that drops every emitted value and returns Unit at once, so emit never suspends; the
 * shared INSTANCE avoids new allocations.
 */
package io.primer.android.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class EmptyFlowCollector implements FlowCollector {
    public static final EmptyFlowCollector INSTANCE = new EmptyFlowCollector();
    public EmptyFlowCollector() {
    }

    public Object emit(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
