/*
 * Keeps a category tree of parsed menu data, with id lookups over it. Nodes for categories and
 * items are held in three maps: categories, item batches grouped by discount, and items by id. A
 * separate map holds search-result items that have no node. cacheResponse is the main entry point:
 * it turns parsed response arrays into Category and Item objects, builds absolute image prefixes
 * and attaches per-item discount data. It then hands the results to cacheCategories and
 * cacheItems. The getters read nodes back under each map's own lock, and no method holds two map
 * locks at once.
 */
package com.garrevio.whitelabel.models.categories;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.user.StoreCache;

import java.util.HashMap;

import timber.log.Timber;

public final class ItemCache {

    /**
     * Key of the top-level node in categoryMap; clear() puts it back, and cacheResponse maps a
     * null or 0 parent id to it.
     */
    public static final int ROOT_CATEGORY_ID = 0;

    /**
     * Category id to its node; a node's childCategories and childItems arrays form the tree.
     */
    private final HashMap<Integer, CacheNode> categoryMap;
    /**
     * Item id to the node made for it. A node is made by cacheItems; this map is emptied before
     * each new item batch in cacheResponse.
     */
    private final HashMap<Integer, CacheNode> itemMap;
    /**
     * Discount id to a parentless node whose childItems are the items of that discount.
     */
    private final HashMap<Integer, CacheNode> discountMap;

    /**
     * Items with no node, added by stray(), found by getItem only after itemMap misses, and
     * dropped once the same id is cached through cacheItems.
     */
    private final HashMap<Integer, Item> strayMap;

    private final StoreCache storeCache;
    private final Basket basket;

    public ItemCache(StoreCache storeCache, Basket basket) {
        categoryMap = new HashMap<>();
        // The root is seeded at construction so lookups of ROOT_CATEGORY_ID resolve before any
        // category has been cached.
        categoryMap.put(ROOT_CATEGORY_ID, new CacheNode(null, new Category(ROOT_CATEGORY_ID)));

        itemMap = new HashMap<>();
        discountMap = new HashMap<>();

        this.strayMap = new HashMap<>(5);

        this.storeCache = storeCache;

        this.basket = basket;
    }

    /**
     * Empties all three node maps and re-seeds the root, taking each map's lock in turn; strayMap
     * is left as it is.
     */
    public synchronized void clear() {
        synchronized (categoryMap) {
            this.categoryMap.clear();
            this.categoryMap.put(ROOT_CATEGORY_ID, new CacheNode(null, new Category(ROOT_CATEGORY_ID)));
        }
        synchronized (itemMap) {
            this.itemMap.clear();
        }
        synchronized (discountMap) {
            this.discountMap.clear();
        }
    }

    /**
     * Drops only the item-id lookup; category and discount nodes keep their childItems arrays, so
     * getItemsForCategory still returns earlier batches.
     */
    public synchronized void clearItems() {
        synchronized (itemMap) {
            this.itemMap.clear();
        }
    }

    /**
     * Replaces the child-category list of parentCategoryId with the categories that suit the
     * store's current order method and the basket's delivery flag, registering each kept one by
     * id.
     */
    public void cacheCategories(int parentCategoryId, Category[] categories) {

        synchronized (categoryMap) {

            CacheNode parentNode = categoryMap.get(parentCategoryId);

            // A parent not seen before gets a parentless node, so getParentCategory on it returns
            // null.
            if (parentNode == null) {
                /* Parent category hasn't been loaded previously */
                parentNode = new CacheNode(null, new Category(parentCategoryId));
                categoryMap.put(parentCategoryId, parentNode);
            }

            // Sized to the full input, so every filtered-out category leaves a null slot at the
            // end; with 5 categories and 2 skipped, slots 3 and 4 stay null.
            final CacheNode[] childCategories = new CacheNode[categories.length];

            int add_index = 0;
            CacheNode node;

            for (Category category : categories) {
                // Room or custom ordering keeps only categories flagged for that mode. Table
                // ordering, the COLLECTION method and delivery baskets drop categories flagged for
                // room or custom ordering.
                if (((storeCache.storeSelectedForRoomOrder() && !category.isAvailableForRoomOrdering) ||
                        (storeCache.storeSelectedForCustomOrder() && !category.isAvailableForCustomOrdering) ||
                        (storeCache.storeSelectedForTableOrder() && (category.isAvailableForCustomOrdering || category.isAvailableForRoomOrdering)) ||
                        (storeCache.orderMethod != null && storeCache.orderMethod == OrderMethod.COLLECTION && (category.isAvailableForCustomOrdering || category.isAvailableForRoomOrdering)) ||
                        (basket.deliveryInformation.isForDelivery && (category.isAvailableForCustomOrdering || category.isAvailableForRoomOrdering))
                )) {
                    //Not available for order method so don't cache
                } else {
                    // The node is created and listed under the parent even when its id is already
                    // known, so a duplicate still appears among the children.
                    node = new CacheNode(parentNode, category);
                    childCategories[add_index++] = node;
                    /* quick way to tell if we have a history for this category */
                    if (!categoryMap.containsKey(category.id)) {
                        // The first node cached for an id stays the lookup target; later
                        // duplicates only log a warning.
                        categoryMap.put(category.id, node);
                    } else {
                        Timber.w("duplicate category? category=%s", category);
                    }
                }
            }

            // Overwrites, not appends, the previous child-category list of this parent.
            parentNode.replaceChildren(childCategories, true);
        }
    }

    public void cacheItems(int parentCategoryId, Item[] items) {
        cacheItems(parentCategoryId, items, false);
    }

    /**
     * With cacheMultiBuyItems set, the items hang under a discount node keyed by parentCategoryId
     * in discountMap; otherwise they hang under a category node. No items are filtered out, so
     * every slot of the child array is filled.
     */
    public void cacheItems(int parentCategoryId, Item[] items, boolean cacheMultiBuyItems) {

        CacheNode parentNode;

        // Each map is locked only for the get-or-create of the parent, and that lock is released
        // before itemMap is locked.
        if (cacheMultiBuyItems) {
            synchronized (discountMap) {
                parentNode = discountMap.get(parentCategoryId);
                if (parentNode == null) {
                    parentNode = new CacheNode(null, new Category(parentCategoryId));
                    discountMap.put(parentCategoryId, parentNode);
                }
            }
        } else {
            synchronized (categoryMap) {
                parentNode = categoryMap.get(parentCategoryId);
                if (parentNode == null) {
                    parentNode = new CacheNode(null, new Category(parentCategoryId));
                    categoryMap.put(parentCategoryId, parentNode);
                }
            }
        }


        CacheNode node;
        final CacheNode[] childItems = new CacheNode[items.length];
        int add_index = 0;

        synchronized (itemMap) {

            /* itemMap holds items discounted or otherwise */
            for (Item item : items) {
                // As with categories, a duplicate item id is still listed under the parent but
                // itemMap keeps the earlier node.
                node = new CacheNode(parentNode, item);
                childItems[add_index++] = node;
                if (!itemMap.containsKey(item.itemId)) {
                    itemMap.put(item.itemId, node);
                } else {
                    Timber.w("duplicate item? item=%s", item);
                }
            }
        }

        // Runs outside any lock and overwrites the parent's previous childItems.
        parentNode.replaceChildren(childItems, false);

        // Items now reachable through itemMap are removed from the stray list, so getItem does not
        // fall back to an older stray copy.
        synchronized (strayMap) {
            for (Item stray : items) {
                strayMap.remove(stray.itemId);
            }
        }
    }

    /**
     * Stores an item by id without any node, replacing an earlier stray with the same id.
     */
    public void stray(Item stray) {
        synchronized (strayMap) {
            strayMap.put(stray.itemId, stray);
        }
    }

    /**
     * True when the category has a non-empty child-category or child-item array; an unknown id
     * gives false.
     */
    public boolean hasCachedChildrenForCategory(int parentCategoryId) {
        CacheNode cacheNode = categoryMap.get(parentCategoryId);
        return cacheNode != null &&
                ((cacheNode.childCategories != null && cacheNode.childCategories.length > 0)
                        || (cacheNode.childItems != null && cacheNode.childItems.length > 0));
    }

    public Category getCategory(int forCategoryId) {
        CacheNode n;
        synchronized (categoryMap) {
            n = categoryMap.get(forCategoryId);
        }
        return (n != null ? n.category : null);
    }

    /**
     * Looks in itemMap first, then in strayMap, and returns null if neither holds the id.
     */
    public Item getItem(int itemId) {
        CacheNode n;
        synchronized (itemMap) {
            n = itemMap.get(itemId);
        }
        if (n != null) {
            return n.item;
        } else {
            synchronized (strayMap) {
                return strayMap.get(itemId);
            }
        }
    }

    public Category[] getSubcategoriesForCategory(int parentId) {

        CacheNode n;

        synchronized (categoryMap) {
            n = categoryMap.get(parentId);
        }

        // Returns null both for an unknown category and for one with no child categories, so
        // callers cannot tell these apart.
        if (n != null && n.childCategories != null) {
            int childCount = n.childCategories.length;
            if (childCount > 0) {
                Category[] children = new Category[childCount];
                int fails = 0;
                // Null slots come from categories that cacheCategories filtered out; each one is
                // logged and counted.
                for (int i = 0; i < childCount; ++i) {
                    if (n.childCategories[i] != null) {
                        children[i] = n.childCategories[i].category;
                    } else {
                        Timber.e(new NullPointerException("unexpected null childCategory for category: " + parentId
                                + ", parent: " + n.toString()));
                        ++fails;
                    }
                }
                // Because filtered slots sit at the end, keeping the first childCount - fails
                // entries drops exactly the nulls: 5 slots with 2 nulls returns the first 3
                // categories.
                if (fails > 0) {
                    int new_length = childCount - fails;
                    final Category[] temp = new Category[new_length];
                    System.arraycopy(children, 0, temp, 0, new_length);
                    children = temp;
                }
                return children;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public Item[] getItemsForCategory(int categoryId) {
        CacheNode n;
        synchronized (categoryMap) {
            n = categoryMap.get(categoryId);
        }
        return getItemsFromNode(n);
    }

    public Item[] getItemsForDiscount(int discountId) {
        CacheNode n;
        synchronized (discountMap) {
            n = discountMap.get(discountId);
        }
        return getItemsFromNode(n);
    }

    /**
     * Same shape as getSubcategoriesForCategory, but for child items; returns null for a null
     * node, no child items, or an empty array.
     */
    private Item[] getItemsFromNode(CacheNode n) {
        if (n != null && n.childItems != null) {
            int childCount = n.childItems.length;
            if (childCount > 0) {
                Item[] children = new Item[childCount];
                int fails = 0;
                for (int i = 0; i < childCount; ++i) {
                    if (n.childItems[i] != null) {
                        children[i] = n.childItems[i].item;
                    } else {
                        Timber.e(new NullPointerException("Unexpected null childItem"),
                                "unexpected null child item for node=%s", n);
                        ++fails;
                    }
                }
                if (fails > 0) {
                    int new_length = childCount - fails;
                    final Item[] temp = new Item[new_length];
                    System.arraycopy(children, 0, temp, 0, new_length);
                    children = temp;
                }
                return children;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * A root node, or a parent created as a placeholder for an unseen id, has no parent, so both
     * cases return null like an unknown id.
     */
    public Category getParentCategory(int forCategoryId) {
        CacheNode n;
        synchronized (categoryMap) {
            n = categoryMap.get(forCategoryId);
        }
        if (n != null) {
            if (n.parent != null) {
                return n.parent.category;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public Category getParentCategory(Category forCategory) {
        return getParentCategory(forCategory.id);
    }

    /**
     * Resolves through itemMap, so an item cached before the last clearItems call, or held only as
     * a stray, yields null.
     */
    public Category getParentCategory(Item forItem) {
        CacheNode n;
        synchronized (itemMap) {
            n = itemMap.get(forItem.itemId);
        }
        if (n != null) {
            if (n.parent != null) {
                return n.parent.category;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Builds model objects from one parsed response and caches them. Categories go under the
     * parent category. Items go under the discount when a positive discount id is given, otherwise
     * under the parent category.
     */
    public void cacheResponse(
            final Constants constants,
            final Integer parentCategoryId,
            final Integer parentDiscountId,
            final UCItemGetCategories.JCategory[] jCategories,
            final UCItemGetCategories.JItem[] jItems,
            final UCItemGetCategories.JImagePath[] itemImagePaths,
            final UCItemGetCategories.JImagePath[] categoryImagePaths,
            final UCItemGetCategories.JImagePath[] categoryGridImagePaths,
            final UCItemGetCategories.JImagePath[] itemGridImagePaths,
            final UCItemGetCategories.JImagePath[] categoryExtraImagePaths,
            final UCItemGetCategories.JMultibuyDiscount[] discounts
    ) {
        final String assetDomain = constants.getAssetDomain();
        // Null and 0 both mean the top level, so the first page of a menu caches under the root
        // node.
        final int pId = ((parentCategoryId == null || parentCategoryId == 0) ? ROOT_CATEGORY_ID : parentCategoryId);

        final int dId = ((parentDiscountId == null || parentDiscountId == 0) ? 0 : parentDiscountId);

        if (jCategories != null && jCategories.length > 0) {
            final Category[] categories;
            // One prefix is built per response, by pairing the asset domain with the path entry
            // whose scale matches the device, and is shared by every category in it.
            final String catImagePathForScale = assetDomain + getScaledImagePath(categoryImagePaths, constants.SCALE_FACTOR);
            final String catGridImagePathForScale = assetDomain + getScaledImagePath(categoryGridImagePaths, constants.SCALE_FACTOR);
            // This is the only image array checked for null first, since getScaledImagePath
            // iterates its argument directly.
            final String catExtraImageForScale = (categoryExtraImagePaths != null ? assetDomain + getScaledImagePath(categoryExtraImagePaths, constants.SCALE_FACTOR) : null);
            int numCategories = jCategories.length;
            categories = new Category[numCategories];
            Category c;
            for (int i = 0; i < numCategories; ++i) {
                c = new Category(jCategories[i], catImagePathForScale, catGridImagePathForScale, catExtraImageForScale);
                categories[i] = c;
            }
            cacheCategories(pId, categories);
        }

        // Per-item discount data is gathered here, keyed by item id, so each item can be given its
        // overlay, text and discount id as it is built.
        SparseArray<String> discountOverlays = new SparseArray<>();
        SparseArray<String> discountTexts = new SparseArray<>();
        SparseIntArray discountIds = new SparseIntArray();

        if (discounts != null && discounts.length > 0) {

            for (UCItemGetCategories.JMultibuyDiscount discount : discounts) {
                String discountOverlay = discount.overlayImage;
                String discountText = discount.overlayText;
                Integer discountId = discount.discountId;
                Integer[] itemIds = discount.itemIds;
                if (itemIds != null) {
                    if (itemIds.length > 0) {
                        // When an item id appears in several discounts, the later discount's
                        // values overwrite the earlier ones in these arrays.
                        for (int itemId : itemIds) {
                            if (discountOverlay != null && !discountOverlay.isEmpty()) {
                                discountOverlays.put(itemId, discountOverlay);
                            }
                            if (discountText != null && !discountText.isEmpty()) {
                                discountTexts.put(itemId, discountText);
                            }
                            if (discountId != null) {
                                discountIds.put(itemId, discountId);
                            }
                        }
                    }
                }
            }
        }

        if (jItems != null && jItems.length > 0) {
            final Item[] items;


            final String itemImagePathForScale = assetDomain + getScaledImagePath(itemImagePaths, constants.SCALE_FACTOR);
            final String itemGridImagePathForScale = assetDomain + getScaledImagePath(itemGridImagePaths, constants.SCALE_FACTOR);
            int numItems = jItems.length;
            items = new Item[numItems];
            Item i;
            for (int idx = 0; idx < numItems; ++idx) {
                // For an item with no discount, the SparseArray lookups give null and
                // SparseIntArray.get gives 0.
                i = new Item(jItems[idx], itemImagePathForScale, itemGridImagePathForScale, discountOverlays.get(jItems[idx].id), discountTexts.get(jItems[idx].id), discountIds.get(jItems[idx].id));
                items[idx] = i;
            }

            // Emptying the id lookup before caching means getItem resolves ids from this batch or
            // strays only.
            clearItems();

            // A positive discount id routes the items into discountMap; the parent category id is
            // then not used for items.
            if (dId > 0) {
                cacheItems(dId, items, true);
            } else {
                cacheItems(pId, items);
            }
        }
    }

    /**
     * Add an item from a search result. The item will not be connected to the rest of the cache (not the parent category or discount it belongs to) and will be flagged as a "stray".
     *
     * @return The constructed {@link Item} object.
     */
    public Item cacheResponse(
            final Constants constants,
            final UCItemGetCategories.JItem jItem,
            final UCItemGetCategories.JImagePath[] itemImagePaths,
            final UCItemGetCategories.JImagePath[] itemGridImagePaths
    ) {
        // Same prefix building as the batch method, but the result is stored only as a stray and
        // has no discount data.
        final String assetDomain = constants.getAssetDomain();
        Item item;
        final String itemImagePathForScale = assetDomain + getScaledImagePath(itemImagePaths, constants.SCALE_FACTOR);
        final String itemGridImagePathForScale = assetDomain + getScaledImagePath(itemGridImagePaths, constants.SCALE_FACTOR);

        // Null overlay, text and discount id mean the search result carries no multi-buy details.
        item = new Item(jItem, itemImagePathForScale, itemGridImagePathForScale, null, null, null);
        stray(item);
        return item;
    }

    /**
     * A tree node that holds either a category or an item, never both, plus its parent link and
     * separate child arrays for categories and items.
     */
    private final class CacheNode {

        final CacheNode parent;
        final Category category;
        final Item item;
        CacheNode[] childCategories;
        CacheNode[] childItems;

        CacheNode() {
            this.parent = null;
            this.category = null;
            this.item = null;
        }

        CacheNode(CacheNode parent, Category category) {
            this.parent = parent;
            this.category = category;
            this.item = null;
        }

        CacheNode(CacheNode parent, Item item) {
            this.parent = parent;
            this.item = item;
            this.category = null;
        }

        /**
         * isCategory picks which child array the new array replaces; the array itself is stored,
         * not copied.
         */
        void replaceChildren(CacheNode[] items, boolean isCategory) {
            if (isCategory) {
                childCategories = items;
            } else {
                childItems = items;
            }
        }

        /**
         * Appends the first addCount entries of items after the existing children, or stores items
         * as given when there were none.
         */
        void addChildren(int addCount, CacheNode[] items, boolean isCategory) {
            int length;
            CacheNode[] expansion;
            if (isCategory) {
                expansion = childCategories;
            } else {
                expansion = childItems;
            }
            if (expansion != null) {
                length = expansion.length;
                CacheNode[] newArray = new CacheNode[length + addCount];
                System.arraycopy(expansion, 0, newArray, 0, length);
                System.arraycopy(items, 0, newArray, length, addCount);
                items = newArray;
            }
            if (isCategory) {
                childCategories = items;
            } else {
                childItems = items;
            }
        }

        @Override
        public String toString() {
            // A node with no parent, category or item prints as root; other parentless nodes print
            // their parent as "stray".
            boolean isRoot = (parent == null && category == null && item == null);
            if (isRoot) {
                return "{root!}";
            } else {
                return "{parent="
                        + (parent != null ? (parent.category.id == ROOT_CATEGORY_ID ? "root" : parent.category.toString()) : "stray")
                        + (category != null ? (", category=" + category) : (", item=" + item))
                        + "}";
            }
        }
    }

    /**
     * Returns the path of the first entry whose scale exactly equals the given scale, with a
     * trailing slash; entries 1.0 "a" and 2.0 "b" with scale 2.0 give "b/". If none match it
     * returns null.
     */
    public static String getScaledImagePath(UCItemGetCategories.JImagePath[] array, double scale) {
        for (UCItemGetCategories.JImagePath path : array) {
            if (path.scale == scale) {
                return (path.path + "/");
            }
        }
        return null;
    }
}
