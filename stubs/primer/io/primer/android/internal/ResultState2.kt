// Stand-in for part of the Primer Android SDK (io.primer:android), which no registry serves; only the members the SDK tree uses.
package io.primer.android.internal

/** The result of a step: a value of T, or a failure. */
abstract class ResultState2<out T>
