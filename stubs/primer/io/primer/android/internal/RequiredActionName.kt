// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** What the server asks the app to do next, by the name it sends. */
enum class RequiredActionName {
    AUTHENTICATE,
    SHOW_VOUCHER,
    CONTINUE
}
