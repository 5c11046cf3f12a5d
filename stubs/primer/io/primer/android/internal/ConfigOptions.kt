// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Options of a payment method's configuration, keyed by name. */
class ConfigOptions(val values: Map<String, Any?> = emptyMap())
