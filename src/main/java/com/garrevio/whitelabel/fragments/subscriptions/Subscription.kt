/*
 * Describes one subscription record and nests its shipping address and order, so a single Gson
 * parse fills the whole tree from Subscription down through Order to each Item.
 */
package com.garrevio.whitelabel.fragments.subscriptions

import com.google.gson.annotations.SerializedName

/**
 * Timestamps stay unparsed Strings. Only cancelledAt, deletedAt and expiresAt may be null, and
 * memberId is the only Int field.
 */
data class Subscription(
        val id:String,
        @SerializedName("business_id") val businessId:String,
        @SerializedName("member_id") val memberId:Int,
        @SerializedName ("order_id") val orderId:String,
        @SerializedName ("stripe_subscription_id") val stripeSubscriptionId:String,
        @SerializedName ("created_at") val createdAt:String,
        @SerializedName("updated_at") val updatedAt:String,
        @SerializedName("cancelled_at") val cancelledAt:String?,
        @SerializedName("deleted_at") val deletedAt:String?,
        @SerializedName("expires_at") val expiresAt:String?,
        @SerializedName("address_shipping") val addressShipping:AddressShipping,
        val order: Order
)
