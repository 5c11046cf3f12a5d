/*
 * Holds one opening span, reading the JSON keys open and close into time strings.
 */
package com.garrevio.whitelabel.logic.usecases.store;

import com.google.gson.annotations.SerializedName;

public final class JStoreTimeSegment {

    @SerializedName("open")
    public String startTime;

    @SerializedName("close")
    public String endTime;
}
