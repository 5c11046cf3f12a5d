/*
 * Shared collector for Unit flows that discards each value and returns Unit immediately.
 */
package io.primer.android.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpUnitCollector implements FlowCollector<Unit> {
    public static final NoOpUnitCollector INSTANCE = new NoOpUnitCollector();

    @Override
    public Object emit(Unit value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
