/*
 * Holds a regex that matches a whole string of exactly six ASCII digits.
 */
package io.primer.android.internal;

import kotlin.text.Regex;

public final class SixDigitPatterns {
    public static final Regex sixDigitPattern = new Regex("^(\\d){6}$");
}
