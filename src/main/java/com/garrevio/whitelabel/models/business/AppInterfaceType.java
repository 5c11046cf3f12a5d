/*
 * Gson writes each constant as its lower-case value and, when reading, also accepts the upper-case
 * alternate, so "store_list" and "STORE_LIST" both give STORE_LIST.
 */
package com.garrevio.whitelabel.models.business;

import com.google.gson.annotations.SerializedName;

/**
 * How the start screen leads to a store (business profile "interface_type"). An unknown value
 * reads as null, which BusinessProfile treats as POSTCODE_SEARCH.
 */
public enum AppInterfaceType {

    @SerializedName(value = "postcode_search", alternate = {"POSTCODE_SEARCH"})
    POSTCODE_SEARCH,

    @SerializedName(value = "store_list", alternate = {"STORE_LIST"})
    STORE_LIST,

    @SerializedName(value = "order_method", alternate = {"ORDER_METHOD"})
    ORDER_METHOD
}
