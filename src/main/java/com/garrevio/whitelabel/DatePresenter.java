/*
 * A single shared instance writes timestamps with Joda's ISO formatter, without milliseconds, and
 * reads them back with the DateTime string constructor. Only the time of day is then shown,
 * through DateUtil's hour-minute formatter.
 */
package com.garrevio.whitelabel;

import com.garrevio.whitelabel.util.DateUtil;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormatter;
import org.joda.time.format.ISODateTimeFormat;

/**
 * Formats the driver app's locally captured timestamps: stored as ISO-8601 with offset (readable
 * again with new DateTime(String)) and shown as an hour and minute.
 */
public final class DatePresenter {

    private static final DatePresenter INSTANCE = new DatePresenter();

    /**
     * This formatter leaves out milliseconds but keeps the offset.
     */
    private final DateTimeFormatter serverTimestampFormat = ISODateTimeFormat.dateTimeNoMillis();

    private DatePresenter() {
    }

    public static DatePresenter getInstance() {
        return INSTANCE;
    }

    /**
     * For example 2024-05-01T18:42:10+01:00.
     */
    public String getServerTimestampFormat(DateTime dateTime) {
        return serverTimestampFormat.print(dateTime);
    }

    /**
     * The hour and minute of a timestamp made by getServerTimestampFormat; an empty string when
     * there is none.
     */
    public String getJsonHour(String serverTimestamp) {
        if (serverTimestamp == null || serverTimestamp.isEmpty()) return "";
        // Text that is not ISO-8601 makes new DateTime throw IllegalArgumentException.
        return DateUtil.Companion.getFormatHourMinute().print(new DateTime(serverTimestamp));
    }
}
