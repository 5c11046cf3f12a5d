/*
 * An immutable pair of option text and a removed flag, read when a basket line's description is
 * built.
 */
package com.garrevio.whitelabel.fragments.menu;

/**
 * One part of a basket line's description (a size, an option value, a quantity); a removed
 * option is shown struck through.
 */
public class SpannableOption {
    private final String optionName;
    private final boolean removed;

    public SpannableOption(String optionName) {
        // Options built with the name alone are not removed.
        this(optionName, false);
    }

    public SpannableOption(String optionName, boolean removed) {
        this.optionName = optionName;
        this.removed = removed;
    }

    public String getOptionName() {
        return optionName;
    }

    public boolean isRemoved() {
        return removed;
    }
}
