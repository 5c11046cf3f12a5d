// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.threeds.data.models

/** Outcome of a 3-D Secure authentication. */
enum class ResponseCode {
    CHALLENGE,
    AUTHENTICATED,
    NOT_AUTHENTICATED,
    SKIPPED
}
