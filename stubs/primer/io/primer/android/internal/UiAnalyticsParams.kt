// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** A UI analytics event: what was done to which object where. */
data class UiAnalyticsParams(
    val action: AnalyticsAction,
    val objectType: ObjectType,
    val place: String,
    val flags: Int,
    val objectId: String?,
    val mask: Int,
)
