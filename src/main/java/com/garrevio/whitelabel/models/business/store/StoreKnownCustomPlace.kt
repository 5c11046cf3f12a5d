/*
 * Builds store place settings from JSON with Gson, mapping snake_case keys onto properties through
 * SerializedName. The parser first reads the input as an array. When Gson reports it is not one,
 * it reads it as an object and keeps the values in key order, dropping the keys. Input of neither
 * shape yields an empty array.
 */
package com.garrevio.whitelabel.models.business.store

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.garrevio.whitelabel.models.CustomPlace

data class StoreKnownCustomPlace(
        val id : Int ,
        @SerializedName("store_id") val storeId : Int ,
        @SerializedName("flavor_singular") val singular : String ,
        @SerializedName("flavor_plural") val plural : String ,
        @SerializedName("allow_subs") val allowsSubs : Boolean = false ,
        @SerializedName("is_default") val isDefault : Boolean = false ,
        val customPlaces : List<CustomPlace> = emptyList()
) {
    companion object{
        // Accepts either a JSON array of places or a JSON object whose values are places
        @JvmStatic
        fun fromJsonObj(rawJsonString: String): Array<StoreKnownCustomPlace> {
            return try {
                // asJsonArray throws IllegalStateException when the root is not an array, which
                // sends control to the object branch below.
                val rawCustomPlaces = JsonParser().parse(rawJsonString).asJsonArray
                val customPlacesList = arrayListOf<StoreKnownCustomPlace>()
                // A non-object element also throws IllegalStateException here, which drops the
                // partial list. The object branch then fails on the array root, so the result is
                // empty.
                rawCustomPlaces.forEach {
                    customPlacesList.add(Gson().fromJson(it.asJsonObject, StoreKnownCustomPlace::class.java))
                }
                customPlacesList.toTypedArray()
            } catch (secondException : IllegalStateException) {
                try {
                    val rawCustomPlaces = JsonParser().parse(rawJsonString).asJsonObject
                    val rawCustomPlacesSet = rawCustomPlaces.keySet() ?: setOf<String>()
                    val customPlaces = arrayOfNulls<StoreKnownCustomPlace>(rawCustomPlacesSet.size)
                    var index = 0

                    rawCustomPlacesSet.forEach {
                        val thisJsonObject = rawCustomPlaces.get(it)
                        customPlaces[index] = Gson().fromJson(thisJsonObject, StoreKnownCustomPlace::class.java)
                        index++
                    }

                    // The cast holds because the loop fills exactly one slot per key, so no null
                    // remains.
                    @Suppress("UNCHECKED_CAST")
                    (customPlaces as Array<StoreKnownCustomPlace>)

                } catch (e: IllegalStateException) {
                    listOf<StoreKnownCustomPlace>().toTypedArray()
                }

            }
        }
    }
}
