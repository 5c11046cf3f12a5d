/*
 * The constructor injects the location updates cache. start merges a 30-second timer with the
 * cache's update stream and, on each event, recomputes getMinutesSinceLastUpdate and hands the
 * result to the listener. start calls stop first, so at most one subscription is live.
 */
package com.garrevio.whitelabel.youmesushistyling;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.util.DateUtil;
import com.garrevio.whitelabel.youmesushistyling.models.DriverLocationUpdatesCache;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Tells the driver screen how many minutes ago the server last received the driver's location:
 * at once, on every accepted upload, and every half minute in between. Before the first accepted
 * upload the minutes count from when the presenter was made.
 */
public class LocationUpdatesPresenter {

    private static final long REFRESH_INTERVAL_SECONDS = 30;

    @Inject
    DriverLocationUpdatesCache driverLocationUpdatesCache;

    /**
     * Fixed at construction and used as the reference time until the cache holds a last update
     * time.
     */
    private final DateTime createdTime = DateUtil.Companion.getCurrentTime();
    private Subscription subscription;

    public LocationUpdatesPresenter() {
        DI.getAppComponent().inject(this);
    }

    /**
     * Replaces any earlier listener; the calls arrive on the main thread until stop.
     */
    public void start(Action1<Integer> onMinutesSinceLastUpdate) {
        stop();
        // Timer ticks are mapped to 0 so they merge with the cache's events. No event's value is
        // ever read; only its arrival triggers a recount.
        subscription = Observable
                .merge(Observable.interval(0, REFRESH_INTERVAL_SECONDS, TimeUnit.SECONDS).map(tick -> 0),
                        driverLocationUpdatesCache.asObservable())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> onMinutesSinceLastUpdate.call(getMinutesSinceLastUpdate()));
    }

    public void stop() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }

    public int getMinutesSinceLastUpdate() {
        DateTime lastUpdate = driverLocationUpdatesCache.getLastLocationUpdateTime();
        // Whole minutes, rounded down by Minutes.minutesBetween, so 89 seconds gives 1. Math.max
        // returns 0 when the stored time lies ahead of the current time.
        return Math.max(0, Minutes.minutesBetween(lastUpdate != null ? lastUpdate : createdTime,
                DateUtil.Companion.getCurrentTime()).getMinutes());
    }
}
