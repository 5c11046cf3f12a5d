package com.garrevio.whitelabel.fragments.complexitem;

import com.garrevio.whitelabel.models.categories.ItemOption;
import com.garrevio.whitelabel.models.categories.ItemOptionValue;

/**
 * Receives the user's actions on the option rows of a complex item.
 */
public interface ComplexItemOptionController {
    /** A row of an option instance was tapped, to pick its value. */
    void onOptionTapped(ItemOption option, ItemOptionValue value, int instanceIdx);

    /** The customise button of a stepped option's value was tapped. */
    void onOptionCustomiseTapped(ItemOption option, ItemOptionValue value, int instanceIdx);

    /**
     * A value was switched on or off, or its count changed; returns whether the change was
     * accepted.
     */
    boolean onOptionValueChanged(ItemOption option, ItemOptionValue value, boolean checked);
}
