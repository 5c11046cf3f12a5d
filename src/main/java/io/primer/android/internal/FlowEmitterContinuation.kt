/*
 * Suspends while it emits a single null value to the wrapped emitter.
 */
package io.primer.android.internal

internal class FlowEmitterContinuation(private val flowCollector: FlowEmitter) {
  suspend fun invokeSuspend() = flowCollector.emit(null)
}
