/*
 * Gson model of a named place, with display_order read into displayOrder.
 */
package com.garrevio.whitelabel.models

import com.google.gson.annotations.SerializedName

data class CustomPlace(
    val id: Int,
    val name: String,

    @SerializedName("display_order")
    val displayOrder: Int
)
