// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Response

/** ContinuationCallback under the name JsonPostFlow uses. */
class ResponseCallback(continuation: CancellableContinuation<Response>, call: Call) :
    ContinuationCallback(continuation, call)
