/*
 * Holds a store's name and which order types it takes, each flag nullable and defaulting to false.
 */
package com.garrevio.whitelabel.models.start

data class StoreItem(
    val storeName: String,
    val acceptsDelivery: Boolean? = false,
    val acceptsCollection: Boolean? = false,
    val acceptsTableOrders: Boolean? = false,
    val acceptsRoomOrders: Boolean? = false
)
