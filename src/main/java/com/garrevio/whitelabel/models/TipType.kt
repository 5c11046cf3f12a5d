/*
 * Tip kinds read by Gson; the JSON name VARIABLE maps to USER_INPUT.
 */
package com.garrevio.whitelabel.models

import com.google.gson.annotations.SerializedName

enum class TipType {
    @SerializedName("PERCENTAGE")
    PERCENTAGE,

    @SerializedName("VARIABLE")
    USER_INPUT
}
