/*
 * Gson maps the store_id and closed_holiday_message JSON keys onto a store id and its holiday
 * message.
 */
package com.garrevio.whitelabel.logic.usecases.user

import com.google.gson.annotations.SerializedName

data class StoreOnHolidayDto(
    @SerializedName("store_id")
    val storeId: Int,

    @SerializedName("closed_holiday_message")
    val closedHolidayMessage: String
)
