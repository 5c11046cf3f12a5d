/*
 * Holds the app's copy of the basket sent by the server and pushes it to observers. setFromJson
 * copies a JBasket response into volatile fields, rebuilds two lookup tables of lines, may update
 * the delivery details cache and the selected store, and then emits the basket itself through the
 * wrapped PublishSubject. Readers look up lines by line ID or item ID through the locked maps, or
 * scan a snapshot of basketItemsArray for restrictions, substitutions, quantities and subscription
 * weekdays. clear wipes lines, surcharges and totals and can notify or stay silent. obsOnMain
 * moves delivery to the Android main thread.
 */
package com.garrevio.whitelabel.models.basket;

import android.util.SparseArray;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.logic.usecases.basket.JBasket;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories;
import com.garrevio.whitelabel.models.PaymentGateway;
import com.garrevio.whitelabel.models.PaymentGatewaySurcharge;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StoreSubscription;
import com.garrevio.whitelabel.models.business.StoreTimeSegment;
import com.garrevio.whitelabel.models.categories.Item;
import com.garrevio.whitelabel.models.categories.ItemCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.util.DateUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

/**
 * Object that stores details obtained from the API on the current state of the basket
 * (or as last updated).
 * Holds the basket items list and other related information.
 */
public final class Basket extends SerializedSubject<Basket, Basket> {

    /**
     * Collaborators used by setFromJson and incompatibleSubscriptionWeekdays: the user details
     * cache receives delivery details, the store cache is told which store the basket belongs to
     * and supplies Store objects, the helper finds a store's weekday subscription, and constants
     * give the asset domain and scale factor for recommendation images.
     */
    private final BasketUserDetailsCache basketUserDetailsCache;
    private final StoreCache storeCache;
    private final StoreHelper storeHelper;
    private final Constants constants;

    /**
     * Sticky flag: setFromJson sets it whenever a response reports a removed item but never clears
     * it, so it stays true until a caller passes false to setItemRemovedInfoPending.
     */
    private boolean itemRemovedInfoPending;

    public Basket(final BasketUserDetailsCache basketUserDetailsCache,
                  final StoreCache storeCache,
                  final StoreHelper storeHelper,
                  final Constants constants) {
        // Wrapping a PublishSubject in a SerializedSubject lets onNext be called from different
        // threads; subscribers get only emissions made after they subscribe, with no replay of the
        // current basket.
        super(PublishSubject.create());
        this.basketUserDetailsCache = basketUserDetailsCache;
        this.storeCache = storeCache;
        this.storeHelper = storeHelper;
        this.constants = constants;
        this.itemRemovedInfoPending = false;
    }

    /**
     * Totals copied from the latest response; volatile so readers on other threads see the newest
     * values without locking.
     */
    private volatile double costTotal;
    private volatile double costSubtotal;

    private volatile BasketCoupon basketCoupon;

    /**
     * Lookup tables rebuilt together by setFromJson: one entry per line ID, while lines sharing an
     * item ID are grouped in one array in response order.
     */
    private final SparseArray<BasketItem> basketItemsMapByLineId = new SparseArray<>();
    private final HashMap<Integer, BasketItem[]> basketItemsMapByItemId = new HashMap<>();

    /**
     * setFromJson replaces this array as a whole rather than editing it, so most methods copy it
     * to a local before looping and see one consistent set of lines.
     */
    public volatile BasketItem[] basketItemsArray;
    public volatile Surcharge[] surcharges;
    public volatile PaymentGatewaySurcharge[] paymentGatewaySurcharges;
    public volatile DeliveryInformation deliveryInformation;
    public volatile LoyaltyPoints loyaltyPoints;
    public volatile int menuGroupId;
    /**
     * Raw copy of the server's removal flag for the latest response; unlike itemRemovedInfoPending
     * it is overwritten on every update.
     */
    private volatile boolean basket_item_removed;
    public volatile boolean deliveryAddressUsedCouponRemoved;
    public volatile BasketDiscount[] discountsArray;
    public volatile BasketMissedDiscount[] missedDiscountsArray;
    public volatile StoreSubscription.CycleType subscriptionType;
    public volatile boolean hasSubscription;
    public volatile boolean unsavedSubscriptionUpdate;
    public volatile boolean checkedOutSinceLastCreateOrder = false;
    public volatile boolean requireBillingAddress;
    public double membersDiscount;
    public String membersDiscountDescription;
    public List<CheckoutConflict> checkoutConflicts;
    public volatile String storePauseMessage;
    /**
     * Built by parseRecommendedItems from the response's recommendations block; null when the
     * block or its item list is missing or empty.
     */
    private volatile Item[] recommendedItems;
    public Double tipAmount;
    public Double tipPercentage;
    public String etAdditionalInformation;

    public boolean getItemRemovedInfoPending() {
        return this.itemRemovedInfoPending;
    }

    public void setItemRemovedInfoPending(boolean itemRemovedInfoPending) {
        this.itemRemovedInfoPending = itemRemovedInfoPending;
    }

    /**
     * Same stream as the subject itself, but observer callbacks run on the Android main thread,
     * for subscribers that touch the UI.
     */
    public Observable<Basket> obsOnMain() {
        return this.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Get the {@link BasketItem} for the given line ID.
     *
     * @param lineId The line ID to fetch.
     * @return The item with the given lineId, or null if it doesn't exist.
     */
    public BasketItem getItemForLineId(final int lineId) {
        BasketItem item;

        // Locks the same map object that setFromJson holds while rebuilding, so a lookup never
        // sees a half-filled table.
        synchronized (this.basketItemsMapByLineId) {
            item = this.basketItemsMapByLineId.get(lineId);
        }

        return item;
    }

    /**
     * Get the {@link BasketItem} for the given item ID.
     *
     * @param id The item ID to fetch.
     * @return The basket items associated with the given item ID, or null if it doesn't exist.
     */
    public BasketItem[] getBasketItemsForId(final int id) {
        BasketItem[] items;

        // The returned array is the one held in the map, so callers share it with every other
        // reader.
        synchronized (this.basketItemsMapByItemId) {
            items = this.basketItemsMapByItemId.get(id);
        }

        return items;
    }

    public boolean containsBasketItem(final int lineId) {
        // Whether or not a lineId is in the internal array
        if(basketItemsArray != null && basketItemsArray.length > 0) {

            BasketItem[] itemsTmp = basketItemsArray;
            for(BasketItem basketItem : itemsTmp) {
                if(basketItem.lineId == lineId) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean isNotEmpty() {
        return (basketItemsArray != null && basketItemsArray.length > 0);
    }

    public boolean isMinSpendSatisfied() {
        // True unless all of these hold: the basket is for delivery, a positive minimum spend is
        // set, and the subtotal is below it. Example: minimum 15.00 with subtotal 12.50 gives
        // false, subtotal 15.00 gives true.
        return deliveryInformation == null ||
                !deliveryInformation.isForDelivery ||
                !(deliveryInformation.deliveryMinSpend > 0.0) ||
                costSubtotal >= deliveryInformation.deliveryMinSpend;
    }

    public boolean isRestrictedItemsOkToSellNow(Store store) {
        // Returns false only when a line is time-restricted, the store defines a restricted sale
        // segment, and the current time falls outside it; store is read only when a restricted
        // line exists.
        boolean isAllayedToSell = true;

        if (anyRestrictedItems()) {
            // limit hit if there is a set time on a restricted item in the basket
            if (store.restrictedItemSaleSegment != null) {
                // current time outside limits, therefor dont allow to sell
                if (!store.restrictedItemSaleSegment.isDateWithInSegment(DateUtil.Companion.getCurrentTime())) {
                    isAllayedToSell = false;
                }
            }
        }
        return isAllayedToSell;
    }

    public boolean anyRestrictedItems() {
        // True as soon as one line is time-restricted; a null or empty basket gives false.
        final BasketItem[] items = basketItemsArray;
        if (items != null) {
            for (BasketItem basketItem : items) {
                if (basketItem.timeSaleRestriction) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean anyItemsWithPossibleSubstitution() {
        final BasketItem[] items = basketItemsArray;
        if (items != null) {
            for (BasketItem basketItem : items) {
                if (basketItem.allowSubstitution) {
                    return true;
                }
            }
        }
        return false;
    }

    public BasketCoupon getBasketCoupon() {
        return basketCoupon;
    }

    public PaymentGatewaySurcharge getSurchargeForGateway(final String code) {
        // Matches the gateway code ignoring case and returns the first match, or null when nothing
        // matches or no gateway surcharges were sent.
        final PaymentGatewaySurcharge[] surchargesArray = paymentGatewaySurcharges;

        if(surchargesArray != null) {

            for(PaymentGatewaySurcharge paymentGatewaySurcharge : surchargesArray) {
                if(paymentGatewaySurcharge.code.equalsIgnoreCase(code)) {
                    return paymentGatewaySurcharge;
                }
            }
        }

        return null;
    }

    public BasketDiscount[] getDiscountsArray() {
        return discountsArray;
    }

    public BasketMissedDiscount[] getMissedDiscountsArray() {
        return missedDiscountsArray;
    }

    public double getTotalCost() {
        return this.costTotal;
    }

    public double getCostSubtotal() {
        return this.costSubtotal;
    }

    public int computeTotalQuantity() {
        // Sums quantities over all lines, so lines of 2 and 3 give 5; a null basket gives 0.
        int quantity = 0;
        final BasketItem[] items = this.basketItemsArray;

        if(items != null) {
            for(BasketItem item : items) {
                quantity += item.quantity;
            }
        }

        return quantity;
    }

    public void clear(final boolean notify) {
        // Resets lines, lookup tables, surcharges and totals but leaves coupon, delivery
        // information, discounts and the other fields as they were; with notify false no
        // subscriber hears of the reset.
        this.basketItemsArray = null;
        synchronized (this) {
            this.basketItemsMapByItemId.clear();
            this.basketItemsMapByLineId.clear();
        }
        this.surcharges = null;
        this.costTotal = 0.0;
        this.costSubtotal = 0.0;

        if(notify) {
            onNext(this);
        }
    }

    public void clear() {
        clear(true);
    }

    public void setFromJson(final JBasket basket) {
        setFromJson(basket, false);
    }

    public void setFromJson(final JBasket basket, final boolean saveDeliveryDetails) {
        // Copies one server response into this basket field by field and then emits it to
        // subscribers.
        this.costTotal = basket.cost_total;
        this.costSubtotal = basket.cost_subtotal;

        // Create the basket items array
        if(basket.lines != null && basket.lines.length > 0) {
            final int newLen = basket.lines.length;
            // New lines go into a fresh array that is published only after both tables are
            // rebuilt, so readers of basketItemsArray keep the old lines until then.
            final BasketItem[] newArray = new BasketItem[newLen];

            // put each item into the LUs
            synchronized (this.basketItemsMapByLineId) {
                // Both tables are locked in a fixed order, line ID map first; other code that
                // takes both locks must use the same order or the two threads can deadlock.
                synchronized (this.basketItemsMapByItemId) {

                    this.basketItemsMapByLineId.clear();
                    this.basketItemsMapByItemId.clear();

                    for(int i=0; i<newLen; i++) {
                        BasketItem item = new BasketItem(basket.lines[i]);
                        newArray[i] = item;

                        this.basketItemsMapByLineId.put(item.lineId, item);

                        if(basketItemsMapByItemId.containsKey(item.itemId)) {
                            final BasketItem[] basketItemsForId = basketItemsMapByItemId.get(item.itemId);
                            final BasketItem[] newBasketItemsForId = new BasketItem[basketItemsForId.length + 1];
                            System.arraycopy(basketItemsForId, 0, newBasketItemsForId, 0, basketItemsForId.length);
                            newBasketItemsForId[basketItemsForId.length] = item;
                            this.basketItemsMapByItemId.put(item.itemId, newBasketItemsForId);
                        } else {
                            basketItemsMapByItemId.put(item.itemId, new BasketItem[]{item});
                        }
                    }
                }
            }

            this.basketItemsArray = newArray;
        }
        else {
            // clear() also zeroes the two totals set at the top of this method and emits to
            // subscribers before the fields below are updated, so an empty response produces two
            // emissions.
            clear();
        }

        // A response without a delivery block keeps the earlier delivery information instead of
        // clearing it.
        if(basket.delivery != null) {
            this.deliveryInformation = new DeliveryInformation(basket.delivery);
        }

        if(basket.coupon != null) {
            this.basketCoupon = new BasketCoupon(basket.coupon);
        }
        else {
            this.basketCoupon = null;
        }

        // Delivery details reach the user details cache only when the caller asks; the
        // one-argument overload passes false.
        if(saveDeliveryDetails && basket.deliveryDetails != null) {
            basketUserDetailsCache.setDeliveryDetailsFromJSON(basket.deliveryDetails);
        }

        if(basket.surcharges != null) {
            // When a surcharges block is present its lines array is read without a null check; an
            // empty or absent block leaves surcharges null.
            final int newLen = basket.surcharges.lines.length;

            if(newLen > 0) {
                final Surcharge[] newSurcharges = new Surcharge[newLen];

                for(int i=0; i<newLen; i++) {
                    final Surcharge surcharge = new Surcharge(basket.surcharges.lines[i]);
                    newSurcharges[i] = surcharge;
                }

                this.surcharges = newSurcharges;
            }
            else {
                this.surcharges = null;
            }
        }
        else {
            this.surcharges = null;
        }

        // Unlike surcharges and discounts, an empty gateway surcharge list is kept as an empty
        // array rather than null.
        if(basket.paymentGatewaySurcharges != null) {
            final int len = basket.paymentGatewaySurcharges.length;
            final PaymentGatewaySurcharge[] gatewaySurcharges = new PaymentGatewaySurcharge[len];

            for(int i=0; i<len; i++) {
                final PaymentGatewaySurcharge pgs = new PaymentGatewaySurcharge(basket.paymentGatewaySurcharges[i]);
                gatewaySurcharges[i] = pgs;
            }

            this.paymentGatewaySurcharges = gatewaySurcharges;
        }
        else {
            this.paymentGatewaySurcharges = null;
        }

        if(basket.loyaltyPoints != null) {
            loyaltyPoints = new LoyaltyPoints(basket.loyaltyPoints);
        }
        else {
            loyaltyPoints = null;
        }

        this.menuGroupId = basket.menuGroupId;
        this.basket_item_removed = basket.basket_item_removed;
        // Only raises the pending flag; a later response without a removal leaves an earlier
        // pending notice in place.
        if(basket_item_removed) {
            itemRemovedInfoPending = true;
        }
        this.deliveryAddressUsedCouponRemoved = basket.deliveryAddressUsedCouponRemoved;

        // Missing or empty discount lists become null, so callers test for null rather than for
        // length.
        if(basket.discounts != null && basket.discounts.length > 0) {

            discountsArray = new BasketDiscount[basket.discounts.length];
            final int len = discountsArray.length;

            for(int i=0; i<len; i++) {
                final BasketDiscount discount = new BasketDiscount(basket.discounts[i]);
                discountsArray[i] = discount;
            }
        }
        else {
            discountsArray = null;
        }

        if(basket.missedDiscounts != null && basket.missedDiscounts.length > 0) {

            missedDiscountsArray = new BasketMissedDiscount[basket.missedDiscounts.length];
            final int len = missedDiscountsArray.length;

            for(int i=0; i<len; i++) {
                final BasketMissedDiscount discount = new BasketMissedDiscount(basket.missedDiscounts[i]);
                missedDiscountsArray[i] = discount;
            }
        }
        else {
            missedDiscountsArray = null;
        }

        // A missing subscription type becomes null, which makes incompatibleSubscriptionWeekdays
        // return null.
        this.subscriptionType = basket.subscriptionType != null ? StoreSubscription.CycleType.fromString(basket.subscriptionType) : null;
        this.hasSubscription = basket.hasSubscription;
        this.unsavedSubscriptionUpdate = basket.unsavedSubscriptionUpdate;

        membersDiscount = basket.members_discount;
        membersDiscountDescription = basket.members_discount_description;

        // Conflicts are stored as a list, or null when none were sent; the conflict helpers below
        // treat null and empty alike.
        if(basket.checkoutConflicts != null && basket.checkoutConflicts.length > 0) {
            checkoutConflicts = new ArrayList<>();
            for (JBasket.JCheckoutConflict conflict : basket.checkoutConflicts) {
                checkoutConflicts.add(new CheckoutConflict(conflict));
            }
        } else {
            checkoutConflicts = null;
        }

        if (basket.recommendations != null) {
            recommendedItems = parseRecommendedItems(
                    constants,
                    basket.recommendations.items,
                    basket.recommendations.imagePaths,
                    basket.recommendations.markerImagePaths);
        } else {
            recommendedItems = null;
        }

        storePauseMessage = basket.storePauseMessage;

        tipAmount = basket.tipAmount;
        tipPercentage = basket.tipPercentage;

        // This reads deliveryInformation; with no delivery block in this response or an earlier
        // one, the basket is not treated as a table order.
        storeCache.ensureStoreSelected(basket.store_id,
                deliveryInformation != null && deliveryInformation.isForTableOrder);

        // Emits this same object, not a snapshot, so subscribers read whatever values the fields
        // hold when they handle it.
        onNext(this);
    }

    private Item[] parseRecommendedItems(final Constants constants,
                                         final UCItemGetCategories.JItem[] jItems,
                                         final UCItemGetCategories.JImagePath[] imagePaths,
                                         final UCItemGetCategories.JImagePath[] markerImagePaths) {
        // Every recommended item gets the same absolute image and marker paths, each built once as
        // the asset domain plus the relative path ItemCache.getScaledImagePath returns for the
        // scale factor; a missing or empty item list gives null.
        if (jItems != null && jItems.length > 0) {
            final String assetDomain = constants.getAssetDomain();
            final String itemImagePathRelative = ItemCache.getScaledImagePath(imagePaths,
                    constants.SCALE_FACTOR);
            final String markerImagePathRelative = ItemCache.getScaledImagePath(markerImagePaths,
                    constants.SCALE_FACTOR);
            final String itemImagePathAbs = assetDomain + itemImagePathRelative;
            final String markerImagePathAbs = assetDomain + markerImagePathRelative;
            int len = jItems.length;
            final Item[] items = new Item[len];
            for (int i = 0; i < len; i++) {
                UCItemGetCategories.JItem jItem = jItems[i];
                items[i] = new Item(jItem, itemImagePathAbs, markerImagePathAbs, null, null, null);
            }
            return items;
        }
        return null;
    }

    public double getSurchargesForGateway(final PaymentGateway paymentGateway) {
        // Returns the cost of the first surcharge whose code matches the gateway's plain string
        // form, ignoring case, so a single surcharge is counted and never a sum; a null gateway or
        // no match gives 0.0.
        double total = 0.0;

        if(paymentGateway != null) {

            final PaymentGatewaySurcharge[] surchargesArray = paymentGatewaySurcharges;

            if(surchargesArray != null) {

                for(PaymentGatewaySurcharge surcharge : surchargesArray) {

                    if(surcharge.code.equalsIgnoreCase(paymentGateway.plainStringForm)) {
                        return surcharge.cost;
                    }
                }
            }
        }

        return total;
    }

    public boolean isForDelivery() {
        return deliveryInformation != null &&
                deliveryInformation.isForDelivery;
    }

    /**
     * Compare the store's subscription cycle type to the basket's items.
     * If the store's subscription type is Weekdays, then compare allowed days to the basket's items' weekdays.
     *
     * @param storeId The id of the current store for which the basket items are being bought.
     * @return The list of incompatible weekdays for this basket.
     */
    public Set<Integer> incompatibleSubscriptionWeekdays(final int storeId, final boolean includeToday) {
        // Returns null, not an empty set, when the basket has no subscription type, the type is
        // not weekdays, the store has no weekday subscription, the basket is empty, or every
        // line's weekday is allowed. Example: allowed days {1, 2, 3} with lines on days 2 and 5
        // give {5}.
        final Set<Integer> incompatibleWeekdays = new HashSet<>();
        // The store and its weekday subscription are looked up before the null check below, so
        // both caches are queried even when the result is null.
        final Store store = storeCache.getStore(storeId);
        final StoreSubscription.CycleType basketSubType = subscriptionType;
        final StoreSubscription storeSubscription = storeHelper.getStoreSubscription(store, StoreSubscription.CycleType.WEEKDAYS);

        if(basketSubType == null) {
            return null;
        }

        if(basketSubType == StoreSubscription.CycleType.WEEKDAYS && storeSubscription != null) {
            final Set<Integer> allowedDays = storeSubscription.getDaysIndexes(includeToday);
            final Set<Integer> basketItemsDeliveryDays = new HashSet<>();

            for (Integer i : allowedDays) {
                basketItemsDeliveryDays.add(i);
            }

            if (basketItemsArray != null &&
                    basketItemsArray.length > 0) {

                for (final BasketItem basketItem : basketItemsArray) {

                    if (!basketItemsDeliveryDays.contains(basketItem.weekday)) {
                        incompatibleWeekdays.add(basketItem.weekday);
                    }
                }

                if(incompatibleWeekdays.size() > 0) {
                    return incompatibleWeekdays;
                }
            }
        }

        return null;
    }

    public boolean hasCheckoutConflict(int lineId) {
        // Reports whether any conflict lists the given line ID; conflicts without line IDs are
        // skipped.
        if (checkoutConflicts == null || checkoutConflicts.isEmpty()) {
            return false;
        }
        for (CheckoutConflict conflict : checkoutConflicts) {
            if (conflict.lineIds != null && conflict.lineIds.contains(lineId)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasCheckoutConflicts() {
        return checkoutConflicts != null && !checkoutConflicts.isEmpty();
    }

    public String getCheckoutConflictMessage() {
        // Joins the non-empty conflict messages with a dashed separator line; no conflicts gives
        // null, and an empty string results when every message is empty. Example: messages A and B
        // give A, the separator, then B.
        if (checkoutConflicts == null || checkoutConflicts.isEmpty()) {
            return null;
        }
        final StringBuilder conflictMessage = new StringBuilder();
        for(CheckoutConflict conflict : checkoutConflicts) {
            if (conflict.message != null && !conflict.message.isEmpty()) {
                if (conflictMessage.length() > 0) {
                    conflictMessage.append("\n- - - - -\n");
                }
                conflictMessage.append(conflict.message);
            }
        }
        return conflictMessage.toString();
    }

    public Item[] getRecommendedItems() {
        return recommendedItems;
    }
}
