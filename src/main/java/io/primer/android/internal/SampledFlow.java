/*
 * Wraps an upstream flow so that each collect routes emissions through a SampledFlowCollector
 * around the caller's collector, storing only the upstream.
 */
package io.primer.android.internal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SampledFlow implements Flow {

  public final Flow upstream;

  /**
   * Constructor.
   *
   * @param upstream upstream flow
   */
  public SampledFlow(final Flow upstream) {
    this.upstream = upstream;
  }

  @Override
  public Object collect(final FlowCollector collector, final Continuation continuation) {
    // A suspension marker is passed back unchanged; any other result means the upstream finished,
    // so Unit is returned.
    Object collect = upstream.collect(new SampledFlowCollector(collector), continuation);
    if (collect == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
      return collect;
    }
    return Unit.INSTANCE;
  }
}
