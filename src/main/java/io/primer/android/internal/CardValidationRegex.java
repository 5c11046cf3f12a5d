/*
 * Regular expressions for digit and separator input, compiled once at class load and shared by
 * callers.
 */
package io.primer.android.internal;

import kotlin.text.Regex;

public abstract class CardValidationRegex {
    public static final Regex NON_DIGIT_OR_SLASH = new Regex("[^0-9/]");
    public static final Regex LEADING_MONTH_DIGIT = new Regex("^[01]$");
    public static final Regex MONTH_PREFIX = new Regex("^[01].*");
    public static final Regex LEADING_MONTH = new Regex("^[2-9]$");
    public static final Regex YEAR_LENGTH = new Regex("^[0-9]{3,4}$");
    public static final Regex SEPARATORS = new Regex("[\\s/-]+");
    /**
     * Matches text starting with 13 through 19; for example, "15/2" matches but "12/2" does not.
     */
    public static final Regex LEADING_TENS_DIGIT = new Regex("^1[3-9].*");
}
