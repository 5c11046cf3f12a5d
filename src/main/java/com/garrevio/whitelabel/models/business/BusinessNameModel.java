/*
 * Lists the kinds of business the app can present itself as and maps JSON names onto them, falling
 * back to TAKEAWAY.
 */
package com.garrevio.whitelabel.models.business;

public enum BusinessNameModel {

    TAKEAWAY("takeaway"),
    STORE("store"),
    RESTAURANT("restaurant"),
    DROP_POINT("drop_point"),
    COLLECTION_POINT("collection_point"),
    BRANCH("branch"),
    /**
     * The JSON form uses a hyphen, so "take_out" does not match this entry.
     */
    TAKEOUT("take-out"),
    BAR("bar"),
    ROUTE("route"),
    STAND("stand"),
    HOTEL("hotel"),
    HOSPITAL("hospital"),
    CAFE("cafe"),
    LOCATION("location"),
    PUB("pub"),
    REFECTORY("refectory"),
    SERVICE("service"),
    PREPPERS("preppers");

    public final String stringVersion;


    BusinessNameModel(String value)
    {
        stringVersion = value;
    }


    /**
     * Matching ignores case, so "Cafe" gives CAFE; null or an unknown name gives TAKEAWAY, since
     * equalsIgnoreCase(null) is false.
     */
    public static BusinessNameModel fromString(String value)
    {
        for (BusinessNameModel item : BusinessNameModel.values()) {
            if (item.stringVersion.equalsIgnoreCase(value)) {
                return item;
            }
        }

        return TAKEAWAY;
    }
}
