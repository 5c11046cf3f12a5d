/*
 * Builds the row list for a RecyclerView menu screen from one category, its subcategories and its
 * items, and maps each row to one of seven view holder types. update() rebuilds dataSet in a fixed
 * order: an optional banner-subtitle header, an optional description, one row per subcategory
 * (banner or plain), then each item followed by one row per basket line that holds it. Descriptors
 * store only indexes and ids, so binding and id lookups read back from currentCategories,
 * currentItems, the basket and itemCache. update must therefore run before any bind, and stable
 * ids let RecyclerView match rows across each full refresh.
 */
package com.garrevio.whitelabel.fragments.menu;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.categories.Category;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.categories.SearchResultsCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import javax.inject.Inject;

public final class MenuListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Row type codes: each dataSet entry carries one, and getItemViewType, onCreateViewHolder,
     * onBindViewHolder and getItemId all switch on it.
     */
    private static final int VH_TYPE_CATEGORY = 0;

    private static final int VH_TYPE_ITEM = 1;

    private static final int VH_TYPE_BASKET_ITEM = 2;

    private static final int VH_TYPE_BASKET_ITEM_COMPLEX = 3;

    private static final int VH_TYPE_BANNER_CATEGORY = 4;

    private static final int VH_TYPE_BANNER_SUBTITLE_HEADER = 5;

    private static final int VH_TYPE_CATEGORY_DESCRIPTION = 6;

    @Inject Basket basket;

    @Inject ItemCache itemCache;

    @Inject Picasso picasso;

    @Inject AppStyle appStyle;

    @Inject StyleConstants styleConstants;

    @Inject StoreCache storeCache;

    @Inject StoreHelper storeHelper;

    @Inject BusinessProfile businessProfile;

    @Inject SearchResultsCache searchResultsCache;

    /**
     * One descriptor per visible row, in display order; the capacity of 20 only sizes the first
     * allocation.
     */
    private final ArrayList<MenuItemDescriptor> dataSet = new ArrayList<>(20);

    private final IMenuController controller;

    /**
     * Arrays from the last update; descriptor indexes point into them, so they are replaced in the
     * same call that rebuilds dataSet.
     */
    private Category[] currentCategories;

    private Category currentCategory;

    private Item[] currentItems;

    /**
     * When true, item rows are bound with their second argument false (see onBindViewHolder).
     */
    private boolean isLoyaltyRewardsMode;

    public MenuListAdapter(IMenuController controller, boolean isLoyaltyRewardsMode) {
        // Injection comes first so every injected field exists before any adapter callback can
        // run.
        DI.getAppComponent().inject(this);
        // RecyclerView only allows this call before observers are registered, so it stays in the
        // constructor; getItemId supplies the ids.
        setHasStableIds(true);
        this.controller = controller;
        this.isLoyaltyRewardsMode = isLoyaltyRewardsMode;
    }

    /**
     * Null arrays count as empty and category may be null, in which case no header or description
     * row is added. Example: a category with a description, two subcategories (the second a
     * banner) and one item with two basket lines gives six rows: description, CATEGORY 0,
     * BANNER_CATEGORY 1, ITEM 0, then basket rows with indexes 0 and 1.
     */
    public void update(Category[] newCategories, Item[] newItems, Category category) {
        dataSet.clear();

        // Use subtitle VH on screens with appHeaderImageForScale.
        if(category != null && category.appHeaderImageForScale != null && !category.appHeaderImageForScale.isEmpty()) {
            dataSet.add(new MenuItemDescriptor(VH_TYPE_BANNER_SUBTITLE_HEADER));
        }

        // If category has description, then add new Description ViewHolder on top.
        if(category != null && category.spannedDescription != null && category.spannedDescription.length() > 0) {
            dataSet.add(new MenuItemDescriptor(VH_TYPE_CATEGORY_DESCRIPTION));
        }

        final int newCategoryCount = newCategories != null ? newCategories.length : 0;
        if(newCategoryCount > 0) {
            for(int i = 0; i < newCategoryCount; ++i) {
                // The category index i is kept in the descriptor so binding can look the category
                // up in currentCategories.
                if(newCategories[i].showAsBanner) {
                    // Category Banner
                    dataSet.add(new MenuItemDescriptor(VH_TYPE_BANNER_CATEGORY, i));
                } else {
                    // Category
                    dataSet.add(new MenuItemDescriptor(VH_TYPE_CATEGORY, i));
                }
            }
        }
        // Stored so getCategory can resolve descriptor indexes at bind time.
        currentCategories = newCategories;

        // Prefetch category header images.
        if(newCategories != null) {
            for(Category category_entry : newCategories) {
                final String newImage = category_entry.appHeaderImageForScale;
                if(newImage != null && !newImage.isEmpty()) {
                    // fetch() loads the image into Picasso's cache without showing it anywhere.
                    picasso.load(newImage).fetch();
                }
            }
        }

        final int newItemCount = newItems != null ? newItems.length : 0;
        if(newItemCount > 0) {
            for(int i = 0; i < newItemCount; ++i) {
                // Item
                dataSet.add(new MenuItemDescriptor(VH_TYPE_ITEM, i));

                // Check if this item is already added in the basket and add the appropriate VH depending on whether the basket item is complex or not.
                final int itemId = newItems[i].itemId;
                // Basket lines for this item go directly under its row; j is the line's position
                // in the array the basket returns, and getBasketItem reads that array again at
                // bind time.
                final BasketItem[] basketItems = basket.getBasketItemsForId(itemId);
                if(basketItems != null && basketItems.length > 0) {
                    final int basketItemsLength = basketItems.length;
                    for(int j = 0; j < basketItemsLength; ++j) {

                        // If the basket item is complex or the menu item has default ingredients or is multiple-subscription-days, add the appropriate Complex ViewHolder.
                        if(basketItems[j].isComplex()
                                || newItems[i].hasDefaultIngredients()
                                || storeHelper.hasMultipleSubscriptionDays(storeCache.getSelectedStore(), basket.isForDelivery())) {
                            // Complex Basket Item
                            dataSet.add(new MenuItemDescriptor(VH_TYPE_BASKET_ITEM_COMPLEX, j, itemId));
                        } else {
                            // Plain Basket Item
                            dataSet.add(new MenuItemDescriptor(VH_TYPE_BASKET_ITEM, j, itemId));
                        }
                    }
                }
            }
        }
        currentItems = newItems;
        currentCategory = category;
        // A single full refresh rather than per-row notifications; stable ids let RecyclerView
        // keep matching rows across it.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if(viewType == VH_TYPE_BANNER_SUBTITLE_HEADER) {
            View view = inflater.inflate(R.layout.menu_banner_subtitle_header_vh, parent, false);
            return new BannerSubtitleHeaderViewHolder(view, picasso, appStyle);
        } else if(viewType == VH_TYPE_CATEGORY_DESCRIPTION) {
            // Category Description ViewHolder
            View view = inflater.inflate(R.layout.menu_category_description_viewholder, parent, false);
            return new CategoryDescriptionViewHolder(view, appStyle);
        } else if(viewType == VH_TYPE_CATEGORY) {
            // Category
            View view = inflater.inflate(R.layout.menu_category_viewholder, parent, false);
            return new CategoryViewHolder(view, controller, picasso, appStyle, styleConstants);
        } else if(viewType == VH_TYPE_ITEM) {
            // Item
            View view = inflater.inflate(R.layout.menu_item_viewholder, parent, false);
            // The selected store is read when the holder is created, so a recycled holder keeps
            // the store from that moment.
            return new ItemViewHolder(view, controller, picasso, parent.getContext(),
                    styleConstants, basket, storeCache.getSelectedStore(), businessProfile);
        } else if(viewType == VH_TYPE_BASKET_ITEM) {
            // Plain Basket Item
            View view = inflater.inflate(R.layout.menu_basket_item_viewholder, parent, false);
            return new BasketItemViewHolder(view, controller);
        } else if(viewType == VH_TYPE_BASKET_ITEM_COMPLEX) {
            // Complex Basket Item
            View view = inflater.inflate(R.layout.menu_basket_complex_item_viewholder, parent, false);
            return new BasketComplexItemViewHolder(view, controller);
        } else {
            // Category Banner (viewType == VH_TYPE_BANNER_CATEGORY)
            View view = inflater.inflate(R.layout.menu_category_banner_vh, parent, false);
            return new CategoryBannerViewHolder(view, controller, picasso, appStyle, styleConstants);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MenuItemDescriptor descriptor = dataSet.get(position);
        switch(descriptor.type) {
            case VH_TYPE_BANNER_SUBTITLE_HEADER: {
                ((BannerSubtitleHeaderViewHolder)holder).bind(currentCategory);
                break;
            }
            case VH_TYPE_CATEGORY_DESCRIPTION: {
                ((CategoryDescriptionViewHolder)holder).bind(currentCategory);
                break;
            }
            case VH_TYPE_CATEGORY: {
                ((CategoryViewHolder)holder).bind(getCategory(descriptor.index));
                break;
            }
            case VH_TYPE_ITEM: {
                Item item = getItemByIndex(descriptor.index);
                ((ItemViewHolder)holder).bind(item, !isLoyaltyRewardsMode, item.itemId == searchResultsCache.getCurrentlySelectedItemId());
                break;
            }
            case VH_TYPE_BASKET_ITEM: {
                ((BasketItemViewHolder)holder).bind(getBasketItem(descriptor.itemId, descriptor.index), getItemById(descriptor.itemId));
                break;
            }
            case VH_TYPE_BASKET_ITEM_COMPLEX: {
                ((BasketComplexItemViewHolder)holder).bind(getBasketItem(descriptor.itemId, descriptor.index), getItemById(descriptor.itemId));
                break;
            }
            case VH_TYPE_BANNER_CATEGORY: {
                ((CategoryBannerViewHolder)holder).bind(getCategory(descriptor.index));
                break;
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataSet.size();
    }

    @Override
    public int getItemViewType(int position) {
        return dataSet.get(position).type;
    }

    /**
     * Ids live in separate bands. Categories use their own id. Items use 2147483647 + itemId, so
     * itemId 5 gives 2147483652. Basket lines use 4294967294 + lineId, so lineId 3 gives
     * 4294967297. The subtitle header uses currentCategory.id, which is also what a subcategory row
     * with the same id would return. The description row uses Long.MIN_VALUE.
     */
    @Override
    public long getItemId(int position) {
        long result;
        MenuItemDescriptor descriptor = dataSet.get(position);
        switch(descriptor.type) {
            case VH_TYPE_BANNER_SUBTITLE_HEADER: {
                result = currentCategory.id;
                break;
            }
            case VH_TYPE_CATEGORY_DESCRIPTION: {
                result = Long.MIN_VALUE;
                break;
            }
            case VH_TYPE_CATEGORY: {
                result = getCategory(descriptor.index).id;
                break;
            }
            case VH_TYPE_BANNER_CATEGORY: {
                result = getCategory(descriptor.index).id;
                break;
            }
            case VH_TYPE_ITEM: {
                // Offset item ids so they don't collide with category ids.
                result = 2147483647L + getItemByIndex(descriptor.index).itemId;
                break;
            }
            case VH_TYPE_BASKET_ITEM: {
                // Plain and complex basket rows use the same formula, so a line keeps its id
                // whichever row type it gets.
                result = 4294967294L + getBasketItem(descriptor.itemId, descriptor.index).lineId;
                break;
            }
            case VH_TYPE_BASKET_ITEM_COMPLEX: {
                result = 4294967294L + getBasketItem(descriptor.itemId, descriptor.index).lineId;
                break;
            }
            // All seven types have their own case, so this branch is taken only for a code outside
            // them.
            default: {
                result = getCategory(descriptor.index).id;
                break;
            }
        }
        return result;
    }

    /**
     * Indexes come from update's loop over the same array, so they are in range while
     * currentCategories is unchanged.
     */
    private Category getCategory(int index) {
        return currentCategories[index];
    }

    private Item getItemByIndex(int index) {
        return currentItems[index];
    }

    private Item getItemById(int itemId) {
        return itemCache.getItem(itemId);
    }

    /**
     * Queries the basket again instead of keeping update's array; returns null when the basket has
     * no lines for the id.
     */
    private BasketItem getBasketItem(int itemId, int index) {
        BasketItem[] allBasketItemsForId = basket.getBasketItemsForId(itemId);
        return allBasketItemsForId != null ? allBasketItemsForId[index] : null;
    }

    /**
     * One row: its type, an index into the category, item or basket-line array as the type needs,
     * and for basket rows the owning item id; fields a row does not use hold -1.
     */
    private class MenuItemDescriptor {
        final int type;
        final int index;
        final int itemId;

        MenuItemDescriptor(int type) {
            this.type = type;
            this.index = -1;
            this.itemId = -1;
        }

        MenuItemDescriptor(int type, int index) {
            this.type = type;
            this.index = index;
            this.itemId = -1;
        }

        MenuItemDescriptor(int type, int index, int itemId) {
            this.type = type;
            this.index = index;
            this.itemId = itemId;
        }
    }

    /**
     * Returns the index within currentItems, not the adapter position, or -1 when the id is absent
     * or no items are set. Example: item ids [7, 9] and itemId 9 give 1, although header and
     * basket rows may place it lower in the list.
     */
    public int getItemPositionById(int itemId){
        if(currentItems != null){
            for(int i=0; i<currentItems.length; i++){
                if(currentItems[i].itemId == itemId){
                    return i;
                }
            }
        }
        return -1;
    }

}
