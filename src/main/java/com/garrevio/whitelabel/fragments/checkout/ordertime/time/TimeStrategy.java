/*
 * Holds the state every order time strategy shares: the store, order method and picker format
 * given at construction, the list of offered periods, and the chosen period. Subclasses fill
 * timePeriods in init after calling super.init(). They must make a choice through
 * selectTimePeriod, since only it reaches the screen's callback. The getters derive labels and
 * server keys from the chosen period and return null while nothing is chosen.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.time;

import android.content.Context;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.TimePickerFormat;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;

import java.util.List;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;

/**
 * How the order time screen offers order times for one store and order method: the subclasses
 * build the list of periods (and dates) and the pickers; this class keeps the chosen period and
 * answers for it.
 */
public abstract class TimeStrategy {

    /**
     * This class's constructor does not set this field. It is filled when a subclass injects
     * itself, as SubscriptionTimeStrategy does in its constructor.
     */
    @Inject
    BusinessProfile businessProfile;

    final Context context;
    final Store store;
    final OrderMethod orderMethod;
    final TimePickerFormat timePickerFormat;
    final Action2<String, String> onShowDialog;
    final Action0 onNoAvailableTimes;
    /**
     * Private, so every change of choice goes through selectTimePeriod, which stores the choice
     * before calling back.
     */
    private final Action1<SelectedTimePeriod> onTimePeriodSelected;

    SelectedTimePeriod selectedTimePeriod;
    /**
     * Null until a subclass's init fills it. init in this class sets it back to null.
     */
    List<SelectedTimePeriod> timePeriods;

    TimeStrategy(Context context, Store store, OrderMethod orderMethod, TimePickerFormat timePickerFormat,
                 Action1<SelectedTimePeriod> onTimePeriodSelected,
                 Action2<String, String> onShowDialog,
                 Action0 onNoAvailableTimes) {
        this.context = context;
        this.store = store;
        this.orderMethod = orderMethod;
        this.timePickerFormat = timePickerFormat;
        this.onTimePeriodSelected = onTimePeriodSelected;
        this.onShowDialog = onShowDialog;
        this.onNoAvailableTimes = onNoAvailableTimes;
    }

    /** Starts over: forgets the periods and the choice; subclasses then load their own. */
    public void init() {
        timePeriods = null;
        selectedTimePeriod = null;
    }

    /** Reloads the order times, for instance after the basket or location changed. */
    public void invalidateOrderTimes() {
        // init can be overridden, so this runs the subclass's init and rebuilds its periods, not
        // just the reset in this class.
        init();
    }

    public abstract void onTimePickerClicked();

    public abstract void onDatePickerClicked();

    /** Explains that times are still being fetched; only strategies that fetch them say anything. */
    public void showTimesLoadingDialog() {
    }

    /** The days offered by the date picker, or null when the strategy has no timetable days. */
    public List<com.garrevio.whitelabel.fragments.checkout.ordertime.SelectedDate> getDatesList() {
        return null;
    }

    /** Chooses a period, or none with null, and tells the screen. */
    public void selectTimePeriod(SelectedTimePeriod selectedTimePeriod) {
        // The choice is stored before the callback runs, so a listener that reads isOrderAsap or
        // the server keys sees the new value. A null choice is reported as well.
        this.selectedTimePeriod = selectedTimePeriod;
        onTimePeriodSelected.call(selectedTimePeriod);
    }

    public boolean isOrderAsap() {
        return selectedTimePeriod != null && selectedTimePeriod.isAsap();
    }

    public boolean timePeriodChosen() {
        return selectedTimePeriod != null;
    }

    /** The chosen period as the server takes it, in the store's time zone. */
    public String getOrderTimeServerKey() {
        return selectedTimePeriod != null ? selectedTimePeriod.getServerTimeKey(store.timeZone) : null;
    }

    public String getOrderTimeLocalLabel() {
        return selectedTimePeriod != null ? selectedTimePeriod.getLabel() : null;
    }

    /** The chosen date as the server takes it (year-month-day), or null when none is chosen. */
    public String getOrderDateServerKey() {
        return null;
    }

    /** The chosen date for display, such as "Monday 3 March 2025", or null when none is chosen. */
    public String getOrderDateLocalLabel() {
        // The base getOrderDateServerKey returns null, so without an override this label is null
        // too.
        String key = getOrderDateServerKey();
        if (key == null)
            return null;

        // A key the parser rejects is returned unchanged rather than dropped. For example, a key
        // that is not in year-month-day form comes back exactly as it was.
        try {
            return SelectedDate.getParsedDisplayString(key);
        } catch (IllegalArgumentException e) {
            return key;
        }
    }

    /** "Delivery" or "Collection", as the dialogs name the order method. */
    public String getOrderMethodLabel() {
        // DELIVERY and DELIVERY_BY_AGENT read as delivery. Every other method, and a null one,
        // reads as collection.
        return context.getString(isForDelivery() ? R.string.label_delivery : R.string.label_collection);
    }

    private boolean isForDelivery() {
        return orderMethod == OrderMethod.DELIVERY || orderMethod == OrderMethod.DELIVERY_BY_AGENT;
    }
}
