/*
 * Computes the point a given fraction of the way between two map positions.
 */
package com.garrevio.whitelabel.fragments.driverlocation;

import com.google.android.gms.maps.model.LatLng;

/**
 * Position between two map points for a fraction of the way from a to b, used to animate the
 * driver's marker.
 */
public interface LatLngInterpolator {
    LatLng interpolate(float fraction, LatLng a, LatLng b);

    /**
     * Straight-line interpolation that takes the short way across the 180th meridian.
     */
    class LinearFixed implements LatLngInterpolator {
        @Override
        public LatLng interpolate(float fraction, LatLng a, LatLng b) {
            // Latitude is plain linear interpolation, since it never wraps.
            double lat = (b.latitude - a.latitude) * fraction + a.latitude;
            double lngDelta = b.longitude - a.longitude;
            if (Math.abs(lngDelta) > 180) {
                // Example: from longitude 170 to -170 the delta is -340. Its size is over 180, so
                // adding 360 gives 20. At fraction 0.5 this yields 180 instead of 0. A result past
                // 180 is wrapped by the LatLng constructor.
                lngDelta -= Math.signum(lngDelta) * 360;
            }
            double lng = lngDelta * fraction + a.longitude;
            return new LatLng(lat, lng);
        }
    }
}
