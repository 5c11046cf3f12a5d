/*
 * InputValidator that checks trimmed input against an optional regex.
 */
package io.primer.android.internal;

import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class RegexInputValidator implements InputValidator {
    public final Regex pattern;

    public RegexInputValidator(Regex pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean isValid(String value) {
        Regex pattern = this.pattern;
        // A null pattern accepts everything; otherwise the whole trimmed text must match, so " 12
        // " passes a digits-only pattern.
        return pattern != null ? pattern.matches(StringsKt.trim(value).toString()) : true;
    }
}
