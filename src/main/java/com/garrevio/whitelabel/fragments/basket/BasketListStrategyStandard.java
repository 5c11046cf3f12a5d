/*
 * Wraps one BasketAdapter with default settings and keeps every other default of
 * BasketListStrategy, so the screen shows no subscription header or cycle picker.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.models.basket.Basket;

/**
 * The basket's lines in one list, followed by the multibuy discounts it just misses.
 */
public class BasketListStrategyStandard extends BasketListStrategy {
    private final BasketAdapter adapter;

    public BasketListStrategyStandard(Context context, Basket basket, BasketController controller) {
        // The controller goes straight through to the adapter's rows.
        adapter = new BasketAdapter(context, basket, controller);
    }

    @Override
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    public void updateBasketItems() {
        adapter.update();
    }
}
