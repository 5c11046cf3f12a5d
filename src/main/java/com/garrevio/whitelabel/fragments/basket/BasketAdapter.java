/*
 * update() copies the basket's two arrays into the adapter; counts, view types and binding all
 * read those copies, so basket changes show only after the next update(). Positions list every
 * line first and the missed discounts after, and both row kinds receive the controller through
 * their view holder.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.basket.BasketMissedDiscount;

/**
 * Lists the basket's lines, followed by the multibuy discounts the basket just misses. The
 * controller may be null, for a read-only list such as the order confirmation's.
 */
public class BasketAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_MISSED_DISCOUNT = 1;

    private final LayoutInflater inflater;
    private final Basket basket;
    private final BasketController controller;

    /**
     * Null until update() runs, counting as zero rows.
     */
    private BasketItem[] basketItems;
    private BasketMissedDiscount[] missedDiscounts;
    /**
     * Read in onCreateViewHolder, so it must be set before rows are first created to affect them.
     */
    private boolean usePlainViewHolders;
    private boolean showMissedMultiBuyDiscounts = true;

    public BasketAdapter(Context context, Basket basket, BasketController controller) {
        this.inflater = LayoutInflater.from(context);
        this.basket = basket;
        this.controller = controller;
    }

    /** Rows without quantity buttons or highlights, showing the quantity as text. */
    public void usePlainViewHolders() {
        this.usePlainViewHolders = true;
    }

    public void setShowMissedMultiBuyDiscounts(boolean showMissedMultiBuyDiscounts) {
        this.showMissedMultiBuyDiscounts = showMissedMultiBuyDiscounts;
    }

    /** Re-reads the basket's lines and missed discounts and redraws every row. */
    public void update() {
        basketItems = basket.basketItemsArray;
        // With the flag off the discounts are dropped here, so getItemCount counts none.
        missedDiscounts = showMissedMultiBuyDiscounts ? basket.missedDiscountsArray : null;
        notifyDataSetChanged();
    }

    private int itemCount() {
        return basketItems != null ? basketItems.length : 0;
    }

    private int missedDiscountCount() {
        return missedDiscounts != null ? missedDiscounts.length : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: 3 lines and 2 missed discounts give positions 0 to 2 as lines and 3 to 4 as
        // discounts; onBindViewHolder maps position 4 to discount index 4 - 3 = 1.
        return position < itemCount() ? TYPE_ITEM : TYPE_MISSED_DISCOUNT;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ITEM) {
            View view = inflater.inflate(BasketItemVH.layout, parent, false);
            return new BasketItemVH(view, usePlainViewHolders);
        }
        View view = inflater.inflate(BasketMissedDiscountVH.layout, parent, false);
        return new BasketMissedDiscountVH(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatch is by holder class, which matches the view type chosen in getItemViewType.
        if (holder instanceof BasketItemVH) {
            ((BasketItemVH) holder).bind(basketItems[position], basket.deliveryInformation, controller);
        } else {
            ((BasketMissedDiscountVH) holder).bind(missedDiscounts[position - itemCount()], controller);
        }
    }

    @Override
    public int getItemCount() {
        return itemCount() + missedDiscountCount();
    }
}
