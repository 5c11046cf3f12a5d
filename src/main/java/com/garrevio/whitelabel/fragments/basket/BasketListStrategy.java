/*
 * The basket screen holds one strategy and asks it for the list adapter, whether to draw the
 * location divider and a divider after the lines, and to set up the subscription header and cycle
 * picker. Subclasses must supply the adapter and the refresh; the rest may be overridden.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.views.GrayToggleButton;

/**
 * How the basket screen lists the basket's lines: one plain list, or laid out for a subscription.
 * The defaults suit a basket without a subscription.
 */
public abstract class BasketListStrategy {

    public abstract RecyclerView.Adapter getAdapter();

    /** Re-reads the basket and redraws the list. */
    public abstract void updateBasketItems();

    public boolean isViewLocationDividerEnabled() {
        return true;
    }

    public boolean showDividerAfterBasketItems() {
        return false;
    }

    public void updateSubscriptionHeader(boolean basketUsesFreeToken, boolean isSubscriptionBasket, boolean weekdayCasual,
                                         View labelPickSubscriptionCycle, TextView tvSubscriptionHint,
                                         Button btnHeaderLinkAction) {
        // Only the cycle label is hidden; the other views passed in are left as they are.
        labelPickSubscriptionCycle.setVisibility(View.GONE);
    }

    public void updateSubscriptionCyclePicker(Store selStore, StoreHelper selStoreHelper,
                                              Basket basket, View labelPickSubscriptionCycle,
                                              GrayToggleButton btnWeek1, GrayToggleButton btnWeek2, GrayToggleButton btnWeek3) {
        // The week buttons, store and basket are not read here.
        labelPickSubscriptionCycle.setVisibility(View.GONE);
    }
}
