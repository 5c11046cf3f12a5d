/*
 * Holds the most recent deep-link action parsed from a notification and announces each new one to
 * subscribers through an Rx subject. setFromJson stores the action before emitting, so a
 * subscriber can read getNotificationAction from inside its callback. A null result and
 * clearNotificationAction both drop the stored action without emitting anything.
 */
package com.garrevio.whitelabel.models.deeplink;

import com.garrevio.whitelabel.logic.usecases.deeplink.UCGetNotificationAction;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

public class NotificationActionCache extends SerializedSubject<Integer, Integer> {

    /**
     * Volatile so that a value written on one thread is seen by readers on another.
     */
    private volatile NotificationAction notificationAction;

    public static final int NEW_NOTIFICATION_ACTION = 0;

    public NotificationActionCache() {
        super(PublishSubject.create());
    }

    public void setFromJson(UCGetNotificationAction.Result result) {
        if (result != null) {
            notificationAction = new NotificationAction(result.deepLinkCatId, result.deepLinkItemId, result.addedItemId);
            onNext(NEW_NOTIFICATION_ACTION);
        } else {
            notificationAction = null;
        }
    }

    public void clearNotificationAction(){
        notificationAction = null;
    }

    public Observable<Integer> obsOnMain() {
        return this.observeOn(AndroidSchedulers.mainThread());
    }

    public NotificationAction getNotificationAction() {
        return notificationAction;
    }
}
