package com.garrevio.whitelabel.logic.usecases.store;

import androidx.annotation.Nullable;

/**
 * Same holiday-or-times shape as JStoreTimeTableNormal but with a single list of table ordering
 * times.
 */
public final class JTableTimes {
    /**
     * Can be null when is holiday
     * <p>
     * iso-string for date
     */
    @Nullable
    public String date;

    /**
     * Null on holidays, when holidayMessage carries the reason instead.
     */
    @Nullable
    public JStoreTimeSegment[] times;

    /**
     * Can be null when is not holiday when has defined opening times for day
     */
    @Nullable
    public String holidayMessage;
}
