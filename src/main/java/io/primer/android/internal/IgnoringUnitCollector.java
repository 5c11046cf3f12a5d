/*
 * Shared collector for Unit flows whose emit ignores the value and returns Unit without
 * suspending.
 */
package io.primer.android.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class IgnoringUnitCollector implements FlowCollector<Unit> {
    public static final IgnoringUnitCollector INSTANCE = new IgnoringUnitCollector();

    @Override
    public Object emit (Unit value,Continuation continuation){
        return Unit.INSTANCE;
    }
}
