/*
 * Represents one opening period of a store as start and end instants parsed from ISO date-time
 * strings, and answers whether a given time falls inside it.
 */
package com.garrevio.whitelabel.models.business;

import com.garrevio.whitelabel.logic.usecases.store.JStoreTimeSegment;

import org.joda.time.DateTime;

public final class StoreTimeSegment {

    public final DateTime startTime;
    public final DateTime endTime;

    public final boolean startsPreviousDay;

    public StoreTimeSegment(String startTime, String endTime) {
        this.startTime = new DateTime(startTime);
        this.endTime = new DateTime(endTime);
        // True whenever start and end fall on different weekdays, e.g. Fri 22:00 to Sat 02:00.
        this.startsPreviousDay = this.startTime.getDayOfWeek() != this.endTime.getDayOfWeek();
    }

    public StoreTimeSegment(JStoreTimeSegment jTimeSegment) {
        startTime = new DateTime(jTimeSegment.startTime);
        endTime = new DateTime(jTimeSegment.endTime);
        startsPreviousDay = startTime.getDayOfWeek() != endTime.getDayOfWeek();
    }


    @Override
    public String toString() {
        return startTime.toString() + " - " + endTime.toString();
    }


    /**
     * Inclusive at both ends: for 18:00 to 22:00, both 18:00 and 22:00 are inside and 22:01 is
     * not. The comparison is by instant, so time zone offsets do not affect it.
     */
    public boolean isDateWithInSegment(DateTime dateTime) {
        return (startTime.isBefore(dateTime) || startTime.isEqual(dateTime)) && (endTime.isAfter(dateTime) || endTime.isEqual(dateTime));
    }
}
