// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/** Resumes the waiting coroutine once the billing address update is done. */
class BillingAddressUpdateCallback(private val continuation: Continuation<Unit>) : () -> Unit {
    override fun invoke() = continuation.resume(Unit)
}
