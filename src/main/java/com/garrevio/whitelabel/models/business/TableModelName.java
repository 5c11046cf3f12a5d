/*
 * Maps the profile string to a constant through fromString, which scans values() in declaration
 * order.
 */
package com.garrevio.whitelabel.models.business;

/**
 * What the business calls the places table orders go to (business profile "table_model_name").
 */
public enum TableModelName {

    TABLE("table"),
    SEAT("seat"),
    ROOM("room");

    public final String stringVersion;

    TableModelName(String value) {
        stringVersion = value;
    }

    /**
     * Case-insensitive; an unknown value falls back to TABLE.
     */
    public static TableModelName fromString(String value) {
        for (TableModelName item : TableModelName.values()) {
            // equalsIgnoreCase(null) is false, so a null value also ends at TABLE; e.g. "Seat"
            // gives SEAT and "booth" gives TABLE.
            if (item.stringVersion.equalsIgnoreCase(value)) {
                return item;
            }
        }

        return TABLE;
    }
}
