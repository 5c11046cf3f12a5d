/*
 * Holds one subscription holiday's id and its start and end date strings, copied from JSON and
 * passable as a Parcelable. getLabel turns the stored dates into a displayable date range.
 */
package com.garrevio.whitelabel.models.subscription;

import android.os.Parcel;
import android.os.Parcelable;

import com.garrevio.whitelabel.logic.usecases.subscription.UCGetSubscriptionHolidays;
import com.garrevio.whitelabel.util.DateUtil;

import org.joda.time.DateTime;

public final class SubscriptionHoliday implements Parcelable {
    public static final String TAG_ID = "id";
    public static final String TAG_PARCELABLE = "tagparcelable";

    public static final Parcelable.Creator<SubscriptionHoliday> CREATOR = new Parcelable.Creator<SubscriptionHoliday>() {
        @Override
        public SubscriptionHoliday createFromParcel(Parcel source) {
            return new SubscriptionHoliday(source);
        }

        @Override
        public SubscriptionHoliday[] newArray(int size) {
            return new SubscriptionHoliday[size];
        }
    };

    /**
     * This id is the value the holidays cache compares when it looks up a holiday.
     */
    public final int id;
    public final String start;
    public final String end;

    public SubscriptionHoliday(UCGetSubscriptionHolidays.JSubscriptionHoliday jSubscriptionHoliday) {
        this.id = jSubscriptionHoliday.id;
        this.start = jSubscriptionHoliday.start;
        this.end = jSubscriptionHoliday.end;
    }

    public String getLabel() {
        // Returns an empty string if either date is null. Otherwise both dates are parsed with the
        // year-month-day formatter, printed with the full-month formatter, and joined by " - ".
        // Joda throws IllegalArgumentException when a date does not match the parse format.
        if (start != null && end != null) {
            DateTime start_time = DateTime.parse(start, DateUtil.Companion.getFormatYearMonthDay());
            DateTime end_time = DateTime.parse(end, DateUtil.Companion.getFormatYearMonthDay());

            return DateUtil.Companion.getFormatMonthFullDayYear().print(start_time) + " - " + DateUtil.Companion.getFormatMonthFullDayYear().print(end_time);
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.start);
        dest.writeString(this.end);
    }

    /**
     * Reads id, start and end back in the order writeToParcel wrote them.
     */
    protected SubscriptionHoliday(Parcel in) {
        this.id = in.readInt();
        this.start = in.readString();
        this.end = in.readString();
    }
}
