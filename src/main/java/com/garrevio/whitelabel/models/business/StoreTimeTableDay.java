/*
 * Holds one day of a store's opening hours, built from one JStoreTimeTableNormal row, with
 * separate segment arrays for delivery and collection. Each query picks one array by its delivery
 * flag and scans it in stored order. getOpenSegmentFor returns the first segment ending after a
 * given time, and both compute methods build on it using the current time from DateUtil. contains
 * also applies orderRequestTimeMinutesWindow, cutting that many minutes off each segment's end.
 * Missing or empty source lists become null arrays, so every query checks for null before
 * scanning.
 */
package com.garrevio.whitelabel.models.business;

import com.garrevio.whitelabel.logic.usecases.store.JStoreTimeTableNormal;
import com.garrevio.whitelabel.util.DateUtil;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public final class StoreTimeTableDay extends Object {

    public final LocalDate date;
    /**
     * Null rather than empty when the source had no delivery times; the order is the source order,
     * which the first-match scans below depend on.
     */
    public final StoreTimeSegment[] timeSegmentsDelivery;
    public final StoreTimeSegment[] timeSegmentsCollection;

    public String holidayMessage;

    /**
     * Minutes before a segment's end after which contains stops accepting a time; no other method
     * here reads it.
     */
    public final int orderRequestTimeMinutesWindow;

    /**
     * True when a segment of the chosen kind covers dateTime and its end minus the window is still
     * after it. Example: a segment ending 22:00 with a 15-minute window gives a cutoff of 21:45,
     * so 21:40 passes but 21:50 fails. A null array gives false.
     */
    public boolean contains(boolean delivery, DateTime dateTime) {
        StoreTimeSegment[] timeSegmentToCheck =
                delivery ? timeSegmentsDelivery : timeSegmentsCollection;

        if (timeSegmentToCheck != null) {
            for (StoreTimeSegment segment : timeSegmentToCheck) {
                if (segment.isDateWithInSegment(dateTime) && segment.endTime
                        .minusMinutes(orderRequestTimeMinutesWindow).isAfter(dateTime)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Unlike contains, it ignores the window and accepts a segment that either covers dateTime or
     * simply ends after it, so a segment that has not started yet also counts.
     */
    public boolean anyFutureTimeOnDate(boolean delivery, DateTime dateTime) {
        StoreTimeSegment[] timeSegmentToCheck =
                delivery ? timeSegmentsDelivery : timeSegmentsCollection;

        if (timeSegmentToCheck != null) {
            for (StoreTimeSegment segment : timeSegmentToCheck) {
                if (segment.isDateWithInSegment(dateTime) || segment.endTime.isAfter(dateTime)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Delegates unchanged to getOpenSegmentFor.
     */
    public StoreTimeSegment getNextOpenSegment(boolean delivery, DateTime dateTime) {
        return getOpenSegmentFor(delivery, dateTime);
    }

    /**
     * Returns the first segment, in array order, whose end is after requestedTime, whether or not
     * it has started yet; a segment ending exactly at requestedTime is skipped. Gives null when
     * nothing matches or the array is null.
     */
    public StoreTimeSegment getOpenSegmentFor(
            final boolean delivery, final DateTime requestedTime) {

        final StoreTimeSegment[] segments = delivery ? timeSegmentsDelivery : timeSegmentsCollection;

        if (segments != null) {
            for (final StoreTimeSegment segment : segments) {
                if (segment.endTime.isAfter(requestedTime)) {
                    return segment;
                }
            }
        }

        return null;
    }

    public boolean hasAnyTimes() {
        return (timeSegmentsCollection != null && timeSegmentsCollection.length > 0) ||
                (timeSegmentsDelivery != null && timeSegmentsDelivery.length > 0);
    }

    /**
     * Adds prep, SLA and, for delivery only, delivery minutes to now, then takes the first segment
     * ending after that moment. Example: at 18:00 with prep 20, delivery 15 and SLA 5 the target
     * is 18:40; inside 17:00–22:00 it returns 18:40, but if the first match is 19:00–22:00 it
     * returns 19:00. Any other model, or no matching segment, gives null.
     */
    public DateTime computeEarliestOrderCompletion(
            final boolean delivery,
            final int prepTimeMinutes,
            final int deliveryTimeMinutes,
            final int slaMinutes,
            OrderTimeModel orderTimeModel) {

        final DateTime now = DateUtil.Companion.getCurrentTime();
        final boolean isDelivery = delivery;
        final int totalPrepTimeDuration =
                prepTimeMinutes + (!isDelivery ? 0 : deliveryTimeMinutes) + slaMinutes;
        final DateTime leastTimeFromNow = now.plusMinutes(totalPrepTimeDuration);
        final StoreTimeSegment segment = getOpenSegmentFor(isDelivery, leastTimeFromNow);

        if (segment != null) {
            switch (orderTimeModel) {
                case TIMETABLE_HOURS_ONLY:
                case TIMETABLE_HOURS_ONLY_ASAP:
                case PREORDER_SAME_DAY:
                case PREORDER_NEXT_SEGMENT:
                case NEXT_WORKING_DAYS:
                case NEXT_WORKING_DAYS_WITHOUT_SELECT:
                    if (segment.isDateWithInSegment(leastTimeFromNow)) {
                        return leastTimeFromNow;
                    } else {
                        return segment.startTime;
                    }
                default:
                    return null;
            }
        }

        return null;
    }

    /**
     * Uses the first segment still ending after now: once it has started the answer is now,
     * otherwise its start time. Gives null when no segment remains.
     */
    public DateTime computeEarliestOrderAcceptance(final boolean delivery) {
        final DateTime now = DateUtil.Companion.getCurrentTime();
        final StoreTimeSegment segment = getOpenSegmentFor(delivery, now);

        if (segment != null) {
            if (segment.startTime.isBefore(now)) {
                return now;
            } else {
                return segment.startTime;
            }
        }

        return null;
    }

    /**
     * Package-private, so only code in this package, such as StoreTimeTableMultipleDays, can build
     * a day.
     */
    StoreTimeTableDay(final JStoreTimeTableNormal data, int orderRequestTimeMinutesWindow) {
        date = new LocalDate(data.date);
        holidayMessage = data.holidayMessage;

        // A missing and an empty list both end as null, which the queries treat as no segments.
        if (data.deliveryTimes != null && data.deliveryTimes.length > 0) {
            final int length = data.deliveryTimes.length;
            this.timeSegmentsDelivery = new StoreTimeSegment[length];
            for (int i = 0; i < length; ++i) {
                this.timeSegmentsDelivery[i] = new StoreTimeSegment(data.deliveryTimes[i]);
            }
        } else {
            this.timeSegmentsDelivery = null;
        }

        if (data.collectionTimes != null && data.collectionTimes.length > 0) {
            final int length = data.collectionTimes.length;
            this.timeSegmentsCollection = new StoreTimeSegment[length];
            for (int i = 0; i < length; ++i) {
                this.timeSegmentsCollection[i] = new StoreTimeSegment(data.collectionTimes[i]);
            }
        } else {
            this.timeSegmentsCollection = null;
        }

        this.orderRequestTimeMinutesWindow = orderRequestTimeMinutesWindow;
    }

    public String toString() {
        String s = date.toString();
        s += ", deliverySegments=" + printSegments(this.timeSegmentsDelivery);
        s += ", collectionSegments=" + printSegments(this.timeSegmentsCollection);
        return s;
    }

    /**
     * Joins segment strings with commas. A null array prints as 0, and the constructor never
     * stores an empty one.
     */
    private String printSegments(StoreTimeSegment[] segments) {
        if (segments != null) {
            int length = segments.length;
            String s = "";
            for (int i = 0; i < segments.length; ++i) {
                s += segments[i].toString();
                if (i != length - 1) {
                    s += ", ";
                }
            }
            return s;
        } else {
            return "0";
        }
    }

    public void setHolidayMessage(String holidayMessage) {
        this.holidayMessage = holidayMessage;
    }

    public String getHolidayMessage() {
        return this.holidayMessage;
    }
}
