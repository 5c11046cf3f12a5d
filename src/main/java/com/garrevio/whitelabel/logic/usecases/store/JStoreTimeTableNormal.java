package com.garrevio.whitelabel.logic.usecases.store;

import androidx.annotation.Nullable;

public final class JStoreTimeTableNormal {

    /**
     * Can be null when is holiday
     * <p>
     * iso-string for date
     */
    @Nullable
    public String date;
    /**
     * Null or empty when the store offers no delivery slots that day.
     */
    @Nullable
    public JStoreTimeSegment[] deliveryTimes;
    /**
     * Null or empty when the store offers no collection slots that day.
     */
    @Nullable
    public JStoreTimeSegment[] collectionTimes;


    /**
     * Can be null when is not holiday when has defined opening times for day
     */
    @Nullable
    public String holidayMessage;
}
