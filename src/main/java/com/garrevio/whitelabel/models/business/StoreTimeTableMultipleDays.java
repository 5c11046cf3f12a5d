/*
 * Holds a sequence of StoreTimeTableDay objects built from raw rows that all share one order
 * window. It finds the first day that still has a segment open at a given time.
 */
package com.garrevio.whitelabel.models.business;

import com.garrevio.whitelabel.logic.usecases.store.JStoreTimeTableNormal;
import com.garrevio.whitelabel.util.DateUtil;

import org.joda.time.DateTime;

public final class StoreTimeTableMultipleDays extends Object {

    public final StoreTimeTableDay[] days;

    /**
     * Looks prepMinutes past the current time and delegates to the DateTime overload.
     */
    public StoreTimeTableDay getNextOpenTable(final boolean delivery, final int prepMinutes) {
        return getNextOpenTable(delivery, DateUtil.Companion.getCurrentTime().plusMinutes(prepMinutes));
    }

    /**
     * Returns the first day, in array order, that has a segment of the chosen kind ending after
     * futureTime, or null. getOpenSegmentFor does not compare dates, so days need to be in date
     * order for this to pick the nearest one.
     */
    public StoreTimeTableDay getNextOpenTable(final boolean delivery, final DateTime futureTime) {
        for (final StoreTimeTableDay day : days) {
            if (day.getOpenSegmentFor(delivery, futureTime) != null) {
                return day;
            }
        }
        return null;
    }

    /**
     * A null array throws on length; an empty one yields no days, so both lookups return null.
     */
    public StoreTimeTableMultipleDays(final JStoreTimeTableNormal[] data,
            final int orderRequestTimeMinutesWindow) {
        final int length = data.length;
        this.days = new StoreTimeTableDay[length];
        for (int i = 0; i < length; ++i) {
            final JStoreTimeTableNormal row = data[i];
            this.days[i] = new StoreTimeTableDay(row, orderRequestTimeMinutesWindow);
        }
    }
}
