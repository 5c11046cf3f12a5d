/*
 * Referral reward on a past order, holding only the amount it deducted, copied from the parsed
 * JSON.
 */
package com.garrevio.whitelabel.models.orders;

import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;

public final class PastLoyaltyReferReward {

    public final double deductCost;

    PastLoyaltyReferReward(UCMyOrdersGet.JPastLoyaltyReferReward ucPastLoyaltyReferReward) {
        this.deductCost = ucPastLoyaltyReferReward.deductCost;
    }
}
