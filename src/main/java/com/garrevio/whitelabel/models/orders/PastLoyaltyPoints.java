/*
 * Points redeemed, points earned and the deducted amount for one past order, copied as they are
 * from the parsed order JSON; only this package creates them.
 */
package com.garrevio.whitelabel.models.orders;

import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;

public final class PastLoyaltyPoints {

    public final int pointsRedeemed, pointsEarned;

    public final double deductCost;

    PastLoyaltyPoints(UCMyOrdersGet.JPastLoyaltyPoints ucPastLoyaltyPoints) {
        this.pointsRedeemed = ucPastLoyaltyPoints.pointsRedeemed;
        this.deductCost = ucPastLoyaltyPoints.deductCost;
        this.pointsEarned = ucPastLoyaltyPoints.pointsEarned;
    }
}
