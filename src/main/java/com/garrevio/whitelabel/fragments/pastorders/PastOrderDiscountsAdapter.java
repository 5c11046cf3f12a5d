/*
 * Shows a past order's discounts, one row each, as a name and a negative amount. update swaps in
 * the order's discount array and redraws the whole list. Binding reads rows from that array by
 * position.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.databinding.BasketDiscountVhPastOrderBinding;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.orders.PastOrder;
import com.garrevio.whitelabel.models.orders.PastOrderDiscount;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.PriceFormatter;

import javax.inject.Inject;

/**
 * Lists the discounts a past order received, each with its amount shown as a deduction.
 */
public final class PastOrderDiscountsAdapter
        extends RecyclerView.Adapter<PastOrderDiscountsAdapter.PastOrderDiscountViewHolder> {

    @Inject
    Basket basket;
    @Inject
    StyleConstants styleConstants;
    @Inject
    OrdersCache ordersCache;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    StoreCache storeCache;

    private PastOrderDiscount[] discounts;

    public PastOrderDiscountsAdapter() {
        // Fields are injected when the adapter is built, before any binding.
        DI.getAppComponent().inject(this);
    }

    public void update(PastOrder pastOrder) {
        // A null order, or an order with no discount array, gives an empty list. The adapter holds
        // the order's own array, not a copy.
        discounts = pastOrder != null ? pastOrder.pastOrderDiscounts : null;
        notifyDataSetChanged();
    }

    @Override
    public PastOrderDiscountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PastOrderDiscountViewHolder(BasketDiscountVhPastOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(PastOrderDiscountViewHolder holder, int position) {
        // Only reached for positions below getItemCount, so discounts is not null here.
        PastOrderDiscount discount = discounts[position];
        holder.binding.tvName.setText(discount.name);
        // The amount is shown as " - " followed by the formatted value, so a positive value reads
        // as a deduction.
        holder.binding.tvAmount.setText(" - " + PriceFormatter.format(discount.value));
    }

    @Override
    public int getItemCount() {
        return discounts != null ? discounts.length : 0;
    }

    /**
     * Holds the row binding, so binding a row needs no view lookups.
     */
    static final class PastOrderDiscountViewHolder extends RecyclerView.ViewHolder {
        final BasketDiscountVhPastOrderBinding binding;

        PastOrderDiscountViewHolder(BasketDiscountVhPastOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
