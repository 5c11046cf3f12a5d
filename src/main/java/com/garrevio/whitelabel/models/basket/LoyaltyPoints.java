/*
 * Holds the loyalty scheme figures reported in the basket JSON: the scheme type, conversion ratios
 * between currency and points, spend limits, the user's balance and the points the order would
 * earn. Each value is copied once in the constructor and never changes afterwards.
 */
package com.garrevio.whitelabel.models.basket;

import com.garrevio.whitelabel.logic.usecases.basket.JBasket;

public final class LoyaltyPoints {

    public final LoyaltySystem loyaltySystem;
    public final double currencyToPointsRatio;
    public final double pointsToCurrencyRatio;
    public final int maximumPointsSpend;
    public final  int minimumPointsSpend;
    public final double minimumBasketValue;
    public final int accumulatedPoints;
    public final int pointsToBeEarned;

    public final String loyaltyPointsName;
    public final double loyaltyReferRewardAccumulated;
    public final double deductCost;
    public final int loyaltyPoints;


    /**
     * Package-private, so only classes in this basket package can build one from the JSON.
     */
    LoyaltyPoints(JBasket.JLoyaltyPoints jLoyaltyPoints) {
        // An unrecognised or missing scheme name falls back to NONE instead of failing.
        loyaltySystem = LoyaltySystem.fromString(jLoyaltyPoints.loyaltySystem);
        currencyToPointsRatio = jLoyaltyPoints.currencyToPointsRatio;
        pointsToCurrencyRatio = jLoyaltyPoints.pointsToCurrencyRatio;
        maximumPointsSpend = jLoyaltyPoints.maximumPointsSpend;
        minimumPointsSpend = jLoyaltyPoints.minimumPointsSpend;
        minimumBasketValue = jLoyaltyPoints.minimumBasketValue;
        accumulatedPoints = jLoyaltyPoints.accumulatedPoints;
        pointsToBeEarned = jLoyaltyPoints.pointsToBeEarned;
        loyaltyPointsName = jLoyaltyPoints.loyaltyPointsName;
        loyaltyReferRewardAccumulated = jLoyaltyPoints.loyaltyReferRewardAccumulated;
        deductCost = jLoyaltyPoints.deductCost;
        loyaltyPoints = jLoyaltyPoints.loyaltyPoints;
    }
}
