/*
 * Failure ResultState2 that wraps a Throwable. Equality follows error.equals, which Throwable
 * leaves as identity unless a subclass overrides it.
 */
package io.primer.android.internal

internal class ErrorState(
    val error: Throwable,
) : ResultState2<Nothing>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState) return false
        if (error != other.error) return false
        return true
    }

    override fun hashCode() = error.hashCode()

    override fun toString() =
        "Error(" +
            "error=$error" +
            ")"
}
