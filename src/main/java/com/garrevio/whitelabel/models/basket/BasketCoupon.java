/*
 * Final copy of the coupon on a basket response: its code, display name and the amount it deducts.
 */
package com.garrevio.whitelabel.models.basket;

import com.garrevio.whitelabel.logic.usecases.basket.JBasket;

public final class BasketCoupon {

    public final String code;
    public final String name;
    public final double deductCost;

    BasketCoupon(JBasket.JCoupon coupon) {
        this.code = coupon.code;
        this.name = coupon.name;
        this.deductCost = coupon.deductCost;
    }
}
