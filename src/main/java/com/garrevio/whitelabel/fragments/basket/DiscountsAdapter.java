/*
 * Feeds a RecyclerView with one row per basket discount, showing the discount's name and its
 * amount as a deduction. The adapter reads the discount array from the injected basket when it is
 * constructed and again in update, so the list on screen changes only after update is called. Each
 * row holder binds its views once when it is created and is then filled for each position from the
 * cached array.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketDiscount;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.PriceFormatter;

import javax.inject.Inject;

public final class DiscountsAdapter
        extends RecyclerView.Adapter<DiscountsAdapter.BasketDiscountViewHolder> {

    public static final int basketDiscountLayout = R.layout.basket_discount_vh;

    // Dependencies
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

    // Private properties
    private BasketDiscount[] basketDiscounts;

    /**
     * Injection has to run before the basket field is read below, since the field is null until
     * then.
     */
    public DiscountsAdapter() {
        // Inject dependencies
        DI.getAppComponent().inject(this);

        basketDiscounts = basket.discountsArray;
    }

    public void update() {
        // The array reference is read again because the basket may now hold a different array;
        // notifyDataSetChanged then redraws every row.
        basketDiscounts = basket.discountsArray;
        notifyDataSetChanged();
    }

    @Override
    public BasketDiscountViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        View view = layoutInflater.inflate(basketDiscountLayout, parent, false);
        return new BasketDiscountViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BasketDiscountViewHolder vh, int position) {
        // position stays below getItemCount, so the index falls inside the cached array.
        vh.bind(basketDiscounts[position]);
    }

    @Override
    public int getItemCount() {
        // A null array counts as an empty list, so no row is created or bound.
        return basketDiscounts != null ? basketDiscounts.length : 0;
    }

    final class BasketDiscountViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvName) TextView tvName;
        @BindView(R.id.tvAmount) TextView tvAmount;

        public BasketDiscountViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        void bind(BasketDiscount basketDiscount) {
            // The amount text is the formatted discountAmount with " - " in front, so a discount
            // always reads as a deduction whatever its sign.
            String discountText = " - " + PriceFormatter.format(basketDiscount.discountAmount);
            tvName.setText(basketDiscount.discountName);
            tvAmount.setText(discountText);
        }
    }
}
