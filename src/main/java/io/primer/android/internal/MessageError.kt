/*
 * Error result that carries a plain message string.
 */
package io.primer.android.internal

class MessageError(
    val message: String
) : ErrorResult() {
}
