/*
 * Copies one Android Location fix into final public fields at construction, so the later upload
 * reads fixed values.
 */
package com.garrevio.whitelabel.youmesushistyling.location;

import android.location.Location;

import com.garrevio.whitelabel.DatePresenter;

import org.joda.time.DateTime;

/**
 * One position of the driver as sent to the server in updateDriverLocation.json.
 */
public class LocationData {
    public final double latitude;
    public final double longitude;
    public final Float accuracy;
    public final Float speed;
    public final Float bearing;
    public final String timestamp;

    public LocationData(Location location) {
        this.latitude = location.getLatitude();
        this.longitude = location.getLongitude();
        // Optional readings become null rather than 0 when the fix lacks them, so a missing value
        // stays distinct from a real zero.
        this.accuracy = location.hasAccuracy() ? location.getAccuracy() : null;
        this.speed = location.hasSpeed() ? location.getSpeed() : null;
        this.bearing = location.hasBearing() ? location.getBearing() : null;
        // getTime is milliseconds since the epoch, wrapped in a DateTime before DatePresenter
        // formats it.
        this.timestamp = DatePresenter.getInstance().getServerTimestampFormat(new DateTime(location.getTime()));
    }
}
