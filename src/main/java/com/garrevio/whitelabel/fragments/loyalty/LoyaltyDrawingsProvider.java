/*
 * Decides which of the ten loyalty circles are tier circles and what text each one shows. It reads
 * the selected store from the store cache and the tier discounts from the business profile. Both
 * are injected in the constructor, so they are set before any label is asked for.
 */
package com.garrevio.whitelabel.fragments.loyalty;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.PriceFormatter;

import javax.inject.Inject;

/**
 * What the loyalty circles show: ten circles, one per point, where the 5th and 10th mark the two
 * redeemable tiers, labelled with the tier's reward or discount.
 */
public class LoyaltyDrawingsProvider {

    static final int CIRCLES_COUNT = 10;
    private static final String REWARD_LABEL = "Reward";

    @Inject BusinessProfile businessProfile;
    @Inject StoreCache storeCache;

    public LoyaltyDrawingsProvider() {
        DI.getAppComponent().inject(this);
    }

    /** Whether the circle at this index (0-based) completes a redeemable tier. */
    boolean isTierCircle(int index) {
        // Indexes 4 and 9 are the 5th and 10th circles.
        return index == 4 || index == 9;
    }

    /**
     * The label drawn in a circle: the point number, or for a tier circle the store's reward or
     * the tier's discount.
     */
    String getCircleLabel(int index) {
        if (!isTierCircle(index))
            return String.valueOf(index + 1);

        // The store's reward count for the tier comes first. A null store, or a count of 0 or
        // less, falls through to the business discount.
        boolean fiveTier = index == 4;
        Store store = storeCache.getSelectedStore();
        if (store != null && (fiveTier ? store.loyaltyCategory5 : store.loyaltyCategory10) > 0)
            return REWARD_LABEL;

        String discount = fiveTier ? businessProfile.loyaltyOrders5 : businessProfile.loyaltyOrders10;
        try {
            // The discount is stored as text. Null or non-numeric text throws here, and the circle
            // then shows its plain number; for example, index 4 shows "5".
            return PriceFormatter.format(Double.parseDouble(discount), true);
        } catch (NumberFormatException | NullPointerException e) {
            return String.valueOf(index + 1);
        }
    }
}
