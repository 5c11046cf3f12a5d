/*
 * Groups an order's total, contact info and items; the JSON key cost_total fills total.
 */
package com.garrevio.whitelabel.fragments.subscriptions

import com.google.gson.annotations.SerializedName

data class Order(
        @SerializedName ("cost_total" ) val total:String,
        val info:Info,
        val items:Array<Item>
)
