package com.garrevio.whitelabel.logic.usecases.store;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

/**
 * Response data from the store ids with location data endpoint.
 * This endpoint returns all stores for the whitelabel acct and returns location data for each store e.g. if 300 stores it will
 * load 300 mapObjects where each object contains a subset of the data provided in the JStoreDetails mapObject.
 * <p>
 * Note -only returns stores that the supplied lat/lng can deliver to
 * <p>
 */
public final class JStoreUserLocationData {
    /**
     * Is normally cached
     * Can be used to fetch the full details mapObject fr the store
     */
    @SerializedName("id")
    public int storeId;

    /**
     * Absent keys leave these numbers at 0, which is indistinguishable from a real zero.
     */
    @SerializedName("delivery_min_spend")
    public double minimumDeliverySpend;

    @SerializedName("known_customplace_types")
    public JsonObject knownCustomPlaceTypes;

    @SerializedName("delivery_time_mins")
    public int deliveryTimeMinutes;

    @SerializedName("delivery_cost")
    public double deliveryCost;

    @SerializedName("advanced_order_delay_time_mins")
    public int advancedOrderDelayTimeMins;

    @SerializedName("build_time_mins")
    public int buildTimeMinutes;

    @SerializedName("can_deliver")
    public boolean canDeliver;

    /**
     * Earliest slot values are raw strings and may be null when no slot exists.
     */
    @SerializedName("earliest_slot_collection_time")
    public String earliestSlotCollectionTime;

    @SerializedName("earliest_slot_delivery_time")
    public String earliestSlotDeliveryTime;

    @SerializedName("next_open_delivery")
    public String nextOpenDelivery;



    /**
     * Metres as sent; for example 2500 here corresponds to 2.5 km once converted.
     */
    @SerializedName("distance_m")
    public double distanceMetres;//Convert using toKilometres method
}
