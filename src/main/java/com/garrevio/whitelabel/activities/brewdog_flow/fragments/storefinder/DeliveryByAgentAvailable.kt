/*
 * Holds a collection-availability flag together with a required, non-null delivery redirect name.
 */
package com.garrevio.whitelabel.activities.brewdog_flow.fragments.storefinder

data class DeliveryByAgentAvailable(
    val collectionAvailable: Boolean,
    val deliveryRedirectName: String,
)
