// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Keeps the errors reported during the session, with the request they came from. */
class PrimerSessionStore {
    val errors = mutableListOf<Pair<Exception, RequestType>>()

    fun reportError(error: Exception, requestType: RequestType) {
        errors.add(error to requestType)
    }
}
