// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Holds a state monitor and a listener, both made on first use. */
class MonitorHost(val monitor: Lazy<Any>, val listener: Lazy<Any>)
