/*
 * Exception with a required cause; Exception(cause) sets the message to cause.toString().
 */
package io.primer.android.internal

internal class WrappedCauseException(
    override val cause: Throwable,
) : Exception(cause)
