/*
 * Gson model of one driver update. Its fields are read straight from the event's JSON, under
 * either a camel-case or a snake-case key.
 */
package com.garrevio.whitelabel.fragments.driverlocation;

import com.google.gson.annotations.SerializedName;

/**
 * A driver update pushed on the order's Pusher channel: the delivery status code (as text), the
 * driver's position, and the points travelled since the last update. Absent fields stay null.
 */
public class PusherEvent {
    /**
     * This is kept as text, while DeliveryStatus.parse takes an int, so a number must be parsed
     * from this first.
     */
    @SerializedName(value = "orderDeliveryStatus", alternate = {"order_delivery_status", "delivery_status"})
    public String orderDeliveryStatus;
    /**
     * Boxed, so a missing coordinate stays null, unlike LocationMovementData's primitive fields,
     * which default to 0.
     */
    @SerializedName(value = "driverLat", alternate = {"driver_latitude"})
    public Double driverLat;
    @SerializedName(value = "driverLng", alternate = {"driver_longitude"})
    public Double driverLng;
    @SerializedName(value = "driverLocationMovementData", alternate = {"driver_location_movement_data"})
    public LocationMovementData[] driverLocationMovementData;
}
