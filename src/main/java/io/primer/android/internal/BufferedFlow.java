/*
 * Wraps an upstream flow so that each collect sends upstream emissions through a
 * BufferedFlowCollector built around the caller's collector.
 */
package io.primer.android.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class BufferedFlow implements Flow {

  public final Flow upstream;

  /**
   * Constructor.
   *
   * @param upstream upstream flow
   */
  public BufferedFlow(Flow upstream) {
    this.upstream = upstream;
  }

  @Override
  public Object collect(FlowCollector collector, Continuation continuation) {
    // If the suspension marker comes back, it is returned unchanged so the coroutine suspends;
    // otherwise collection finished and Unit is returned.
    Object collect = upstream.collect(new BufferedFlowCollector(collector), continuation);
    if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return collect;
    }
    return Unit.INSTANCE;
  }
}
