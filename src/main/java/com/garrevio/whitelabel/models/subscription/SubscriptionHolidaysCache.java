/*
 * Keeps the latest subscription holidays in a volatile array and, each time setFromJson replaces
 * the array, notifies subscribers through a serialized publish subject. Subscribers receive only
 * events emitted after they subscribe. They can use obsOnMain to get those events on the Android
 * main thread.
 */
package com.garrevio.whitelabel.models.subscription;

import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

public class SubscriptionHolidaysCache extends SerializedSubject<Integer, Integer> {
    public static final int UPDATE_SUBSCRIPTION_HOLIDAYS = 0;

    public volatile SubscriptionHoliday[] subscriptionHolidays;

    public Observable<Integer> obsOnMain() {
        return observeOn(AndroidSchedulers.mainThread());
    }

    public SubscriptionHolidaysCache() {
        super(PublishSubject.<Integer>create());
    }

    public void setFromJson(UCGetSubscriptionHolidays.JSubscriptionHoliday[] jSubscriptionHolidays) {
        // Fill a local array first so readers only ever see a complete one
        SubscriptionHoliday[] holidays = new SubscriptionHoliday[jSubscriptionHolidays.length];

        for (int i = 0; i < jSubscriptionHolidays.length; i++) {
            holidays[i] = new SubscriptionHoliday(jSubscriptionHolidays[i]);
        }

        // The array is stored before onNext, so a subscriber reacting to the event reads the new
        // holidays. An empty input still replaces the array and still sends a notification.
        subscriptionHolidays = holidays;

        onNext(UPDATE_SUBSCRIPTION_HOLIDAYS);
    }

    /**
     * Returns the first holiday with a matching id, or null when nothing matches or nothing has
     * been loaded.
     */
    public SubscriptionHoliday getSubscriptionHolidayById(int subscription_holiday_id) {
        if (subscriptionHolidays != null && subscriptionHolidays.length > 0) {
            for (int i = 0; i < subscriptionHolidays.length; i++) {
                SubscriptionHoliday holiday = subscriptionHolidays[i];

                if (holiday.id == subscription_holiday_id)
                    return holiday;
            }
        }

        return null;
    }
}
