// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** A component's action: where to send it, and which of its options are on. */
data class ActionRequest(val type: ComponentType, val requestUrl: String?, val options: Map<String, Boolean>?) : JsonSerializable
