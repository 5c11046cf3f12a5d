/*
 * Holds a shipping address as twelve String fields, filled by Gson from JSON keys that match the
 * property names exactly.
 */
package com.garrevio.whitelabel.fragments.subscriptions

/**
 * Without SerializedName, a key such as first_name would not fill firstname.
 */
data class AddressShipping(
        val type:String,
        val firstname:String,
        val lastname:String,
        val address1:String,
        val address2:String,
        val address3:String,
        val address4:String,
        val address5:String,
        val city:String,
        val state:String,
        val country:String,
        val postcode:String
)
