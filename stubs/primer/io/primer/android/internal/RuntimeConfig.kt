// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Values a view model reads while running, keyed by name. */
class RuntimeConfig(val values: Map<String, Any?> = emptyMap())
