// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** A timed step of a session. */
data class SessionProperties(
    val id: String,
    val timerType: Phase,
    val analyticsContext: AnalyticsContext?,
) : JsonSerializable
