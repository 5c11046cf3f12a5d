/*
 * Declares the callbacks that menu views use to report category and item taps, and to add or
 * remove basket items, optionally checking them against peers.
 */
package com.garrevio.whitelabel.fragments.menu;

import androidx.annotation.Nullable;

import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.categories.Category;
import com.garrevio.whitelabel.models.categories.Item;

import rx.functions.Action0;

public interface IMenuController {
    void onCategoryTap(Category category);
    void onBasketItemRemove(Item item, BasketItem basketItem);
    void onItemRemove(Item item, boolean checkIntegritiesWithPeers);
    /**
     * Both callbacks are nullable, so implementations must accept null. The item row passes null
     * for both.
     */
    void onItemAdd(Item item,
                   boolean checkIntegritiesWithPeers,
                   @Nullable Action0 onBasketWillNotSatisfyMinSpend,
                   @Nullable Action0 onMonolithicPresent);
    void onItemOverlayTap(Item item);
    void onItemDetailsScreen(Item item);
}
