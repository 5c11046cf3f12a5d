// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** A payment method token returned by 3-D Secure authentication. */
data class AuthToken(val token: String)
