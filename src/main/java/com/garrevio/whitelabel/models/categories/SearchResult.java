package com.garrevio.whitelabel.models.categories;

import com.garrevio.whitelabel.logic.usecases.items.UCGlobalSearch;

/**
 * Category or item hit from global search. The meaning of id, itemId and categoryId depends on
 * resultType.
 */
public class SearchResult {

    public enum ResultType {
        CATEGORY, ITEM
    }

    //Marker type category or item
    private final String menuSearchResultType;

    //Name of search result
    public final String name;

    //For category search result this is the category id
    private final int id;

    public final String appImage;
    public final String appGridImage;

    public final String appImageForScale;
    public final String appGridImageForScale;

    //For category search result this is empty
    public final int itemId;

    //For category search result this is empty and use id, for item search result this is the parent category id
    private final int categoryId;

    //For category search result this is not present
    public final String itemType;

    //For category search result this is not present
    public final double price;

    //For category search result this is not present
    public final double menuPrice;

    public final ResultType resultType;

    public SearchResult(UCGlobalSearch.JSearchResult jResult, String appGridImagePathForScale, String appImagePathForScale)
    {
        this.menuSearchResultType = jResult.menuSearchResultType;
        this.name = jResult.name;
        this.id = jResult.id;
        this.appImage = jResult.app_image;
        this.itemId = jResult.item_id;
        this.categoryId = jResult.cat_id;
        this.itemType = jResult.item_type;
        this.price = jResult.price;
        this.menuPrice = jResult.menu_price;
        this.appGridImage = jResult.appGridImage;

        // Full image paths are built only when both the image name and the scaled prefix are
        // present; otherwise they stay null.
        if(appImage != null && appImage.length() > 0 && appImagePathForScale != null)
        {
            this.appImageForScale = (appImagePathForScale+appImage);
        }
        else
        {
            this.appImageForScale = null;
        }

        if(appGridImage != null && appGridImage.length() > 0 && appGridImagePathForScale != null)
        {
            this.appGridImageForScale = (appGridImagePathForScale+appGridImage);
        }
        else
        {
            this.appGridImageForScale = null;
        }

        // Any type other than exactly "category" or "item", including null, leaves resultType
        // null.
        if(menuSearchResultType != null && menuSearchResultType.equals("category"))
        {
            this.resultType = ResultType.CATEGORY;
        }
        else if(menuSearchResultType != null && menuSearchResultType.equals("item"))
        {
            this.resultType = ResultType.ITEM;
        }
        else
        {
            this.resultType = null;
        }
    }

    /**
     * Item-only result made from ids, with no display data.
     */
    public SearchResult(int itemId, int parentCategoryId)
    {
        this.menuSearchResultType = null;
        this.name = null;
        this.id = 0;
        this.appImage = null;
        this.itemId = itemId;
        this.categoryId = parentCategoryId;
        this.itemType = null;
        this.price = 0;
        this.menuPrice = 0;
        this.appGridImage = null;
        this.appImageForScale = null;
        this.appGridImageForScale = null;
        this.resultType = ResultType.ITEM;
    }

    /**
     * For a category result, the category's own id is returned. For everything else, including a
     * null type, categoryId is returned.
     */
    public int getParentCategoryId()
    {
        return ((resultType ==  ResultType.CATEGORY) ? id : categoryId);
    }

    public int getItemIdForItemType()
    {
        // Returns -1 when the result is not an item.
        return ((resultType ==  ResultType.ITEM) ? itemId : -1);
    }
}
