/*
 * Describes one sub-store entry as Gson parses it, mapping JSON keys such as label_text and order
 * onto differently named Kotlin properties.
 */
package com.garrevio.whitelabel.logic.usecases.store

import com.google.gson.annotations.SerializedName

data class JStoreSubStores(
        @SerializedName("store_id")
        val storeId: Int,
        @SerializedName("label_text")
        val displayText: String,
        @SerializedName("order_method")
        val orderMethod: SubStoreOrderMethod,
        @SerializedName("order")
        val orderPosition: Int
)
