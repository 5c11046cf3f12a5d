/*
 * Builds the TimeStrategy that drives the order time picker from two flags. Each concrete strategy
 * gets only the subset of the shared arguments and callbacks it takes. The caller supplies every
 * callback any strategy might fire and then works with the result through the TimeStrategy type
 * alone.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.time;

import android.content.Context;

import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.TimePickerFormat;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;

/**
 * Picks the order time strategy: the subscription schedule for a subscription order, else the
 * server's time slots when the store uses them, else slots built from the store's timetable.
 */
public final class TimeStrategyFactory {

    /**
     * Private, so the class is never instantiated and holds only the static factory method.
     */
    private TimeStrategyFactory() {}

    /**
     * Several arguments reach only one branch. onSelectedDate, setTimeSlotPickerVisibility,
     * timesLoadingListener and orderTimeModel go only to the slot strategy, and
     * isDatePickerEnabled and onDateSelected only to the timetable strategy. The two date
     * callbacks carry different SelectedDate types: one from this package and one from the
     * ordertime package.
     */
    public static TimeStrategy getInstance(boolean isSubscriptionOrder,
                                           boolean useTimeTableSlots,
                                           Context context,
                                           Store store,
                                           OrderMethod orderMethod,
                                           TimePickerFormat timePickerFormat,
                                           Action1<SelectedTimePeriod> onTimePeriodSelected,
                                           Action1<SelectedDate> onSelectedDate,
                                           Action2<String, String> onShowDialog,
                                           Action1<Boolean> setTimeSlotPickerVisibility,
                                           Action0 onNoAvailableTimes,
                                           boolean isDatePickerEnabled,
                                           Action1<com.garrevio.whitelabel.fragments.checkout.ordertime.SelectedDate> onDateSelected,
                                           TimeSlotsTimeStrategy.TimesLoadingListener timesLoadingListener,
                                           OrderTimeModel orderTimeModel) {
        // Checked first, so a subscription order with useTimeTableSlots also true still gets
        // SubscriptionTimeStrategy and ignores the slot arguments.
        if (isSubscriptionOrder) {
            return new SubscriptionTimeStrategy(context, store, orderMethod, timePickerFormat,
                    onTimePeriodSelected, onShowDialog, onNoAvailableTimes);
        }

        if (useTimeTableSlots) {
            return new TimeSlotsTimeStrategy(context, store, orderMethod, timePickerFormat,
                    onTimePeriodSelected, onSelectedDate, onShowDialog, onNoAvailableTimes,
                    timesLoadingListener, setTimeSlotPickerVisibility, orderTimeModel);
        }

        // Reached only when both flags are false.
        return new TimeTableTimeStrategy(context, store, orderMethod, timePickerFormat,
                onTimePeriodSelected, onShowDialog, onNoAvailableTimes,
                isDatePickerEnabled, onDateSelected);
    }
}
