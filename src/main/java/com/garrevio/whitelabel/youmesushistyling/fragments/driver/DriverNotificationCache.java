/*
 * A subject that emits only NEW_NOTIFICATION. PublishSubject delivers only to current subscribers,
 * so a message sent while no screen listens is lost.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

/**
 * Announces push messages to the screens that show orders: each message emits
 * NEW_NOTIFICATION, asking them to fetch their orders again. Messages arrive on a background
 * thread, hence the serialized subject.
 */
public class DriverNotificationCache extends SerializedSubject<Integer, Integer> {

    public static final int NEW_NOTIFICATION = 0;

    public DriverNotificationCache() {
        super(PublishSubject.create());
    }

    public void onNewNotification() {
        onNext(NEW_NOTIFICATION);
    }

    public Observable<Integer> obsOnMain() {
        // Subscribers receive events on the main thread, whatever thread called onNewNotification.
        return observeOn(AndroidSchedulers.mainThread());
    }
}
