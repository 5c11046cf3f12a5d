/*
 * Pairs a display label with the server's date string; the helper parses a date with one DateUtil
 * format and prints it with another.
 */
package com.garrevio.whitelabel.fragments.checkout.ordertime.time

import com.garrevio.whitelabel.util.DateUtil

data class SelectedDate(val displayString: String, val serverReturned: String)
{
    companion object Helper
    {
        @JvmStatic
        fun getParsedDisplayString(dt: String): String
        {
            val displayFormat = DateUtil.formatDayOfWeekDayMonthNameYear
            return displayFormat.print(DateUtil.formatYearMonthDay.parseDateTime(dt))
        }
    }
}
