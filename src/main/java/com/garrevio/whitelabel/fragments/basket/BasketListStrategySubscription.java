/*
 * Differs from the standard strategy in three ways: the adapter hides missed multibuy discounts, a
 * divider is drawn after the lines instead of at the location, and header and picker updates do
 * real work. The header is handed to SubscriptionHeaderHelper; the picker is worked out here from
 * the selected store and the basket's subscription type.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StoreSubscription;
import com.garrevio.whitelabel.views.GrayToggleButton;

/**
 * Basket of a weekly, fortnightly or monthly subscription: one list of lines, the subscription
 * header, and a picker of the cycles the store offers with the basket's cycle switched on.
 */
public class BasketListStrategySubscription extends BasketListStrategy {
    private final BasketAdapter adapter;
    private final SubscriptionHeaderHelper subscriptionHeaderHelper;

    public BasketListStrategySubscription(Context context, Basket basket, BasketController controller, StyleConstants styleConstants) {
        adapter = new BasketAdapter(context, basket, controller);
        // Set before any update(), so the discounts are never read from the basket.
        adapter.setShowMissedMultiBuyDiscounts(false);
        subscriptionHeaderHelper = new SubscriptionHeaderHelper(context, styleConstants);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void updateBasketItems() {
        adapter.update();
    }

    @Override
    public boolean isViewLocationDividerEnabled() {
        return false;
    }

    @Override
    public boolean showDividerAfterBasketItems() {
        return true;
    }

    @Override
    public void updateSubscriptionHeader(boolean basketUsesFreeToken, boolean isSubscriptionBasket, boolean weekdayCasual,
                                         View labelPickSubscriptionCycle, TextView tvSubscriptionHint,
                                         Button btnHeaderLinkAction) {
        subscriptionHeaderHelper.updateSubscriptionHeader(basketUsesFreeToken, isSubscriptionBasket, weekdayCasual,
                labelPickSubscriptionCycle, tvSubscriptionHint, btnHeaderLinkAction);
    }

    @Override
    public void updateSubscriptionCyclePicker(Store selStore, StoreHelper selStoreHelper,
                                              Basket basket, View labelPickSubscriptionCycle,
                                              GrayToggleButton btnWeek1, GrayToggleButton btnWeek2, GrayToggleButton btnWeek3) {
        // With no store selected no cycle is known, so the label is hidden and the buttons are
        // left as they were.
        if (selStore == null) {
            labelPickSubscriptionCycle.setVisibility(View.GONE);
            return;
        }

        // Each call both updates its button and reports whether the store offers that cycle; the
        // three results are counted below.
        boolean weekly = showCycle(selStore, selStoreHelper, basket, StoreSubscription.CycleType.WEEKLY, btnWeek1);
        boolean fortnightly = showCycle(selStore, selStoreHelper, basket, StoreSubscription.CycleType.FORTNIGHTLY, btnWeek2);
        boolean monthly = showCycle(selStore, selStoreHelper, basket, StoreSubscription.CycleType.MONTHLY, btnWeek3);

        // A choice is only offered when the store has more than one cycle
        int offered = (weekly ? 1 : 0) + (fortnightly ? 1 : 0) + (monthly ? 1 : 0);
        // Example: a store with weekly and monthly gives 2 and shows the label; weekly alone gives
        // 1, hiding the label while the weekly button stays visible.
        labelPickSubscriptionCycle.setVisibility(offered > 1 ? View.VISIBLE : View.GONE);
    }

    private boolean showCycle(Store store, StoreHelper storeHelper, Basket basket,
                              StoreSubscription.CycleType cycleType, GrayToggleButton button) {
        boolean offered = storeHelper.hasCycleType(store, cycleType);
        button.setVisibility(offered ? View.VISIBLE : View.GONE);
        // A hidden button keeps whatever state it had; a shown one is switched on only when it
        // matches the basket's subscription type, so at most one is on.
        if (offered)
            button.setState(basket.subscriptionType == cycleType, false);
        return offered;
    }
}
