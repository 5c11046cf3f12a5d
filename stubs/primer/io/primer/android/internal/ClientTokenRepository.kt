// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** The intent of the current client token, e.g. "3DS_AUTHENTICATION". */
class ClientTokenRepository(private var intent: String? = null) {
    fun getTokenIntent(): String? = intent

    fun setTokenIntent(value: String?) {
        intent = value
    }
}
