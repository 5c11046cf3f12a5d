/*
 * Drives order-time selection for stores that offer fixed time slots. It fetches slots through
 * UCGetStoreTimeSlots and fills the inherited timePeriods list. When the server answers with a
 * list of dates instead, it stores those dates and waits for one to be picked before fetching that
 * day's slots. init and invalidateOrderTimes start the first fetch, and onDatePickerClicked and
 * onTimePickerClicked open single-choice dialogs whose choices feed selectTimePeriod or a
 * follow-up request. A shared TimesLoadingListener flag, raised around each request, makes both
 * pickers ignore clicks until the answer is processed.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.time;

import android.content.Context;
import android.util.Pair;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UCGetStoreTimeSlots;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.TimePickerFormat;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.views.DialogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;

public class TimeSlotsTimeStrategy extends TimeStrategy {
    /**
     * Holds the dates from the last response that carried slotDates. It stays null until such a
     * response arrives, and the date picker treats null the same as an empty list.
     */
    List<SelectedDate> datePeriods;
    /**
     * The date last confirmed in the date dialog; its component2() value is sent as
     * request.selectedDate and returned as the order date key.
     */
    SelectedDate selectedDate;
    private TimesLoadingListener timesLoadingListener;
    OrderTimeModel orderTimeMode;

    /**
     * Filled by field injection in the constructor. The field is package-private so that an
     * injector class in the same package can assign it directly.
     */
    @Inject
    UCGetStoreTimeSlots ucGetStoreTimeSlots;

    Action1<SelectedDate> onSelectedDate;
    /**
     * Shows or hides the time slot picker; it is set to true only after a slot list has been
     * processed.
     */
    Action1<Boolean> setTimeSlotPickerVisibility;

    TimeSlotsTimeStrategy(Context context, Store store, OrderMethod orderMethod, TimePickerFormat timePickerFormat,
                          Action1<SelectedTimePeriod> onTimePeriodSelected,
                          Action1<SelectedDate> onSelectedDate,
                          Action2<String, String> onShowDialog,
                          Action0 onNoAvailableTimes,
                          final TimesLoadingListener timesLoadingListener,
                          Action1<Boolean> setTimeSlotPickerVisibility,
                          OrderTimeModel orderTimeMode) {
        super(context, store, orderMethod, timePickerFormat, onTimePeriodSelected, onShowDialog, onNoAvailableTimes);

        // Runs after super(), so ucGetStoreTimeSlots and the inherited businessProfile are set
        // before init can send a request.
        DI.getAppComponent().inject(this);

        this.timesLoadingListener = timesLoadingListener;
        this.onSelectedDate = onSelectedDate;
        this.setTimeSlotPickerVisibility = setTimeSlotPickerVisibility;
        this.orderTimeMode = orderTimeMode;
    }

    @Override
    public void init() {
        super.init();

        if (orderTimeMode == OrderTimeModel.TIMETABLE_HOURS_ONLY) {
            setTimeSlotPickerVisibility.call(true);
            sendGetTimeTableSlotsRequest();
        } else {
            sendGetTimeTableSlotsRequest();
        }
    }

    @Override
    public void invalidateOrderTimes() {
        sendGetTimeTableSlotsRequest();
    }

    private void sendGetTimeTableSlotsRequest() {
        UCGetStoreTimeSlots.Request request = UCGetStoreTimeSlots.createRequest(orderMethod);

        // The picker is hidden and the loading flag raised before the call, so neither picker acts
        // on old data while the request is in flight.
        setTimeSlotPickerVisibility.call(false);
        timesLoadingListener.setTimesLoading(true);

        // The trailing callback passed to subscribe also lowers the loading flag, so the pickers'
        // early-return guard is released on that path too.
        ucGetStoreTimeSlots.requestAsync(request).subscribe(response -> {
            // Without slot dates the response carries the time slots directly
            if (response.result.slotDates == null || response.result.slotDates.length == 0) {
                timesLoadingListener.setTimesLoading(false);
                processStoreTimeSlotsResponse(response);
                setTimeSlotPickerVisibility.call(true);
            } else {
                // Dates only: the time picker stays hidden until a date is chosen and
                // getTimeSlotsForDate completes.
                processDatesResponse(response);
                timesLoadingListener.setTimesLoading(false);
            }
        }, true, () -> timesLoadingListener.setTimesLoading(false));
    }

    private void getTimeSlotsForDate() {
        UCGetStoreTimeSlots.Request request = UCGetStoreTimeSlots.createRequest(orderMethod);
        // Without a chosen date, the request goes out the same as the initial one.
        if (selectedDate != null) {
            request.selectedDate = selectedDate.component2();
        }
        timesLoadingListener.setTimesLoading(true);
        ucGetStoreTimeSlots.requestAsync(request).subscribe(response -> {
            timesLoadingListener.setTimesLoading(false);
            processStoreTimeSlotsResponse(response);
            setTimeSlotPickerVisibility.call(true);
        }, true, () -> timesLoadingListener.setTimesLoading(false));
    }

    @Override
    public String getOrderDateServerKey() {
        // Stays null if no date was ever confirmed in the date dialog.
        return selectedDate == null ? null : selectedDate.component2();
    }

    /**
     * Rebuilds timePeriods from the response and preselects the first available period. It passes
     * null to selectTimePeriod when the response has no periods or none of them is available.
     */
    private void processStoreTimeSlotsResponse(UCGetStoreTimeSlots.Response response) {
        timePeriods = new ArrayList<>();

        TreeMap<String, String>[] timeslots = response.result.timeSlots;
        TreeMap<String, String>[] unavailableHours = response.result.unavailable;
        List<Pair<String, String>> periodPairs = new ArrayList<>();
        Map<String, String> unavailableTimeSlots = new HashMap<>();
        // Each slot entry is a sorted map; only its first (lowest) key and that key's value are
        // used, and any further entries are ignored.
        if (timeslots != null) {
            for (TreeMap<String, String> tree : timeslots) {
                String firstKey = tree.firstKey();
                periodPairs.add(new Pair<>(firstKey, tree.get(firstKey)));
            }
        }
        // Unavailable entries are read the same way; only their keys matter, because availability
        // is tested by key.
        if (unavailableHours != null) {
            for (TreeMap<String, String> tree : unavailableHours) {
                String firstKey = tree.firstKey();
                unavailableTimeSlots.put(firstKey, tree.get(firstKey));
            }
        }
        List<Pair<String, String>> sortedPeriodPairs = new ArrayList<>();

        if (!periodPairs.isEmpty()) {
            // Copies the pairs unchanged, so the order stays as the server sent it.
            for (Pair<String, String> pair : periodPairs) {
                sortedPeriodPairs.add(new Pair<>(pair.first, pair.second));
            }
            for (int i = 0; i < sortedPeriodPairs.size(); i++) {
                Pair<String, String> pair = sortedPeriodPairs.get(i);
                // The value has the form "start - end": text "A - B" gives split[0] = A and
                // split[1] = B, and each is parsed by DateTime's string constructor.
                String[] split = pair.second.split(" - ");
                DateTime start = new DateTime(split[0]);
                DateTime end = new DateTime(split[1]);
                // Only the first slot can be ASAP, and only when the business profile sets
                // deliveryTimeSlotsDisplayAsap; the label shows ASAP only if that slot is also
                // available.
                boolean isAsap = i == 0 && businessProfile.deliveryTimeSlotsDisplayAsap;
                boolean isAvailable = !unavailableTimeSlots.containsKey(pair.first);
                // The end is kept only for the RANGE picker format; otherwise labels and server
                // keys show the start alone.
                timePeriods.add(new SelectedTimePeriod(start, timePickerFormat == TimePickerFormat.RANGE ? end : null, isAsap, isAvailable));
            }
        }

        // Example: periods [unavailable, available, available] preselect the second one.
        SelectedTimePeriod selectedTimePeriod = null;
        for (SelectedTimePeriod timePeriod : timePeriods) {
            if (timePeriod.isAvailable()) {
                selectedTimePeriod = timePeriod;
                break;
            }
        }

        selectTimePeriod(selectedTimePeriod);
    }

    private void processDatesResponse(UCGetStoreTimeSlots.Response response) {
        datePeriods = new ArrayList<>();

        if (response.result.slotDates != null && response.result.slotDates.length > 0) {
            datePeriods.clear();
            for (int i = 0; i < response.result.slotDates.length; i++) {
                String date = response.result.slotDates[i];
                // The second argument is the raw server string; the display string is derived from
                // it.
                SelectedDate selectedDate = new SelectedDate(SelectedDate.Helper.getParsedDisplayString(date), date);
                datePeriods.add(selectedDate);
            }
        }
    }

    @Override
    public void onTimePickerClicked() {
        // Ignores clicks while a request is in flight, so the dialog never lists a half-built
        // timePeriods.
        if (timesLoadingListener.areTimesLoading()) {
            return;
        }

        if (null == timePeriods || timePeriods.isEmpty()) {
            onNoAvailableTimes();
            return;
        }

        // Finds the current choice by label and availability. It stays preselected only if an
        // available period with the same text exists; otherwise -1 opens the dialog with nothing
        // checked.
        int selectedIndex = -1;
        if (selectedTimePeriod != null) {
            int i = 0;
            for (SelectedTimePeriod p : timePeriods) {
                if (p.getLabel().equals(selectedTimePeriod.getLabel()) && p.isAvailable()) {
                    selectedIndex = i;
                    break;
                } else {
                    i++;
                }
            }
        }
        // Example: four periods with only index 1 unavailable give availableIndices [0, 2, 3] and
        // disable item 1 in the dialog.
        List<Integer> availableIndices = new ArrayList<>();
        List<Integer> unavailableIndices = new ArrayList<>();
        for (int i = 0; i < timePeriods.size(); i++) {
            if (timePeriods.get(i).isAvailable()) {
                availableIndices.add(i);
            } else {
                unavailableIndices.add(i);
            }
        }

        if (availableIndices.size() > 0) {
            String title = context.getString(R.string.select_time_choose_slot_title, getOrderMethodLabel());
            DialogHelper.builderWithAppStyle(context)
                    .title(title)
                    .items(timePeriods)
                    .itemsDisabledIndices(unavailableIndices.toArray(new Integer[0]))
                    .positiveText(R.string.ok)
                    .onPositive((dialog, which) -> {
                        int selectedItemIndex = dialog.getSelectedIndex();
                        // A value of -1 means nothing was checked when OK was pressed, and the
                        // current selection is left as it is.
                        if (selectedItemIndex != -1) {
                            selectTimePeriod(timePeriods.get(selectedItemIndex));
                        }
                    })
                    .negativeText(R.string.txt_cancel)
                    .onNegative((dialog, which) -> dialog.cancel())
                    .itemsCallbackSingleChoice(selectedIndex, (dialog, itemView, which, text) -> true)
                    .show();

            // With exactly one available slot, an extra message is sent through onShowDialog in
            // addition to the picker.
            if (availableIndices.size() == 1) {
                onShowDialog.call(context.getString(R.string.select_time_only_one_available_slot_title), context.getString(R.string.select_time_only_one_available_slot_message));
            }
        } else {
            onNoAvailableTimes();
        }
    }

    /**
     * Shows the no-slots message naming the store and the order method, then fires the inherited
     * Action0 of the same name; the .call() reaches that field, not this method.
     */
    private void onNoAvailableTimes() {
        String storeName = context.getString(businessProfile.getStoreNamePerNameModel(false));
        String dialogTitle = context.getString(R.string.select_time_no_time_slots_available_title, getOrderMethodLabel());
        String dialogMessage = context.getString(R.string.select_time_no_time_slots_available_message, getOrderMethodLabel().toLowerCase(), storeName);
        onShowDialog.call(dialogTitle, dialogMessage);
        onNoAvailableTimes.call();
    }

    @Override
    public void showTimesLoadingDialog() {
        String fetchSlotsDialogTitle = context.getString(R.string.select_time_fragment_order_slots_loading_dialog_title);
        String fetchSlotsDialogContent = context.getString(R.string.select_time_fragment_order_slots_loading_dialog_content);
        onShowDialog.call(fetchSlotsDialogTitle, fetchSlotsDialogContent);
    }

    @Override
    public void onDatePickerClicked() {
        if (timesLoadingListener.areTimesLoading()) {
            return;
        }

        if (null == datePeriods || datePeriods.isEmpty()) {
            onNoAvailableTimes();
            return;
        }

        int selectedIndex = -1;
        if (selectedDate != null) {
            int i = 0;
            for (SelectedDate p : datePeriods) {
                // Dates are matched on the raw component2() value, not on the display text.
                if (p.component2().equals(selectedDate.component2())) {
                    selectedIndex = i;
                    break;
                } else {
                    i++;
                }
            }
        }
        List<String> availableDates = new ArrayList<>();
        for (SelectedDate selectedTime : datePeriods) {
            // The display string is derived again from the raw value for each date.
            availableDates.add(SelectedDate.getParsedDisplayString(selectedTime.component2()));
        }

        if (datePeriods.size() > 0) {
            String title = context.getString(R.string.select_date_choose_slot_title, getOrderMethodLabel());
            DialogHelper.builderWithAppStyle(context)
                    .title(title)
                    .items(availableDates)
                    .positiveText(R.string.ok)
                    .onPositive((dialog, which) -> {
                        int selectedItemIndex = dialog.getSelectedIndex();
                        if (selectedItemIndex != -1) {
                            // This local shadows the field, so the field is set through this.
                            // below.
                            SelectedDate selectedDate = datePeriods.get(selectedItemIndex);
                            onSelectedDate.call(selectedDate);
                            // Must be set before getTimeSlotsForDate, which reads the field to put
                            // the date on the request; onSelectedDate runs first and still sees
                            // the previous field value.
                            this.selectedDate = selectedDate;
                            getTimeSlotsForDate();
                        }
                    })
                    .negativeText(R.string.txt_cancel)
                    .onNegative((dialog, which) -> dialog.cancel())
                    .itemsCallbackSingleChoice(selectedIndex, (dialog, itemView, which, text) -> true)
                    .show();
        } else {
            onNoAvailableTimes();
        }
    }

    /**
     * Shared loading flag, set true when a request starts and false when its answer arrives or the
     * trailing subscribe callback runs. Both pickers return early while it reads true.
     */
    public interface TimesLoadingListener {
        void setTimesLoading(boolean areTimesLoading);

        boolean areTimesLoading();
    }
}
