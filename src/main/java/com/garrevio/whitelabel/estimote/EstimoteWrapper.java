/*
 * Contract for beacon monitoring: start() with the current activity, destroy() to stop,
 * isRunning() to ask, and destructionAllowed(false) to make a later destroy() keep monitoring.
 */
package com.garrevio.whitelabel.estimote;

import android.app.Activity;

/**
 * Store beacon monitoring as MainActivity and the order-complete screen see it.
 */
public interface EstimoteWrapper {

    void start(Activity activity);

    void destroy();

    /**
     * True while beacons are being monitored; the order-complete screen then asks the user to keep
     * the app open for a collection order.
     */
    boolean isRunning();

    /**
     * With false, destroy() keeps monitoring going (an order is waiting to be collected).
     */
    void destructionAllowed(boolean allowed);
}
