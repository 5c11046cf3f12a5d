/*
 * Error handler that accepts any Error and does nothing with it.
 */
package io.primer.android.internal

internal object ErrorIgnoringHandler : (Error) -> Unit {
    override fun invoke(error: Error) {}
}
