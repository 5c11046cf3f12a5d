/*
 * Gson model for one travelled point. Each coordinate is read from whichever of three key
 * spellings appears.
 */
package com.garrevio.whitelabel.fragments.driverlocation;

import com.google.gson.annotations.SerializedName;

/**
 * One point of the path the driver travelled since the previous Pusher event.
 */
public class LocationMovementData {
    /**
     * These are primitive doubles, so a point missing a coordinate key gets 0.0 rather than null.
     */
    @SerializedName(value = "driverLat", alternate = {"driver_latitude", "latitude"})
    public double driverLat;
    @SerializedName(value = "driverLng", alternate = {"driver_longitude", "longitude"})
    public double driverLng;
}
