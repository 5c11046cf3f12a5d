/*
 * IllegalArgumentException whose getMessage returns the message stored here, since the superclass
 * holds none.
 */
package io.primer.android.internal;

public final class InvalidArgumentException extends IllegalArgumentException {
    public final String message;

    public InvalidArgumentException(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }
}
