/*
 * Implements EstimoteWrapper with no monitoring: every call either logs or does nothing, so
 * callers use the interface unchanged; multiDexCheck is a separate start-up helper that only logs.
 */
package com.garrevio.whitelabel.estimote;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import timber.log.Timber;

/**
 * The beacon SDK is not part of this build, so no beacon is ever monitored: start() only records
 * the request, and isRunning() stays false, which keeps the "don't close the app" notice hidden.
 */
public class EstimoteWrapperImpl implements EstimoteWrapper {

    public EstimoteWrapperImpl() {
    }

    /**
     * Android 5.0 and later load every dex file of the app by themselves; only older versions
     * would need MultiDex installed before any other start-up code runs.
     */
    public static void multiDexCheck(Context context) {
        // LOLLIPOP is API 21; on older devices only a warning naming the package and API level is
        // logged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            Timber.w("multidex is not installed for %s on API %d", context.getPackageName(), Build.VERSION.SDK_INT);
        }
    }

    @Override
    public void start(Activity activity) {
        // The activity is read only for its class name in the debug log, so a null activity would
        // throw here.
        Timber.d("beacon monitoring requested by %s; no beacon SDK available", activity.getClass().getSimpleName());
    }

    @Override
    public void destroy() {
        // Nothing is monitored, so there is nothing to stop.
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public void destructionAllowed(boolean allowed) {
        // Only matters while monitoring runs, which it never does here.
    }
}
