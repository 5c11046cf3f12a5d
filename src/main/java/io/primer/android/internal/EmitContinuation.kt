/*
 * Resumes a suspended DelegatingFlowCollector.emit. It stores the resume result, sets the sign bit
 * of label while keeping its lower bits, and calls emit again with a null value and this
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package io.primer.android.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class EmitContinuation(
    private val owner: DelegatingFlowCollector,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        // Re-enters the suspending emit with this continuation so it resumes where it stopped
        @Suppress("UNCHECKED_CAST")
        return (owner::emit as (Any?, Continuation<Any?>) -> Any?)(null, this)
    }
}
