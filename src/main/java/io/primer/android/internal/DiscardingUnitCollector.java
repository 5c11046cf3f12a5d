/*
 * Shared collector for Unit flows that drops each value and returns Unit at once, never
 * suspending.
 */
package io.primer.android.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DiscardingUnitCollector implements FlowCollector<Unit> {
    public static final DiscardingUnitCollector INSTANCE = new DiscardingUnitCollector();

    @Override
    public Object emit (Unit value,Continuation $continuation){
        return Unit.INSTANCE;
    }
}
