/*
 * Turns each connectivity broadcast into one push on the shared NetworkStateObservable, injecting
 * its own field the first time it runs.
 */
package com.garrevio.whitelabel;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.garrevio.whitelabel.di.DI;

import javax.inject.Inject;

/**
 * Registered by WhitelabelApp for CONNECTIVITY_ACTION; hands the active network, or null when
 * offline, on to NetworkStateObservable.
 */
public class NetworkStateReceiver extends BroadcastReceiver {

    @Inject
    NetworkStateObservable networkStateObservable;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Injection runs on the first broadcast only; later broadcasts reuse the field already
        // set.
        if (networkStateObservable == null) DI.getAppComponent().inject(this);

        final ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is pushed as null, the same as having no active network,
        // so isNetworkOk turns false.
        networkStateObservable.onNext(connectivityManager == null ? null : connectivityManager.getActiveNetworkInfo());
    }
}
