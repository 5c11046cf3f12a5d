/*
 * Receives LocationHelper's outcomes: a location, coarse-only permission, GPS off, permission
 * denied, or a failure.
 */
package com.garrevio.whitelabel.util.gps;

import android.location.Location;

public interface UserLocationCallback {
	void onUserLocationObtained(Location location);
	void onApproximateGranted();
	void onGPSDisabled();
	void onGPSUsageDenied();
	void onLocationUpdateFail();
}
