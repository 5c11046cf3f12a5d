/*
 * Copies one size entry of an item from the parsed response: its id, name, price, default flag,
 * calories and the global option ids it hides.
 */
package com.garrevio.whitelabel.models.categories;

import com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories;

public final class ItemSize {

    public final int sizeId;
    public final String name;
    public final double price;
    public final boolean isDefault;
    public final int calories;
    public final int[] hideGlobalOptionIdList;

    ItemSize(UCItemGetCategories.JItemSize jItemSize) {
        this.sizeId = jItemSize.id;
        this.name = jItemSize.name;
        this.price = jItemSize.price;
        this.isDefault = jItemSize.isDefault;
        this.calories = jItemSize.calories;

        // The response's array is stored as the same reference, not copied.
        this.hideGlobalOptionIdList = jItemSize.hideGlobalOptionIdList;
    }
}
