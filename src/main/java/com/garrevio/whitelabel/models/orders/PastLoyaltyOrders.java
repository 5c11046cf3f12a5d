/*
 * Loyalty figures on a past order: points used, points earned and the amount deducted from the
 * cost, copied unchanged from the parsed JSON.
 */
package com.garrevio.whitelabel.models.orders;

import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;

public final class PastLoyaltyOrders {

    public final int pointsUsed, pointsEarned;

    public final double deductCost;

    PastLoyaltyOrders(UCMyOrdersGet.JPastLoyaltyOrders ucPastLoyaltyOrders) {
        this.pointsUsed = ucPastLoyaltyOrders.pointsUsed;
        this.deductCost = ucPastLoyaltyOrders.deductCost;
        this.pointsEarned = ucPastLoyaltyOrders.pointsEarned;
    }

}
