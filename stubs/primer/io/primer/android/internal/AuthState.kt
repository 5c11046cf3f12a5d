// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** The authentication part of a 3-D Secure answer. */
data class AuthState(val details: AuthenticationDetailsResponse)
