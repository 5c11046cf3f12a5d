/*
 * Final copy of one discount on a basket response, holding its ID, name, type and amount; Basket
 * keeps these in response order.
 */
package com.garrevio.whitelabel.models.basket;

import com.garrevio.whitelabel.logic.usecases.basket.JBasket;

public final class BasketDiscount {

    public final double discountAmount;
    public final String discountType;
    public final int discountId;
    public final String discountName;

    BasketDiscount(JBasket.JBasketDiscount discount) {
        this.discountAmount = discount.discountAmount;
        this.discountType = discount.discountType;
        this.discountId = discount.discountId;
        this.discountName = discount.discountName;
    }
}
