/*
 * Holds one pickable order time: a start, an optional end, and ASAP and availability flags. It
 * renders the period two ways: getLabel builds the user-facing text in the device's default zone,
 * while getServerTimeKey builds a plain HH:mm key in a zone the caller gives. toString returns the
 * label, so a list that prints its items shows that text.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.time;

import com.garrevio.whitelabel.util.DateUtil;

import java.util.TimeZone;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class SelectedTimePeriod {

    private DateTime periodStart;
    private DateTime periodEnd;
    private boolean asap;
    private boolean isAvailable;

    /**
     * The three-argument form always marks the period available.
     */
    public SelectedTimePeriod(DateTime periodStart, DateTime periodEnd, boolean asap) {
        this(periodStart, periodEnd, asap, true);
    }

    public SelectedTimePeriod(DateTime periodStart, DateTime periodEnd, boolean asap, boolean isAvailable) {
        this.periodStart = periodStart;
        this.periodEnd = periodEnd;
        this.asap = asap;
        this.isAvailable = isAvailable;
    }

    public DateTime getPeriodStart() {
        return periodStart;
    }

    public DateTime getPeriodEnd() {
        return periodEnd;
    }

    public void setAsap(boolean asap) {
        this.asap = asap;
    }

    /**
     * The suffixes never combine: ASAP shows only when the period is also available, and an
     * unavailable period gets only "(Unavailable)". A null end drops the range part.
     */
    public String getLabel() {
        final DateTimeFormatter formatterTimeOnly = DateUtil.Companion.getFormatHourMinute().withZone(DateTimeZone.forTimeZone(TimeZone.getDefault()));

        String asDateTimeFriendly = formatterTimeOnly.print(periodStart) +
                (null != periodEnd ? " - " + formatterTimeOnly.print(periodEnd) : "") +
                (asap && isAvailable ? " (ASAP)" : "") +
                (!isAvailable ? " (Unavailable)" : "");
        return asDateTimeFriendly;
    }

    /**
     * For start 14:05 and end 14:35 in the given zone this yields "14:05 - 14:35"; with a null end
     * it yields only "14:05".
     */
    public String getServerTimeKey(String usableTimezoneId) {
        final DateTimeFormatter formatterTimeOnly = DateTimeFormat.forPattern("HH:mm").withZone(DateTimeZone.forID(usableTimezoneId));

        String asDateTimeFriendly = formatterTimeOnly.print(periodStart) +
                (null != periodEnd ? " - " + formatterTimeOnly.print(periodEnd) : "");
        return asDateTimeFriendly;
    }

    public boolean isAsap() {
        return asap;
    }

    public boolean isAvailable() {
        return isAvailable;
    }

    @Override
    public String toString() {
        return getLabel();
    }
}
