/*
 * Unchecked exception type adding nothing to IllegalArgumentException.
 */
package io.primer.android.internal;

public final class InvalidInputException extends IllegalArgumentException {
}
