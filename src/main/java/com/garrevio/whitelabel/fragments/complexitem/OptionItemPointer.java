/*
 * Row descriptor whose package-level fields are read directly. Type, option and instance are fixed
 * at construction; value stays mutable and is null until assigned.
 */
package com.garrevio.whitelabel.fragments.complexitem;

import com.garrevio.whitelabel.models.categories.ItemOption;
import com.garrevio.whitelabel.models.categories.ItemOptionValue;

/**
 * One row of the complex item's option list: its view type, the option it belongs to, the value
 * it shows (if any) and, for multi-instance options, which instance.
 */
class OptionItemPointer {
    final int type;
    final ItemOption itemOption;
    ItemOptionValue value;
    final int instanceIdx;

    /**
     * Rows of single-instance options default instanceIdx to 0.
     */
    OptionItemPointer(int type, ItemOption itemOption) {
        this(type, itemOption, 0);
    }

    OptionItemPointer(int type, ItemOption itemOption, int instanceIdx) {
        this.type = type;
        this.itemOption = itemOption;
        this.instanceIdx = instanceIdx;
    }
}
