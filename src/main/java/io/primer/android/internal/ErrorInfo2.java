/*
 * Immutable pairing of an integer code with a message string, set once.
 */
package io.primer.android.internal;

public final class ErrorInfo2 {
    public final int code;
    public final String message;

    public ErrorInfo2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
