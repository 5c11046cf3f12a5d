/*
 * Line actions receive the BasketItem of their row; the missed-discount tap receives that row's
 * BasketMissedDiscount.
 */
package com.garrevio.whitelabel.fragments.basket;

import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.basket.BasketMissedDiscount;

/**
 * Receives the user's actions on the rows of a basket list.
 */
public interface BasketController {
    void onItemEdit(BasketItem basketItem);

    void onItemQuantityAdd(BasketItem basketItem);

    void onItemQuantitySubtract(BasketItem basketItem);

    void onMissedDiscountClicked(BasketMissedDiscount basketMissedDiscount);
}
