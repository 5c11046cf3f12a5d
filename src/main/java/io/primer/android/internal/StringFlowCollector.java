/*
 * Shared collector for String flows whose emit drops each value and returns Unit without
 * suspending.
 */
package io.primer.android.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

/**
 * Do nothing collector flow for {@link String} emissions.
 *
 */
public final class StringFlowCollector implements FlowCollector<String> {

  public static final StringFlowCollector INSTANCE = new StringFlowCollector();

  @Override
  public Object emit(String value, Continuation continuation) {
    return Unit.INSTANCE;
  }
}
