// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** The payment method token a 3-D Secure authentication returns: the same token data as [AccessToken]. */
typealias AuthToken = AccessToken
