/*
 * Lists the order methods a sub-store can use, and Gson maps incoming JSON strings to these
 * constants through each SerializedName annotation.
 */
package com.garrevio.whitelabel.logic.usecases.store

import com.google.gson.annotations.SerializedName

enum class SubStoreOrderMethod(name: String) {

    @SerializedName("table") TABLE("table"),
    @SerializedName("delivery") DELIVERY("delivery"),
    @SerializedName("collection") COLLECTION("collection"),
    @SerializedName("room") ROOM("room"),
    @SerializedName("customplace") CUSTOM_PLACE("customplace");

    companion object {

        /**
         * Compares case-sensitively against each constant's Kotlin name, such as CUSTOM_PLACE,
         * rather than its SerializedName value. It returns null when no constant matches.
         */
        fun getFromString(orderMethodString: String): SubStoreOrderMethod? {
            SubStoreOrderMethod.values().forEach {
                if (it.name == orderMethodString) return it
            }
            return null
        }
    }
}
