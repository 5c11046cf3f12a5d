/*
 * Builds and refreshes a horizontal strip of recommended menu items on a basket screen. The
 * constructor injects dependencies, inflates and binds the layout, appends it to the caller's
 * parent and creates one MenuController that routes overlay taps to onItemOverlayTapped and basket
 * refreshes to the supplied callback. Each update call discards the current rows, builds one item
 * holder per item through ItemHolderFactory, and hides the whole section when the list is empty.
 * That single MenuController is handed to every holder, so item interactions from all rows go
 * through it.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.FragmentBase;
import com.garrevio.whitelabel.fragments.menu.MenuController;
import com.garrevio.whitelabel.fragments.menu.MenuFragment;
import com.garrevio.whitelabel.fragments.menu.grid.ItemHolder;
import com.garrevio.whitelabel.fragments.menu.grid.ItemHolderFactory;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import rx.functions.Action0;

public class RecommendedItemsPresenter {
    public static final int layout = R.layout.recommended_items;

    @Inject StoreCache storeCache;
    @Inject Basket basket;
    @Inject Picasso picasso;
    @Inject StyleConstants styleConstants;
    @Inject Constants constants;
    @Inject BusinessProfile businessProfile;
    @BindView(R.id.vgRecommendedItems) ViewGroup vgRecommendedItems;
    @BindView(R.id.tvRecommendedItemsLabel) TextView tvRecommendedItemsLabel;
    @BindView(R.id.svRecommendedItems) HorizontalScrollView svRecommendedItems;
    @BindView(R.id.llRecommendedItemsContent) LinearLayout llRecommendedItemsContent;
    private MenuController mMenuController;
    private final FragmentBase fragmentBase;

    public RecommendedItemsPresenter(FragmentBase fragment, ViewGroup parent, Action0 refreshBasketCallback) {
        super();

        // Injection must happen first: update later reads constants, styleConstants, basket,
        // picasso, businessProfile and storeCache, which would still be null without it.
        DI.getAppComponent().inject(this);

        this.fragmentBase = fragment;

        // Inflated with no root, so the view is attached only by the explicit addView below and
        // not by the inflater.
        LinearLayout view = (LinearLayout)LayoutInflater.from(fragment.getContext()).inflate(layout, null);
        // Binding has to precede the label text, since tvRecommendedItemsLabel is only assigned
        // here.
        ButterKnife.bind(this, view);

        tvRecommendedItemsLabel.setText(R.string.recommended_items_label);

        parent.addView(view);

        // Only the overlay-tap handler and the basket refresh callback are supplied; every other
        // slot is passed as null.
        mMenuController = new MenuController(fragment, null, null, null, null, null, this::onItemOverlayTapped, null, null, refreshBasketCallback);
    }

    /**
     * A null array is treated as empty, so the section ends up hidden. All existing rows are
     * removed first, so two calls with three items each leave three rows, not six.
     */
    public void update(Item[] recommendedItems) {
        List<Item> recommendedItemList = recommendedItems != null ? Arrays.asList(recommendedItems) : new ArrayList<>();

        llRecommendedItemsContent.removeAllViews();

        LayoutInflater inflater = LayoutInflater.from(llRecommendedItemsContent.getContext());

        for (int i = 0; i < recommendedItemList.size(); i++) {
            // A fresh holder is created for every item on every call; earlier holders are not
            // reused.
            ItemHolder newItemHolder = ItemHolderFactory.getInstance(inflater, llRecommendedItemsContent, false, constants.useTraitsOverride(), true, styleConstants, basket, constants, picasso, mMenuController, true, businessProfile, storeCache);
            llRecommendedItemsContent.addView(newItemHolder.itemView);
            Item item = recommendedItemList.get(i);
            newItemHolder.bind(item, false);
        }

        // For example, zero items gives GONE, and one or more gives VISIBLE.
        vgRecommendedItems.setVisibility(recommendedItemList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Acts only when the item carries a positive discountId; null or 0 does nothing. Otherwise it
     * opens MenuFragment in the current tab with that discount id and the item's overlay text.
     */
    private void onItemOverlayTapped(Item item) {
        if (item != null && item.discountId != null && item.discountId > 0) {
            fragmentBase.performUiEvent(MenuFragment.class, MenuFragment.prepareBundle(fragmentBase.getTabIndex(), null, null, item.discountId, item.overlayText));
        }
    }
}
