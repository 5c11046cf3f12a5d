/*
 * Describes one ordered item; quantity stays the String it was read as and is never converted to a
 * number.
 */
package com.garrevio.whitelabel.fragments.subscriptions

import com.google.gson.annotations.SerializedName

data class Item(
        @SerializedName("item_name") val itemName:String,
        val quantity:String
)
