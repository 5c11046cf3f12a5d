/*
 * Each public call fills an Android Bundle with Firebase parameter keys and passes it through log.
 * log cleans the event name with eventName, creates the FirebaseAnalytics instance on first use
 * and swallows runtime failures. Cart calls share cartParams and pick the add or remove event from
 * the sign of the quantity, sending the absolute quantity and value. The business profile supplies
 * the currency of every commerce event.
 */
package com.garrevio.whitelabel;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.categories.Item;

import timber.log.Timber;

/**
 * App-wide analytics facade: screens, actions and shop events go to Firebase Analytics. Segment
 * events are sent by SegmentationAnalytics. Every call is fire-and-forget and never throws.
 */
public class Analytics {

    private static final String EVENT_SCREEN = "screen_hit";
    private static final String PARAM_SCREEN_NAME = "screen_name";
    private static final String PARAM_CATEGORY = "category";
    private static final String PARAM_LABEL = "label";
    private static final String PARAM_STORE_ID = "store_id";
    private static final String PARAM_LOYALTY_REWARD = "loyalty_reward";

    private final WhitelabelApp app;
    private final BusinessProfile businessProfile;
    /**
     * Created lazily by the first logged event. It stays null until getInstance succeeds, so a
     * failure there is retried by the next event.
     */
    private FirebaseAnalytics firebaseAnalytics;

    public Analytics(WhitelabelApp app, BusinessProfile businessProfile) {
        this.app = app;
        this.businessProfile = businessProfile;
    }

    public void screenHit(String screenName) {
        final Bundle params = new Bundle();
        params.putString(PARAM_SCREEN_NAME, screenName);
        log(EVENT_SCREEN, params);
    }

    public void actionHit(String action) {
        log(action, new Bundle());
    }

    /**
     * value is optional; a null value sends the action alone.
     */
    public void actionHit(String action, Integer value) {
        final Bundle params = new Bundle();
        // The Integer is unboxed and widened to long for the value parameter.
        if (value != null) params.putLong(FirebaseAnalytics.Param.VALUE, value);
        log(action, params);
    }

    public void actionHit(String category, String action, String label, Integer value) {
        final Bundle params = new Bundle();
        params.putString(PARAM_CATEGORY, category);
        if (label != null) params.putString(PARAM_LABEL, label);
        if (value != null) params.putLong(FirebaseAnalytics.Param.VALUE, value);
        log(action, params);
    }

    /**
     * A negative quantity is a removal. price is the value of the whole change, not of one unit.
     */
    public void addToCartEventChangeItemQuantity(Item item, int quantity, Store store, int loyaltyRewardsMode, double price) {
        if (item == null) return;
        // The value is sent positive for removals too. The sign of quantity alone chooses the
        // event, and zero counts as an add.
        final Bundle params = cartParams(item.itemId, item.name, quantity, store, Math.abs(price));
        params.putLong(PARAM_LOYALTY_REWARD, loyaltyRewardsMode);
        log(quantity < 0 ? FirebaseAnalytics.Event.REMOVE_FROM_CART : FirebaseAnalytics.Event.ADD_TO_CART, params);
    }

    public void addToCartEventChangeBasketLineQuantity(BasketItem line, int quantityChange, Store store) {
        if (line == null) return;
        // Here the value is derived: a unit price of 4 with a change of -3 gives value 12,
        // quantity 3 and the remove_from_cart event.
        final Bundle params = cartParams(line.itemId, line.shortDescription, quantityChange, store,
                Math.abs(line.unitPrice * quantityChange));
        log(quantityChange < 0 ? FirebaseAnalytics.Event.REMOVE_FROM_CART : FirebaseAnalytics.Event.ADD_TO_CART, params);
    }

    public void logPurchaseEvent(Integer businessOrderId, Basket basket, Store store, double surchargeCost) {
        final Bundle params = new Bundle();
        if (businessOrderId != null) params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, businessOrderId.toString());
        if (basket != null) {
            // The value is the basket total plus the surcharge. With no basket, neither value nor
            // quantity is sent, not even the surcharge on its own.
            params.putDouble(FirebaseAnalytics.Param.VALUE, basket.getTotalCost() + surchargeCost);
            params.putLong(FirebaseAnalytics.Param.QUANTITY, basket.computeTotalQuantity());
        }
        params.putString(FirebaseAnalytics.Param.CURRENCY, businessProfile.currencyCode);
        if (store != null) params.putLong(PARAM_STORE_ID, store.storeId);
        log(FirebaseAnalytics.Event.ECOMMERCE_PURCHASE, params);
    }

    private Bundle cartParams(int itemId, String name, int quantity, Store store, double value) {
        final Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_ID, String.valueOf(itemId));
        params.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
        params.putLong(FirebaseAnalytics.Param.QUANTITY, Math.abs(quantity));
        params.putDouble(FirebaseAnalytics.Param.VALUE, value);
        params.putString(FirebaseAnalytics.Param.CURRENCY, businessProfile.currencyCode);
        if (store != null) params.putLong(PARAM_STORE_ID, store.storeId);
        return params;
    }

    /**
     * Firebase event names allow letters, digits and underscores, start with a letter and have at
     * most 40 characters, so free-text actions such as "store_telephone_+44 ..." are cleaned up.
     */
    static String eventName(String raw) {
        // Runs of disallowed characters become one underscore, e.g. "store_telephone_+44 20"
        // becomes store_telephone__44_20; null becomes an empty name.
        String name = raw == null ? "" : raw.trim().replaceAll("[^A-Za-z0-9_]+", "_");
        // Empty names and names that start with a digit or underscore get the a_ prefix, e.g.
        // 9lives becomes a_9lives and null ends as a_.
        if (name.isEmpty() || !Character.isLetter(name.charAt(0))) name = "a_" + name;
        // The 40-character cut comes last, so the prefix counts toward the limit.
        return name.length() > 40 ? name.substring(0, 40) : name;
    }

    private void log(String event, Bundle params) {
        final String name = eventName(event);
        Timber.d("analytics %s %s", name, params);
        try {
            // getInstance sits inside the try, so a failure to create the instance is logged like
            // a failed send.
            if (firebaseAnalytics == null) firebaseAnalytics = FirebaseAnalytics.getInstance(app);
            firebaseAnalytics.logEvent(name, params);
        } catch (RuntimeException e) {
            // Analytics must never break a screen; without Google services the event is dropped.
            Timber.w(e, "analytics event %s not sent", name);
        }
    }
}
