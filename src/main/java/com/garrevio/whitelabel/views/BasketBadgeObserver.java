/*
 * Keeps a basket badge button in step with a basket. On construction it subscribes to the basket's
 * main-thread updates and paints the current state once. Each update then shows the item count or
 * a price, or hides the badge. It implements Subscription by handing calls to the inner
 * subscription, so callers cancel it like any other. The delivery setting, store and count flag
 * are fixed at construction.
 */
package com.garrevio.whitelabel.views;

import android.view.View;

import androidx.annotation.MainThread;

import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.util.PriceFormatter;

import rx.Subscription;

public final class BasketBadgeObserver implements Subscription {

    private final CustomToggleButton badgeButton;
    private final Subscription subscription;
    private final boolean overviewPriceIncludesDelivery;
    private final Store store;
    private final Boolean showBasketItemCount;

    public BasketBadgeObserver(CustomToggleButton badgeButton,
                               Basket basket,
                               BusinessProfile businessProfile,
                               Store store,
                               Boolean showBasketItemCount) {
        // Puts the toggle in its true state once, before any update runs.
        badgeButton.setState(true);
        this.badgeButton = badgeButton;
        overviewPriceIncludesDelivery = businessProfile.overviewPriceIncludesDelivery;
        this.store = store;
        this.showBasketItemCount = showBasketItemCount;
        // update is also called directly, so the badge matches the basket at once without
        // depending on an emission.
        subscription = basket.obsOnMain().subscribe(this::update);
        update(basket);
    }

    @MainThread
    public void update(Basket basket) {
        double totalCost = basket.getTotalCost();
        int itemsCount = basket.computeTotalQuantity();
        // Delivery cost comes off the total only when the profile says overview prices exclude
        // delivery and the basket is for delivery; for example, a total of 25.00 with 3.50
        // delivery shows 21.50.
        if (!overviewPriceIncludesDelivery && basket.deliveryInformation != null && basket.deliveryInformation.isForDelivery) {
            totalCost -= basket.deliveryInformation.deliveryCost;
        }

        // An active subscription hides the badge whatever the total, unless it has unsaved
        // changes.
        if ((basket.hasSubscription && !basket.unsavedSubscriptionUpdate) ) {
            // No Basket Badge while there is a valid subscription
            badgeButton.setVisibility(View.GONE);
        } else if(totalCost > 0 && itemsCount > 0) {
            badgeButton.setVisibility(View.VISIBLE);
            if(showBasketItemCount)
                badgeButton.setText(String.valueOf(itemsCount));
            else
                badgeButton.setText(createPriceString(totalCost, basket));
        } else {
            // A total or item count of zero or less hides the badge.
            badgeButton.setVisibility(View.GONE);
        }
    }

    private String createPriceString(double totalCost, Basket basket) {
        final String priceString;

        // The free-item check uses the basket's full total, while the price shown uses the
        // adjusted total; when prices are hidden the badge shows the quantity, such as x3.
        if(store.isHidePriceForFreeItem(basket.getTotalCost())) {
            priceString = "x" + String.valueOf(basket.computeTotalQuantity());
        } else {
            // Totals above 999.99 are rounded up to a whole number and formatted with the flag set
            // to true, so 1234.20 becomes 1235; smaller totals keep their decimals.
            if(totalCost > 999.99) {
                priceString = PriceFormatter.format(Math.ceil(totalCost), true);
            }
            else
                priceString = PriceFormatter.format(totalCost, false);
        }

        return priceString;
    }

    @Override
    public void unsubscribe() {
        subscription.unsubscribe();
    }

    @Override
    public boolean isUnsubscribed() {
        return subscription.isUnsubscribed();
    }
}
