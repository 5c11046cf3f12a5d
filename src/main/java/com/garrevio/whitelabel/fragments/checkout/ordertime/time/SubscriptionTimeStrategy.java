/*
 * init first resets the base state. It then tests each day from the rounded current time up to
 * DAYS_AHEAD days on against every subscription of the store, and keeps the first day that one of
 * them serves. That day becomes the only period and is selected at once; when no day is served,
 * null is selected instead. The pickers react only when nothing is selected. getOrderDateServerKey
 * prints the day found.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.time;

import android.content.Context;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.TimePickerFormat;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StoreSubscription;
import com.garrevio.whitelabel.util.DateUtil;

import java.util.ArrayList;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;

/**
 * Order time of a subscription order: the subscription's own schedule sets when it is made, so
 * there is nothing to pick; the order starts on the first day from now that one of the store's
 * subscriptions serves the order method.
 */
public class SubscriptionTimeStrategy extends TimeStrategy {

    /** Days searched ahead for a served day; two weeks cover every weekday pattern. */
    private static final int DAYS_AHEAD = 14;

    /**
     * First served day, carrying the rounded time of day from init. It is null before init runs or
     * when no day within the window is served.
     */
    private DateTime firstOrderDay;

    SubscriptionTimeStrategy(Context context, Store store, OrderMethod orderMethod, TimePickerFormat timePickerFormat,
                             Action1<SelectedTimePeriod> onTimePeriodSelected,
                             Action2<String, String> onShowDialog,
                             Action0 onNoAvailableTimes) {
        super(context, store, orderMethod, timePickerFormat, onTimePeriodSelected, onShowDialog, onNoAvailableTimes);
        // Fills the component-provided fields, including the base class's businessProfile, after
        // the base constructor has stored its arguments.
        DI.getAppComponent().inject(this);
    }

    @Override
    public void init() {
        super.init();

        boolean forDelivery = orderMethod == OrderMethod.DELIVERY || orderMethod == OrderMethod.DELIVERY_BY_AGENT;
        // Candidates add whole days to this value, so each keeps the same rounded time of day, and
        // isOpenFor is asked about that moment.
        DateTime now = DateUtil.Companion.roundDate(DateUtil.Companion.getCurrentTime(), 5);

        firstOrderDay = null;
        // Example: if today is not served but tomorrow is, day 0 fails, day 1 sets firstOrderDay
        // to now plus one day, and the loop ends. If none of days 0 to 13 is served, firstOrderDay
        // stays null.
        for (int day = 0; day < DAYS_AHEAD && firstOrderDay == null; day++) {
            DateTime candidate = now.plusDays(day);
            if (isServed(forDelivery, candidate))
                firstOrderDay = candidate;
        }

        timePeriods = new ArrayList<>();
        if (firstOrderDay != null) {
            // The third argument is true only when the day found is today (day 0), because only
            // then does firstOrderDay equal now.
            SelectedTimePeriod period = new SelectedTimePeriod(firstOrderDay, null, firstOrderDay.equals(now));
            timePeriods.add(period);
            selectTimePeriod(period);
        } else {
            selectTimePeriod(null);
        }
    }

    private boolean isServed(boolean forDelivery, DateTime time) {
        // A store with no subscription list serves no day, so init ends up selecting null.
        if (store.storeSubscription == null)
            return false;

        for (StoreSubscription subscription : store.storeSubscription) {
            if (subscription.isOpenFor(forDelivery, time))
                return true;
        }
        return false;
    }

    @Override
    public void onTimePickerClicked() {
        // When a period is already selected, a tap does nothing because the time is fixed. When
        // none is selected, the no-dates dialog is shown and onNoAvailableTimes is called.
        if (selectedTimePeriod == null) {
            onShowDialog.call(context.getString(R.string.select_time_no_dates_available_title),
                    context.getString(R.string.select_time_no_dates_available_message));
            onNoAvailableTimes.call();
        }
    }

    @Override
    public void onDatePickerClicked() {
        onTimePickerClicked();
    }

    @Override
    public String getOrderDateServerKey() {
        if (firstOrderDay == null)
            return null;

        // Printed in the store's time zone. Near midnight, the printed date can differ from the
        // date shown on the device.
        return DateUtil.Companion.getFormatYearMonthDay()
                .withZone(DateTimeZone.forID(store.timeZone))
                .print(firstOrderDay);
    }
}
