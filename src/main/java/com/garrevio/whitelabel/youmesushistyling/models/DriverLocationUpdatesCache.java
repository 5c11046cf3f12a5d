/*
 * Serves as an event stream and a timestamp holder at once. onLocationUpdateSuccess stores the
 * current time first and only then emits, so a subscriber woken by the event already reads the new
 * time from getLastLocationUpdateTime.
 */
package com.garrevio.whitelabel.youmesushistyling.models;

import com.garrevio.whitelabel.util.DateUtil;

import org.joda.time.DateTime;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

/**
 * Remembers when the server last accepted the driver's location, and emits
 * LOCATION_UPDATE_SUCCESS each time it does.
 */
public class DriverLocationUpdatesCache extends SerializedSubject<Integer, Integer> {

    public static final int LOCATION_UPDATE_SUCCESS = 0;

    private volatile DateTime lastLocationUpdateTime;

    public DriverLocationUpdatesCache() {
        // A PublishSubject replays nothing: subscribers see only the successes that come after
        // they subscribe, and must use getLastLocationUpdateTime for anything earlier.
        super(PublishSubject.create());
    }

    public Observable<Integer> obsOnMain() {
        return observeOn(AndroidSchedulers.mainThread());
    }

    public void onLocationUpdateSuccess() {
        lastLocationUpdateTime = DateUtil.Companion.getCurrentTime();
        onNext(LOCATION_UPDATE_SUCCESS);
    }

    /**
     * Null until the first location upload succeeds.
     */
    public DateTime getLastLocationUpdateTime() {
        return lastLocationUpdateTime;
    }
}
