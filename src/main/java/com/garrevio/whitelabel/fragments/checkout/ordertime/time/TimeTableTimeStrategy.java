/*
 * Builds the checkout's choosable order dates and time slots from a store's timetable, shaped by
 * the business's order time model. init picks the first date when the date picker is enabled and
 * reports it through onDateSelected. It then computes the slots and selects the first one.
 * getTimePeriods chooses the day's timetable from selectedDate or the store, asks
 * getSegmentsForOrderModel which segments apply, and cuts them into slots. The date and time
 * picker dialogs rebuild datesList or timePeriods and preselect the entry whose label matches the
 * current choice, so selectedDate has to be settled before slots are computed.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.time;

import android.content.Context;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.StoreHelper;
import com.garrevio.whitelabel.fragments.checkout.ordertime.SelectedDate;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.TimePickerFormat;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.business.StoreTimeSegment;
import com.garrevio.whitelabel.models.business.StoreTimeTableDay;
import com.garrevio.whitelabel.models.user.StoreUserLocationData;
import com.garrevio.whitelabel.util.DateUtil;
import com.garrevio.whitelabel.views.DialogHelper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

import rx.functions.Action0;
import rx.functions.Action1;
import rx.functions.Action2;

import timber.log.Timber;

public class TimeTableTimeStrategy extends TimeStrategy {

    /**
     * Set by the injection in the constructor; supplies the order time model plus the slot window
     * and interval.
     */
    @Inject
    BusinessProfile businessProfile;
    @Inject
    StoreHelper storeHelper;

    /**
     * Last list shown by the date picker; the confirmed dialog index is looked up in it, so it has
     * to stay the list the dialog was built from.
     */
    private List<SelectedDate> datesList;
    private final OrderTimeModel orderTimeModel;
    private final boolean isDatePickerEnabled;

    /**
     * Null when no date is picked; for NEXT_WORKING_DAYS that leaves no slots, while
     * NEXT_WORKING_DAYS_WITHOUT_SELECT fills it with today when slots are computed.
     */
    private SelectedDate selectedDate;
    private Action1<SelectedDate> onDateSelected;

    TimeTableTimeStrategy(Context context, Store store, OrderMethod orderMethod, TimePickerFormat timePickerFormat,
                          Action1<SelectedTimePeriod> onTimeSelected,
                          Action2<String, String> onShowDialog,
                          Action0 onNoAvailableTimes,
                          boolean isDatePickerEnabled, Action1<SelectedDate> onDateSelected) {

        super(context, store, orderMethod, timePickerFormat, onTimeSelected, onShowDialog, onNoAvailableTimes);
        // Injection has to run here, before businessProfile is read on the next line, or that read
        // would hit a null field.
        DI.getAppComponent().inject(this);
        orderTimeModel = businessProfile.orderTimeModel;
        this.isDatePickerEnabled = isDatePickerEnabled;
        this.onDateSelected = onDateSelected;
    }

    @Override
    public void init() {
        super.init();

        // The date is chosen before the slots because getTimePeriods reads selectedDate.
        datesList = getDatesList();
        if (datesList != null && !datesList.isEmpty() && isDatePickerEnabled) {
            selectedDate = datesList.get(0);
        } else {
            selectedDate = null;
        }
        // Called even when no date applies, so listeners receive null in that case.
        onDateSelected.call(selectedDate);

        timePeriods = getTimePeriods();
        if (timePeriods != null && !timePeriods.isEmpty()) {
            selectTimePeriod(timePeriods.get(0));
        } else {
            selectTimePeriod(null);
        }
    }

    /**
     * Returns an empty list when the store has no user location data, and null when there is no
     * day timetable or no applicable segments; callers treat both as no times.
     */
    private List<SelectedTimePeriod> getTimePeriods() {

        List<SelectedTimePeriod> timePeriods = new ArrayList<>();
        StoreUserLocationData userLocation = store.getStoreUserLocationData();
        if (userLocation != null) {

            StoreTimeTableDay today;
            // Picks the day: the selected date's timetable for the two next-working-days models,
            // otherwise the store's timetable for today.
            if (businessProfile.orderTimeModel == OrderTimeModel.NEXT_WORKING_DAYS_WITHOUT_SELECT) {

                if (selectedDate == null) {
                    // Side effect: without a chosen date this model falls back to today and stores
                    // it, so later calls and getOrderDateServerKey see that date.
                    selectedDate = new SelectedDate(LocalDate.now(), store.timeTableToday);
                }
                today = selectedDate.getTimeTable();
            } else if (businessProfile.orderTimeModel == OrderTimeModel.NEXT_WORKING_DAYS) {
                today = (selectedDate != null) ? selectedDate.getTimeTable() : null;
            } else {
                today = store.timeTableToday;
            }

            if (today != null) {

                // The earliest possible time is now plus the store's total order delay, then
                // passed through DateUtil.roundDate with a 5-minute step.
                DateTime currentTime = DateUtil.Companion.getCurrentTime().plusMinutes(storeHelper.computeTotalOrderDelayTime(store, userLocation, isForDelivery()));
                DateTime currentTimeRounded = DateUtil.Companion.roundDate(currentTime, 5);
                StoreTimeSegment[] timeSegments = getSegmentsForOrderModel(today, currentTimeRounded);

                if (timeSegments != null) {

                    for (StoreTimeSegment segment : timeSegments) {

                        // Segments that have already ended at the earliest time are skipped, as
                        // are null entries, which PREORDER_NEXT_SEGMENT yields when no open
                        // segment follows.
                        if (segment != null && segment.endTime != null && currentTimeRounded.isBefore(segment.endTime)) {

                            // Slots inside a segment can't start before its start plus build time,
                            // plus travel minutes for delivery.
                            int totalDelayMinutes = storeHelper.getBuildTimeMinutes(store, isForDelivery());
                            totalDelayMinutes += (isForDelivery() ? userLocation.deliveryTimeMinutes : 0);

                            DateTime timePeriodStart = segment.startTime.plusMinutes(totalDelayMinutes);
                            DateTime timePeriodEnd;

                            // Example: a segment from 11:00 to 14:00 with 20 minutes of build time
                            // gives 11:20, but if the rounded earliest time is 11:45 the first
                            // slot starts at 11:45 instead.
                            if (currentTimeRounded.isAfter(timePeriodStart)) {

                                //Set start time to current time instead of store segment start time
                                timePeriodStart = new DateTime(currentTimeRounded);
                            } else {

                                //Set start time to store segment start time plus build time delays
                                timePeriodStart = new DateTime(timePeriodStart);
                            }

                            // Each slot spans the business's request window; the end is only shown
                            // in RANGE format.
                            timePeriodEnd = timePeriodStart.plusMinutes(businessProfile.orderRequestTimeMinutesWindow);

                            // Do-while, so a segment that passed the check above always yields at
                            // least one slot, even if its window runs past the segment end. With
                            // window and interval of 15 and a start of 11:20 in a segment ending
                            // at 14:00, slots start at 11:20, 11:35 and so on up to 13:35, since
                            // the next window, 13:50 to 14:05, ends past 14:00.
                            do {

                                SelectedTimePeriod timePeriod = new SelectedTimePeriod(
                                        timePeriodStart,
                                        (timePickerFormat == TimePickerFormat.RANGE) ? timePeriodEnd : null,
                                        false
                                );

                                timePeriods.add(timePeriod);

                                //We can break since there should only be 1 time period in this case
                                if (orderTimeModel == OrderTimeModel.TIMETABLE_HOURS_ONLY_ASAP) {
                                    break;
                                } else {
                                    // Start and end advance together, so every window keeps the
                                    // same length.
                                    timePeriodStart = timePeriodStart.plusMinutes(businessProfile.orderRequestTimeMinutesInterval);
                                    timePeriodEnd = timePeriodEnd.plusMinutes(businessProfile.orderRequestTimeMinutesInterval);
                                }

                            } while (timePeriodEnd.isBefore(segment.endTime));
                        }
                    }

                    // Every model except NEXT_WORKING_DAYS marks the earliest slot as ASAP.
                    if (orderTimeModel != OrderTimeModel.NEXT_WORKING_DAYS) {

                        if (!timePeriods.isEmpty()) {

                            SelectedTimePeriod firstTimePeriod = timePeriods.get(0);
                            firstTimePeriod.setAsap(true);
                            timePeriods.set(0, firstTimePeriod);
                        }
                    }
                } else {
                    return null;
                }
            } else {
                return null;
            }
        }

        // This model offers a single slot, so only the first is kept.
        if (orderTimeModel == OrderTimeModel.NEXT_WORKING_DAYS_WITHOUT_SELECT) {

            if (!timePeriods.isEmpty()) {
                List<SelectedTimePeriod> tempTimePeriod = new ArrayList<>();
                tempTimePeriod.add(timePeriods.get(0));
                timePeriods = tempTimePeriod;
            }
        }

        return timePeriods;
    }

    /**
     * Picks which of the day's delivery or collection segments slots may come from, according to
     * the order time model; returns null when none applies, which getTimePeriods turns into no
     * slots.
     */
    private StoreTimeSegment[] getSegmentsForOrderModel(StoreTimeTableDay today, DateTime currentTime) {

        StoreTimeSegment[] timeSegments = isForDelivery() ? today.timeSegmentsDelivery : today.timeSegmentsCollection;
        switch (orderTimeModel) {

            case PREORDER_NEXT_SEGMENT:
                // The single element may be null when no open segment follows; getTimePeriods
                // skips null entries.
                return new StoreTimeSegment[]{today.getNextOpenSegment(isForDelivery(), currentTime)};

            case NEXT_WORKING_DAYS:
            case PREORDER_SAME_DAY:
                return timeSegments;

            case NEXT_WORKING_DAYS_WITHOUT_SELECT:
                if (timeSegments == null) {
                    Timber.e(new NullPointerException("timeSegments for " +
                            (!isForDelivery() ? "collection" : "delivery") +
                            " are null!"));
                } else if (timeSegments.length > 0) {
                    // Only the day's first segment is used. An empty array yields null.
                    return new StoreTimeSegment[]{timeSegments[0]};
                }
                break;

            // Other models only use the segment containing the given time, so an earliest time
            // outside opening hours gives no slots.
            default:

                if (timeSegments == null) {
                    Timber.e(new NullPointerException("timeSegments for " +
                            (!isForDelivery() ? "collection" : "delivery") +
                            " are null!"));
                } else {
                    for (StoreTimeSegment timeSegment : timeSegments) {
                        if (timeSegment.isDateWithInSegment(currentTime)) {
                            return new StoreTimeSegment[]{timeSegment};
                        }
                    }
                }
                break;
        }

        return null;
    }

    /**
     * Returns null when the store has no multi-day timetable; otherwise returns, in timetable
     * order, the days that still have a time after the earliest possible order completion.
     */
    @Override
    public List<SelectedDate> getDatesList() {

        if (store.timeTableMultipleDays != null) {
            List<SelectedDate> filteredDates = new ArrayList<>();
            StoreTimeTableDay[] days = store.timeTableMultipleDays.days;
            DateTime earliestOrder = storeHelper.computeEarliestOrderCompletion(store, isForDelivery(), businessProfile.orderTimeModel);
            for (StoreTimeTableDay day : days) {

                //Only add dates not in past
                if (day.anyFutureTimeOnDate(isForDelivery(), earliestOrder)) {
                    filteredDates.add(new SelectedDate(day.date, day));
                }
            }
            return filteredDates;
        }

        return null;
    }

    @Override
    public void onDatePickerClicked() {
        // Rebuilt on each open so that days now in the past drop out; the preselection below
        // matches the old choice by label because the list holds new objects.
        datesList = getDatesList();
        if (datesList != null && !datesList.isEmpty()) {

            int selectedIndex = -1;
            if (selectedDate != null) {
                int index = 0;
                for (SelectedDate day : datesList) {

                    if (day.getLabel().equals(selectedDate.getLabel())) {
                        selectedIndex = index;
                        break;
                    }
                    index++;
                }
            }

            DialogHelper.builderWithAppStyle(context)
                    .title(R.string.select_time_date_picker_title)
                    .items(datesList)
                    .positiveText(R.string.ok)
                    .onPositive((dialog, which) -> {

                        // Only a confirmed choice changes selectedDate; an index of -1 or a cancel
                        // keeps the previous date.
                        int yourIndex = dialog.getSelectedIndex();
                        if (yourIndex != -1) {
                            selectedDate = datesList.get(yourIndex);
                            onDateSelected.call(selectedDate);
                        }
                    })
                    .negativeText(R.string.txt_cancel)
                    .onNegative((dialog, which) -> dialog.cancel())
                    .itemsCallbackSingleChoice(selectedIndex, (dialog, view, which, text) -> {

                        //When choosing a different date verify that the time is still fine with already selected time
                        verifyTimeStillOk();
                        return true;
                    })
                    .show();

        } else {

            // An empty or missing date list ends in an information dialog instead of a picker.
            onShowDialog.call(context.getString(R.string.select_time_no_dates_available_title),
                    context.getString(R.string.select_time_no_dates_available_message));
        }
    }

    //Selects the first time in the list if no matches found
    private void verifyTimeStillOk() {

        // Recomputes the slots and keeps the current slot if one with the same label still exists;
        // with no slots the selection becomes null.
        timePeriods = getTimePeriods();
        if (timePeriods != null && !timePeriods.isEmpty()) {

            if (selectedTimePeriod != null) {

                for (SelectedTimePeriod timePeriod : timePeriods) {

                    if (timePeriod.getLabel().equals(selectedTimePeriod.getLabel())) {
                        selectTimePeriod(timePeriod);
                        return;
                    }
                }
            }

            selectTimePeriod(timePeriods.get(0));

        } else {
            selectTimePeriod(null);
        }
    }

    @Override
    public String getOrderDateServerKey() {
        // Null until a date is chosen, or until getTimePeriods fills in today for
        // NEXT_WORKING_DAYS_WITHOUT_SELECT.
        return selectedDate != null ? selectedDate.getServerTimeKey(store.timeZone) : null;
    }

    @Override
    public void onTimePickerClicked() {

        timePeriods = getTimePeriods();
        if (timePeriods == null || timePeriods.isEmpty()) {

            // With no slots, an error dialog naming the order method and store is shown, and
            // onNoAvailableTimes lets the caller react.
            String storeName = context.getString(businessProfile.getStoreNamePerNameModel(false));
            String title = context.getString(R.string.checkout_fragment_time_segment_error_title, getOrderMethodLabel());
            String message = context.getString(R.string.checkout_fragment_time_segment_error_message, getOrderMethodLabel().toLowerCase(), storeName);
            onShowDialog.call(title, message);
            onNoAvailableTimes.call();

        } else {

            // Preselects the current slot by label, since the recomputed list holds new objects;
            // -1 leaves nothing preselected.
            int selectedIndex = -1;

            if (selectedTimePeriod != null) {
                int index = 0;
                for (SelectedTimePeriod option : timePeriods) {

                    if (option.getLabel().equals(selectedTimePeriod.getLabel())) {
                        selectedIndex = index;
                        break;
                    }
                    index++;
                }
            }

            DialogHelper.builderWithAppStyle(context)
                    .title(R.string.select_time_picker_title)
                    .items(timePeriods)
                    .positiveText(R.string.ok)
                    .onPositive((materialDialog, dialogAction) -> {

                        // The index refers to timePeriods as built above; cancelling leaves the
                        // selection unchanged.
                        int yourIndex = materialDialog.getSelectedIndex();
                        if (yourIndex != -1) {
                            selectTimePeriod(timePeriods.get(yourIndex));
                        }

                    })
                    .negativeText(R.string.txt_cancel)
                    .onNegative((materialDialog, dialogAction) -> materialDialog.cancel())
                    .itemsCallbackSingleChoice(selectedIndex, (materialDialog, view, i, charSequence) -> true)
                    .show();
        }
    }

    /**
     * Both delivery methods count as delivery, which selects delivery segments and adds travel
     * minutes to slot starts.
     */
    private boolean isForDelivery() {
        return orderMethod == OrderMethod.DELIVERY || orderMethod == OrderMethod.DELIVERY_BY_AGENT;
    }
}
