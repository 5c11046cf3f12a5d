/*
 * Copy of one entry from a response's missed discount list: its ID, name and the basket line IDs
 * it refers to, with lineIds holding the same array.
 */
package com.garrevio.whitelabel.models.basket;

import com.garrevio.whitelabel.logic.usecases.basket.JBasket;

public final class BasketMissedDiscount implements BasketItemDisplayable {

    public final int id;
    public final Integer[] lineIds;
    public final String name;

    BasketMissedDiscount(JBasket.JBasketMissedDiscount discount) {
        this.id = discount.id;
        this.lineIds = discount.lineIds;
        this.name = discount.name;
    }
}
