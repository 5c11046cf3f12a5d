/*
 * A static-only helper: the caller gets a boolean and, on a fixable failure, a dialog is shown on
 * the given activity as a side effect.
 */
package com.garrevio.whitelabel.fcm;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

import timber.log.Timber;

/**
 * Push registration needs Google Play services; this checks for them before FCM is asked for a
 * token.
 */
public final class PlayServicesUtil {

    /**
     * Request code for the error dialog; the outcome of Google's install or update flow comes back
     * to the activity's onActivityResult with this code.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;

    private PlayServicesUtil() {
    }

    /**
     * True when Play services are usable. Otherwise the user is offered Google's fix-up dialog
     * (install or update) when there is one, and false is returned.
     */
    public static boolean checkPlayServices(Activity activity) {
        final GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        final int resultCode = availability.isGooglePlayServicesAvailable(activity);
        if (resultCode == ConnectionResult.SUCCESS) return true;

        if (availability.isUserResolvableError(resultCode)) {
            final Dialog dialog = availability.getErrorDialog(activity, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST);
            // getErrorDialog may return null, so a dialog is shown only when one exists; false is
            // returned either way.
            if (dialog != null) dialog.show();
        } else {
            Timber.w("Google Play services not supported on this device (code %d)", resultCode);
        }
        return false;
    }
}
