/*
 * Holds shared Joda-Time formatters and helpers for rounding times, reading the current time and
 * building order-time labels. Each formatter is created once in the companion with the device's
 * default locale. The time-of-day patterns follow the app's 12/24-hour setting as read when the
 * companion initialises. formatDateWithoutDay compares against getCurrentTime, which prefers
 * TrueTimeRx and falls back to the device clock.
 */
package com.garrevio.whitelabel.util

import android.content.Context

import com.instacart.library.truetime.TrueTimeRx
import com.garrevio.whitelabel.R
import com.garrevio.whitelabel.WhitelabelApp
import com.garrevio.whitelabel.models.TimePickerFormat
import com.garrevio.whitelabel.models.business.OrderTimeModel

import java.util.Locale

import kotlin.math.ceil

import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class DateUtil {
    companion object {
        /**
         * Read once when the companion initialises, so a later change of setting does not reach
         * the formatters. It must stay above the formatters that use it, because property
         * initialisers run in order.
         */
        private val timeString = if (WhitelabelApp.is24HourFormat()) {
            //24hr
            "HH:mm"
        } else {
            // 12hr
            "hh:mm a"
        }

        // formatters use the device's default locale
        private fun getDateFormatter(format: String): DateTimeFormatter {
            return DateTimeFormat.forPattern(format).withLocale(Locale.getDefault())
        }

        /**
         * Rounds up to the next multiple of minutes from the top of the hour and drops seconds and
         * millis. With 15, 10:07 becomes 10:15 and 10:15:00 stays the same. 10:15:30 becomes
         * 10:30, and 10:50 becomes 11:00, crossing the hour.
         */
        fun roundDate(
            dateTime: DateTime,
            minutes: Int
        ): DateTime {

            // minutes must be at least 1 and divide 60 without remainder
            if (minutes < 1 || 60 % minutes != 0) return dateTime

            val startOfHour = dateTime.hourOfDay().roundFloorCopy()
            val durationSinceStart = Duration(startOfHour, dateTime).millis / 60000.0 / minutes
            val noOfParts = ceil(durationSinceStart)
            return startOfHour.plusMinutes(noOfParts.toInt() * minutes)
        }

        /**
         * If TrueTimeRx throws, the device clock is used, so callers always get a time.
         */
        fun getCurrentTime(): DateTime {
            return try {
                DateTime(TrueTimeRx.now())
            } catch (e: Exception) {
                DateTime.now()
            }
        }

        /**
         * Today gives the today string or just the time. Tomorrow gives the tomorrow string, with
         * the time unless justDate is set. Other days give "dd MMM" when justDate is set;
         * otherwise the working-day models give "dd/MM time" and the rest only the time. For
         * example, a date two days ahead at 14:30 on a 24-hour device gives "12/06 14:30" or
         * "14:30".
         */
        fun formatDateWithoutDay(
            context: Context,
            dateTime: DateTime,
            timeModel: OrderTimeModel?,
            justDate: Boolean
        ): String {
            var friendlyTime = context.getString(R.string.today)
            val tomorrow = context.getString(R.string.tomorrow)
            val now = getCurrentTime()

            // verify if it's today
            friendlyTime = if (now.year == dateTime.year &&
                now.dayOfYear == dateTime.dayOfYear
            ) {
                if (justDate) {
                    friendlyTime
                } else {
                    "" + formatHourMinute.print(dateTime)
                }
            } else if (now.plusDays(1).year == dateTime.year &&
                now.plusDays(1).dayOfYear == dateTime.dayOfYear
            ) {
                // verify if it's tomorrow
                if (justDate) {
                    tomorrow
                } else {
                    "$tomorrow " + formatHourMinute.print(dateTime)
                }
            } else {
                // other cases
                if (timeModel == OrderTimeModel.NEXT_WORKING_DAYS || timeModel == OrderTimeModel.NEXT_WORKING_DAYS_WITHOUT_SELECT) {
                    if (justDate) {
                        formatDayMonthName.print(dateTime)
                    } else {
                        "" + formatDayMonth.print(dateTime) + " " + formatHourMinute.print(dateTime)
                    }
                } else {
                    if (justDate) {
                        formatDayMonthName.print(dateTime)
                    } else {
                        formatHourMinute.print(dateTime)
                    }
                }
            }

            return friendlyTime
        }

        /**
         * Returns an empty string when any argument is null. RANGE gives "from - to" and any other
         * format gives only the start time.
         */
        fun getTimeSlotsLabel(
            timePickerFormat: TimePickerFormat?,
            from: DateTime?,
            to: DateTime?
        ): String {
            return if (timePickerFormat != null && from != null && to != null) {
                if (timePickerFormat == TimePickerFormat.RANGE) {
                    formatHourMinute.print(from) + " - " + formatHourMinute.print(to)
                } else {
                    formatHourMinute.print(from)
                }
            } else ""
        }


        /**
         * Follows the locale's short time style rather than the app's 12/24-hour setting used by
         * formatHourMinute.
         */
        val formatShortTime: DateTimeFormatter = DateTimeFormat.shortTime().withLocale(Locale.getDefault())
        val formatHourMinute = getDateFormatter(timeString)
        val formatDayMonth = getDateFormatter("dd/MM")
        val formatDayMonthYear = getDateFormatter("dd/MM/yy")
        val formatDayMonthName = getDateFormatter("dd MMM")
        val formatDayMonthNameHourMinute = getDateFormatter("dd MMM - $timeString")
        val formatYearMonthDay = getDateFormatter("yyyy-MM-dd")
        val formatDayOfWeekMonthNameDay = getDateFormatter("EEE, MMM d") // Mon, Jun 27
        val formatDayOfWeekDayMonthNameYear = getDateFormatter("EEEE, dd MMM yyyy")
        val formatMonthFullDayYear = getDateFormatter("MMMM d, yyyy") // June 4, 2021
        val formatHourMinuteSecondsDayMonthYear = getDateFormatter("HH:mm:ss E - dd MMM yyyy")
        val formatYearMonthDayHoursMinutesSeconds = getDateFormatter("yyyy-MM-dd HH:mm:ss")
        val formatDayMonthNameYearHoursMinutes = getDateFormatter("dd MMM yy $timeString")

        val formatISODate = getDateFormatter("yyyy-MM-dd'T'HH:mm:ss.SSSSSS")
        val formatServer = getDateFormatter("yyyy-MM-dd'T'HH:mm:ssZZZZZ")

    }
}
