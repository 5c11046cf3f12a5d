/*
 * Pairs a calendar date with the store timetable for that day and formats the date two ways: a
 * long localized label for display and a year-month-day key, passed through a zone-bound
 * formatter, for server requests.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime;

import com.garrevio.whitelabel.models.business.StoreTimeTableDay;
import com.garrevio.whitelabel.util.DateUtil;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class SelectedDate {

    private LocalDate date;
    private StoreTimeTableDay timeTable;

    /**
     * Joda's full-date style; it uses the default locale at print time because no locale is fixed
     * here.
     */
    private static final DateTimeFormatter dateFormatter = DateTimeFormat.fullDate();

    public SelectedDate(LocalDate date, StoreTimeTableDay timeTable) {
        this.date = date;
        this.timeTable = timeTable;
    }

    public StoreTimeTableDay getTimeTable() {
        return timeTable;
    }

    public String getLabel() {
        return date.toString(dateFormatter);
    }

    public String getServerTimeKey(String timeZoneId) {
        // DateTimeZone.forID throws IllegalArgumentException for an unrecognised zone id.
        return DateUtil.Companion.getFormatYearMonthDay().withZone(DateTimeZone.forID(timeZoneId)).print(date);
    }

    @Override
    public String toString() {
        // Returns the display label, so any component that renders this object through toString
        // shows the localized date.
        return getLabel();
    }
}
