/*
 * Renders one basket line whose item carries options. bind builds a styled description from the
 * item and basket entry via Util.cookDescription, then shows either a reward label or the line
 * total. The constructor injects dependencies through the app component, before bind can read
 * businessProfile or storeCache. The minus button reports the currently bound item and basket
 * entry to the controller, so it acts on whatever bind stored last.
 */
package com.garrevio.whitelabel.fragments.menu;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.Util;
import com.garrevio.whitelabel.views.StyledResourceFinder;

import javax.inject.Inject;

public final class BasketComplexItemViewHolder extends RecyclerView.ViewHolder {

    private final TextView priceView;
    private final TextView descriptionView;
    private BasketItem boundBasketItem;
    private Item boundItem;

    public BasketComplexItemViewHolder(final View itemView, final IMenuController controller) {
        super(itemView);

        DI.getAppComponent().inject(this);

        priceView = itemView.findViewById(R.id.tvPrice);
        descriptionView = itemView.findViewById(R.id.tvDescription);

        final View minus = itemView.findViewById(R.id.btMinus);
        // The lambda reads the fields at click time, so after recycling it reports the newest
        // binding. A tap before the first bind passes two nulls.
        minus.setOnClickListener(v -> controller.onBasketItemRemove(boundItem, boundBasketItem));
    }

    public void bind(final BasketItem basketItem, final Item item) {
        this.boundBasketItem = basketItem;
        this.boundItem = item;

        final @ColorInt int colorLight = StyledResourceFinder.getColor(
                itemView.getResources().getInteger(R.integer.color_remove_icon),
                Color.RED);

        // Subscription only when the business profile's order-time model is SUBSCRIPTION. A null
        // model counts as not a subscription.
        final boolean isSubscription = businessProfile.orderTimeModel != null &&
                businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION;

        final CharSequence itemDescription = Util.cookDescription(
                item,
                basketItem,
                businessProfile.show_removed_defaults_only,
                colorLight,
                isSubscription
        );
        descriptionView.setText(itemDescription);

        priceView.setVisibility(View.VISIBLE);
        // A reward line whose unit price is exactly 0.0 shows the reward label instead of a price.
        // A rewarded line with any non-zero price falls through to the normal total.
        if (basketItem.reward > 0 && basketItem.unitPrice == 0.0) {
            priceView.setText(itemView.getContext().getString(R.string.reward));
        } else {
            // Visibility is reset to visible above on every bind, so a recycled row never keeps
            // a hidden price.
            if (storeCache.getSelectedStore().isHidePriceForFreeItem(basketItem.unitPrice)) {
                priceView.setVisibility(View.GONE);
            }
            // Shows the line total: a unit price of 2.5 with quantity 3 is formatted from 7.5. The
            // text is set even when the view has just been hidden.
            priceView.setText(PriceFormatter.format(basketItem.unitPrice * basketItem.quantity));
        }
    }

    @Inject
    BusinessProfile businessProfile;

    @Inject
    StoreCache storeCache;

    @Inject
    AppStyle appStyle;

    @Inject
    Basket basket;
}
