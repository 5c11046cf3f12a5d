/*
 * An immutable per-store snapshot of what the server reports for the user's location: whether the
 * store delivers there, the minimum spend and cost, its distance, and timing values. StoreCache
 * builds one per JSON entry, attaches it to the matching Store, and sorts stores by
 * distanceMetres, which also fills toString.
 */
package com.garrevio.whitelabel.models.user;

import com.garrevio.whitelabel.logic.usecases.store.JStoreUserLocationData;

public final class StoreUserLocationData {

    public final int storeId;
    public final boolean canDeliver;
    public final double distanceMetres;
    public final double minimumDeliverySpend;
    public final double deliveryCost;
    public final int buildTimeMinutes;
    public final int advancedOrderDelayTimeMins;
    public final int deliveryTimeMinutes;
    public final String nextOpenDelivery;
    public final String earliestSlotDeliveryTime;
    public final String earliestSlotCollectionTime;

    public StoreUserLocationData(JStoreUserLocationData storeDeliveryInfo) {
        this.storeId = storeDeliveryInfo.storeId;
        this.canDeliver = storeDeliveryInfo.canDeliver;
        this.distanceMetres = storeDeliveryInfo.distanceMetres;
        this.minimumDeliverySpend = storeDeliveryInfo.minimumDeliverySpend;
        this.deliveryCost = storeDeliveryInfo.deliveryCost;
        this.buildTimeMinutes = storeDeliveryInfo.buildTimeMinutes;
        this.advancedOrderDelayTimeMins = storeDeliveryInfo.advancedOrderDelayTimeMins;
        this.deliveryTimeMinutes = storeDeliveryInfo.deliveryTimeMinutes;
        // Only nextOpenDelivery is trimmed of surrounding whitespace, and null stays null. The two
        // earliest-slot strings are copied unchanged.
        this.nextOpenDelivery = storeDeliveryInfo.nextOpenDelivery != null ? storeDeliveryInfo.nextOpenDelivery.trim() : null;
        this.earliestSlotDeliveryTime = storeDeliveryInfo.earliestSlotDeliveryTime;
        this.earliestSlotCollectionTime = storeDeliveryInfo.earliestSlotCollectionTime;
    }

    /**
     * Prints only the ID, distance and delivery flag, enough to tell entries apart in logs.
     */
    @Override
    public String toString() {
        return "{" +
                "storeId=" + storeId +
                ", distanceMetres=" + distanceMetres +
                ", canDeliver=" + canDeliver +
                '}';
    }
}
