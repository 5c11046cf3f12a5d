/*
 * Turns a string key/value map into a store review request carrying store name, address, image,
 * order id, hash and the moment it was parsed. createInstance is the only way to get an instance:
 * it returns null unless the map has a storeReview entry equal to "1" and the constructor finished
 * without an exception. On any exception the constructor resets every field, which makes isValid
 * reject the object. isReceivedAfter lets callers drop stale requests by comparing the parse time
 * with a cutoff.
 */
package com.garrevio.whitelabel.fragments.storereview;

import com.garrevio.whitelabel.util.DateUtil;

import java.util.Map;

import org.joda.time.DateTime;

public class StoreReviewNotification {

    private static final String KEY_STORE_REVIEW = "storeReview";
    private static final String KEY_STORE_NAME = "storeName";
    private static final String KEY_STORE_ADDRESS = "storeAddress";
    private static final String KEY_STORE_IMAGE = "storeImage";
    private static final String KEY_ORDER_ID = "orderId";
    private static final String KEY_HASH = "hash";

    private boolean storeReview;
    private String storeName;
    private String storeAddress;
    private String storeImage;
    private int orderId;
    private String hash;

    private DateTime dateReceived;

    /**
     * Returns null for a null map, a map without the storeReview key, or a map that failed to
     * parse; the key check keeps maps of other kinds from reaching the constructor.
     */
    public static StoreReviewNotification createInstance(Map<String, String> data) {
        if (data != null && data.containsKey(KEY_STORE_REVIEW)) {
            StoreReviewNotification storeReviewNotification = new StoreReviewNotification(data);
            if (storeReviewNotification.isValid()) {
                return storeReviewNotification;
            }
        }
        return null;
    }

    private StoreReviewNotification(Map<String, String> data) {
        try {
            // Only the exact string "1" counts; values such as "true" or "01" leave the flag false
            // and createInstance returns null.
            this.storeReview = "1".equals(data.get(KEY_STORE_REVIEW));
            this.storeName = data.get(KEY_STORE_NAME);
            this.storeAddress = data.get(KEY_STORE_ADDRESS);
            this.storeImage = data.get(KEY_STORE_IMAGE);
            // A missing orderId or text like "abc" makes Integer.valueOf throw, sending control to
            // the catch block.
            this.orderId = Integer.valueOf(data.get(KEY_ORDER_ID));
            this.hash = data.get(KEY_HASH);

            // The timestamp is the local time at parsing, not any time carried in the data.
            this.dateReceived = DateUtil.Companion.getCurrentTime();
        } catch (Exception e) {
            // Resetting the flag to false is what makes isValid fail, so a partly parsed instance
            // never leaves createInstance.
            this.storeReview = false;
            this.storeName = null;
            this.storeAddress = null;
            this.storeImage = null;
            this.orderId = -1;
            this.hash = null;

            this.dateReceived = null;
        }
    }

    /**
     * Validity rests on the flag alone; name, address, image and hash may still be null.
     */
    private boolean isValid() {
        return this.storeReview;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getHash() {
        return hash;
    }

    // Treated as recent when either timestamp is unknown
    public boolean isReceivedAfter(DateTime dateTime) {
        // isAfter is strict, so a receive time equal to the given time does not count as after.
        return this.dateReceived == null || dateTime == null || this.dateReceived.isAfter(dateTime);
    }
}
