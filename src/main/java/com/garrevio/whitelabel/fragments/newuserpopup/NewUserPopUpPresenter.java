/*
 * Decides at start-up whether to offer a location-based campaign to the user and hands the result
 * back as a DeepLink. newUserPopUpCheck checks three conditions. It then either asks for coarse
 * location permission or goes straight to the last known location. A granted permission result
 * re-enters at that same location step. The location is sent to the campaign use case. A complete
 * response sets a flag in UserDetailsCache, which later checks read to skip the whole flow, before
 * the callback receives the DeepLink.
 */
package com.garrevio.whitelabel.fragments.newuserpopup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.deeplink.DeepLink;
import com.garrevio.whitelabel.logic.usecases.newuserpopup.UCGetLocationMatchingCampaign;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.functions.Action1;

public class NewUserPopUpPresenter {
    /**
     * Tags this presenter's permission request so onRequestPermissionsResult can ignore results
     * for other requests; both uses must keep the same value.
     */
    private static final int PERMISSION_REQUEST_CODE = 54929;

    @Inject
    BusinessProfile businessProfile;
    @Inject
    UCGetLocationMatchingCampaign ucGetLocationMatchingCampaign;
    @Inject
    UserDetailsCache userDetailsCache;

    private Action1<DeepLink> onDeepLinkReady;
    private ActivityBase activity;
    private FusedLocationProviderClient fusedLocationClient;

    public NewUserPopUpPresenter(ActivityBase activity, Action1<DeepLink> onDeepLinkReady) {
        DI.getAppComponent().inject(this);

        this.activity = activity;
        this.onDeepLinkReady = onDeepLinkReady;

        fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity);
    }

    public void newUserPopUpCheck() {
        // The check is skipped when the activity was opened from a deep-link notification, when
        // the business profile turns the check off, or when an earlier match already set the
        // start-up flag.
        if (!activity.isFromDeepLinkNotification() && businessProfile.locationCheckOnLoad && !userDetailsCache.hasNotificationTriggeredStartUp()) {
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_CODE);
            } else {
                requestLastLocation();
            }
        }
    }

    /**
     * This only acts if the activity passes its permission result here. An empty grantResults
     * array or a denial ends the flow with no retry.
     */
    public void onRequestPermissionsResult(int requestCode, String permissions[], final int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLastLocation();
            }
        }
    }

    /**
     * The lint warning is suppressed because both callers reach this only after coarse location is
     * known to be granted. Registering with the activity ties the listener to its lifecycle. A
     * null location, meaning no cached fix, ends the flow silently.
     */
    @SuppressLint("MissingPermission")
    private void requestLastLocation() {
        fusedLocationClient.getLastLocation().addOnSuccessListener(activity, location -> {
            if (location != null) {
                onLocationSuccessful(location);
            }
        });
    }

    private void onLocationSuccessful(Location location) {
        // createRequest takes longitude before latitude; swapping them would query the wrong
        // place.
        UCGetLocationMatchingCampaign.Request request = UCGetLocationMatchingCampaign.createRequest(location.getLongitude(), location.getLatitude());
        ucGetLocationMatchingCampaign
                .requestAsync(request)
                .subscribe(response -> {
                            if (response.result != null && response.result.displayMessage != null && response.result.deepLink != null) {
                                // The flag is written only for a complete result, so an empty or
                                // partial lookup lets the next newUserPopUpCheck try again.
                                userDetailsCache.setNotificationTriggeredStartUp(true);

                                // The coordinates come from the request, not the Location object,
                                // so the DeepLink carries exactly what was sent to the use case.
                                DeepLink deepLink = new DeepLink(response.result.deepLink, response.result.displayMessage, request.longitude, request.latitude, true);
                                if (onDeepLinkReady != null) {
                                    onDeepLinkReady.call(deepLink);
                                }
                            }
                        },

                        false,

                        () -> {
                        });
    }
}
