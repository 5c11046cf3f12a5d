/*
 * Renders a simple basket line as a quantity label and a price. bind formats the quantity through
 * the qty string resource and shows either a reward label or the line total. The constructor uses
 * the app component to inject businessProfile, storeCache and basket, which happens before bind
 * can use storeCache. The minus button sends the last bound item and basket entry to the
 * controller's remove handler.
 */
package com.garrevio.whitelabel.fragments.menu;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.PriceFormatter;

import javax.inject.Inject;

public final class BasketItemViewHolder extends RecyclerView.ViewHolder {

    private final TextView quantityView;
    private final TextView priceView;
    private BasketItem boundBasketItem;
    private Item boundItem;

    public BasketItemViewHolder(final View itemView, final IMenuController controller) {
        super(itemView);

        DI.getAppComponent().inject(this);

        quantityView = itemView.findViewById(R.id.tvQuantity);
        priceView = itemView.findViewById(R.id.tvPrice);

        final View minus = itemView.findViewById(R.id.btMinus);
        // The fields are read when the button is clicked, so the callback follows the holder's
        // current binding. A tap before bind passes nulls.
        minus.setOnClickListener(v -> controller.onBasketItemRemove(boundItem, boundBasketItem));
    }

    public void bind(final BasketItem basketItem, final Item item) {
        this.boundBasketItem = basketItem;
        this.boundItem = item;

        final String quantity = itemView.getContext().getString(R.string.qty, basketItem.quantity);
        quantityView.setText(quantity);

        // Visibility is reset on every bind, because the branch below may hide the price and rows
        // are recycled.
        priceView.setVisibility(View.VISIBLE);
        // Reward lines priced at exactly 0.0 show the reward label. The price is never hidden on
        // this branch.
        if (basketItem.reward > 0 && basketItem.unitPrice == 0.0) {
            priceView.setText(itemView.getContext().getString(R.string.reward));
        } else {
            // Price is hidden for free items when the store asks for it.
            if (storeCache.getSelectedStore().isHidePriceForFreeItem(basketItem.unitPrice)) {
                priceView.setVisibility(View.GONE);
            }
            // Line total is the unit price times the quantity, e.g. 1.5 × 4 formats 6.0.
            priceView.setText(PriceFormatter.format(basketItem.unitPrice * basketItem.quantity));
        }
    }

    @Inject
    BusinessProfile businessProfile;

    @Inject
    StoreCache storeCache;

    @Inject
    Basket basket;
}
