// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** Turns a value into a result, in the context of the checkout configuration. */
internal fun interface ResultHandler {
    fun handle(value: Any?, context: ConfigurationDataResponse): Any?
}
