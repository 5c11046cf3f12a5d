/*
 * Returns the session id held in SharedDefaults.sdkSessionId on each call.
 */
package io.primer.android.internal

object SdkSessionIdProvider : () -> String {
    override fun invoke(): String = SharedDefaults.sdkSessionId

}
