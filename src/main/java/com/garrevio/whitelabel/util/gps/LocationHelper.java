/*
 * Obtains a single device location through the Google Play services fused location API and reports
 * the outcome to a UserLocationCallback. The constructor either reports that GPS is disabled or
 * connects a GoogleApiClient and pushes a "gps" progress entry. Once connected, onConnected makes
 * sure fine-location permission is granted, asking for fine and coarse location if needed.
 * startLocationRequest then subscribes to updates and either uses the last known location at once
 * or arms a timeout. The first location received sets done, unsubscribes and is handed to the
 * callback; the done flag stops the timeout from also reporting a failure.
 */
package com.garrevio.whitelabel.util.gps;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.contextstack.ProgressStack;
import com.garrevio.whitelabel.di.DI;

import javax.inject.Inject;

import timber.log.Timber;

public final class LocationHelper implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener,
    com.google.android.gms.location.LocationListener {

	/**
	 * The timeout in milliseconds, used with postDelayed, so it is 10 seconds.
	 */
	private static final int TIMEOUT = 10000;
	private static final int PERMISSION_REQUEST_CODE = 54927;
	/**
	 * The interval in milliseconds between fused location updates.
	 */
	private static final long MIN_TIME = 100;
	private final UserLocationCallback userLocationCallback;
	private final GoogleApiClient googleApiClient;
	private final LocationRequest locationRequest = new LocationRequest().setInterval(MIN_TIME).setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
	@Inject
	ProgressStack progressStack;
	private final ActivityBase activity;
	/**
	 * Set by the first location delivered and read by the delayed timeout check. It is never
	 * reset, so the timeout is a no-op once a fix has arrived.
	 */
	private boolean done = false;

	public LocationHelper(ActivityBase activityBase, UserLocationCallback userLocationCallback) {
		this.activity = activityBase;
		this.userLocationCallback = userLocationCallback;
		// Injection must happen before progressStack is used a few lines below. Otherwise that
		// field would still be null.
		DI.getAppComponent().inject(this);
		LocationManager locationManager = (LocationManager) activityBase.getSystemService(Context.LOCATION_SERVICE);
		if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
			googleApiClient = new GoogleApiClient.Builder(activityBase).addConnectionCallbacks(this).addOnConnectionFailedListener(this)
			    .addApi(LocationServices.API).build();
			progressStack.add(R.string.progress_gps, "gps");
			googleApiClient.connect();
		} else {
			activityBase.showInfoDialog(R.string.gps_dialog_location_disabled_title, R.string.gps_dialog_location_disabled_body, null);
			// The client stays null on this path, and connect is never called, so no connection
			// callbacks follow.
			this.googleApiClient = null;
			userLocationCallback.onGPSDisabled();
		}
	}

	@Override
	public void onConnected(Bundle bundle) {
		// The fine and coarse permissions are requested together. The result listener is
		// registered on the activity before the request goes out so that the answer can be
		// delivered to it.
		if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) !=
		    PackageManager.PERMISSION_GRANTED) {
			final ActivityCompat.OnRequestPermissionsResultCallback onRequestPermissionsResultCallback = new
			    ActivityCompat.OnRequestPermissionsResultCallback() {
				@Override
				public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
					if (requestCode == PERMISSION_REQUEST_CODE) {
						// Index 0 is fine location and index 1 coarse, matching the order of the
						// request array below.
						if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
							// Only a fine-location grant starts location updates. A coarse-only
							// grant is passed to onApproximateGranted, and no request is made.
							startLocationRequest();
						} else if (grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
							userLocationCallback.onApproximateGranted();
						} else {
							showGPSDeniedDialog();
							userLocationCallback.onGPSUsageDenied();
						}
						// The listener removes itself only for results carrying this request code.
						// Results with other codes leave it registered.
						activity.removePermissionResultListener(this);
					}
				}
			};
			activity.setPermissionResultListener(onRequestPermissionsResultCallback);
			ActivityCompat.requestPermissions(activity, new String[] {
			         Manifest.permission.ACCESS_FINE_LOCATION,
			         Manifest.permission.ACCESS_COARSE_LOCATION }, PERMISSION_REQUEST_CODE);
		} else {
			startLocationRequest();
		}
	}

	private void startLocationRequest() {
		LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
		// When a last known location exists, it is delivered at once through onLocationChanged.
		// The timeout is armed only when there is none.
		Location lastKnownLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
		if (lastKnownLocation != null) {
			onLocationChanged(lastKnownLocation);
		} else {
			new Handler(Looper.getMainLooper()).postDelayed(() -> {
				if (!done) {
					gpsFail();
				}
			}, TIMEOUT);
		}
	}

	@Override
	public void onConnectionSuspended(int i) {
		LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
	}

	private void showGPSDeniedDialog() {
		progressStack.remove("gps");
		activity.showInfoDialog(R.string.gps_dialog_denied_title, R.string.gps_dialog_denied_body, null);
	}

	@Override
	public void onConnectionFailed(ConnectionResult connectionResult) {
		gpsFail();
	}

	private void gpsFail() {
		// Removing updates can throw, for instance after a failed connection. The exception is
		// logged and onLocationUpdateFail is still reported.
		try {
			LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
		} catch (Exception e) {
			Timber.e(e);
		}
		userLocationCallback.onLocationUpdateFail();
	}

	@Override
	public void onLocationChanged(Location location) {
		// done is set before the callback runs so that any pending timeout sees it and does
		// nothing.
		done = true;
		LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
		userLocationCallback.onUserLocationObtained(location);
	}

}
