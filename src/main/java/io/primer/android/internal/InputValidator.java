/*
 * Contract for checking one string value; each implementation decides what passes.
 */
package io.primer.android.internal;

public interface InputValidator {
    boolean isValid(String value);
}
