/*
 * Feeds a RecyclerView with one category's menu items, preceded by a header row describing that
 * category. update swaps in the item array and the category, then redraws the whole list.
 * getItemViewType marks position 0 as the header. onCreateViewHolder builds a header holder or
 * hands item holders to ItemHolderFactory, and onBindViewHolder shifts positions by one to index
 * the array. The injected basket, image loader, styles and caches are passed on to each item
 * holder.
 */
package com.garrevio.whitelabel.fragments.menu.grid;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.menu.CategoryDescriptionViewHolder;
import com.garrevio.whitelabel.fragments.menu.IMenuController;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.Category;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.SearchResultsCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public final class MenuGridAdapter
        extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        {

    /**
     * Only these two type ids come from getItemViewType, and any type other than the description
     * one is built as an item holder.
     */
    public static final int VH_TYPE_ITEM = 1;
    public static final int VH_TYPE_CATEGORY_DESCRIPTION = 6;

    @Inject
    StoreCache storeCache;
    @Inject
    Constants constants;
    @Inject
    Picasso picasso;
    @Inject
    Basket basket;
    @Inject
    StyleConstants styleConstants;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    SearchResultsCache searchResultsCache;
    @Inject
    AppStyle appStyle;

    private final IMenuController controller;
    /**
     * Stays null until update is called, and while it is null the adapter reports no rows, not
     * even the header.
     */
    private Item[] dataSet;
    private Category currentCategory;
    private boolean isLoyaltyRewardsMode;
    private boolean isSingleColumn;

    public MenuGridAdapter(IMenuController controller, boolean isLoyaltyRewards, boolean isSingleColumn) {
        DI.getAppComponent().inject(this);
        this.controller = controller;
        this.isLoyaltyRewardsMode = isLoyaltyRewards;
        this.isSingleColumn = isSingleColumn;
    }

    /**
     * Both values are replaced together and every row is rebound, because no finer change
     * notification is sent.
     */
    public void update(Item[] dataSet, Category currentCategory) {
        this.dataSet = dataSet;
        this.currentCategory = currentCategory;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater vi = LayoutInflater.from(parent.getContext());

        if (viewType == VH_TYPE_CATEGORY_DESCRIPTION) {
            View view = vi.inflate(R.layout.menu_category_description_viewholder, parent, false);
            return new CategoryDescriptionViewHolder(view, appStyle);
        } else {
            // The factory receives the negation of isLoyaltyRewardsMode, so it gets true in normal
            // mode and false in loyalty-rewards mode.
            return ItemHolderFactory.getInstance(
                vi, parent, isSingleColumn, constants.useTraitsOverride(), false,
                styleConstants, basket, constants, picasso, controller, !isLoyaltyRewardsMode, businessProfile,
                storeCache
        );
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Item rows read dataSet[position - 1]: with 3 items, adapter positions 1 to 3 map to
        // indices 0 to 2. The row whose itemId equals the search cache's selected id is bound as
        // selected.
        if (holder.getItemViewType() == VH_TYPE_CATEGORY_DESCRIPTION) {
            ((CategoryDescriptionViewHolder) holder).bind(currentCategory);
        } else if(dataSet != null){
            // position 0 is the category description header
            final Item i = dataSet[position - 1];
            ((ItemHolder) holder).bind(i, i.itemId == searchResultsCache.getCurrentlySelectedItemId());
        }
    }

    @Override
    public int getItemCount() {
        // The extra row is the header, so 3 items give a count of 4 and a null array gives 0.
        return (dataSet != null) ? dataSet.length + 1 : 0;
    }

    /**
     * Returns the index within dataSet of the first matching item, not the adapter position. That
     * row's adapter position is the index plus one, because of the header. Returns -1 when no item
     * matches or before update.
     */
    public int getItemPositionById(int itemId) {
        if (dataSet != null) {
            for (int i = 0; i < dataSet.length; i++) {
                if (dataSet[i].itemId == itemId) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always the header, and every other position is an item row.
        return (position == 0) ? VH_TYPE_CATEGORY_DESCRIPTION : VH_TYPE_ITEM;
    }
}
