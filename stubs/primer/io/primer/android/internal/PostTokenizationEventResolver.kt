// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Reports a finished tokenization. */
fun interface PostTokenizationEventResolver {
    fun postTokenization(accessToken: AccessToken)
}
