// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Status of a payment as the server reports it. */
enum class StatusType {
    PENDING,
    AUTHORIZED,
    SETTLED,
    DECLINED,
    FAILED
}
