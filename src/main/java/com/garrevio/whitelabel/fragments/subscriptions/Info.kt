/*
 * Holds the contact details of an order.
 */
package com.garrevio.whitelabel.fragments.subscriptions

import com.google.gson.annotations.SerializedName

/**
 * Gson maps the snake_case keys contact_no and mobile_no onto the camelCase properties.
 */
data class Info(
        val email:String,
        @SerializedName("contact_no") val contactNo:String,
        @SerializedName("mobile_no") val mobileNo:String,
        val message:String
)
