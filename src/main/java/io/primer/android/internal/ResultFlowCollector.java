/*
 * Provides one shared collector for InputEvent flows; emit ignores each event and returns Unit at
 * once, so collecting with it only drains the flow.
 */
package io.primer.android.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Do nothing collector flow for {@link InputEvent} emissions.
 *
 */
public final class ResultFlowCollector implements FlowCollector<InputEvent> {


    public static final ResultFlowCollector INSTANCE = new ResultFlowCollector();

    @Override
    public Object emit(InputEvent value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
