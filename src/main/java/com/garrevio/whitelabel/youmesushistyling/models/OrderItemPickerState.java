/*
 * Lists the picker outcomes an ordered item can have and parses them from strings.
 */
package com.garrevio.whitelabel.youmesushistyling.models;

public enum OrderItemPickerState {

    REFUNDED, SUBSTITUTED, REFUNDED_SUBSTITUTED, RETURNED, AVAILABLE;

    public static OrderItemPickerState fromString(String str) {

        // Null, and any string that does not match exactly with the same case, such as Refunded,
        // map to AVAILABLE.
        if (str == null) return AVAILABLE;
        switch (str) {
            case "refunded":
                return REFUNDED;
            case "substituted":
                return SUBSTITUTED;
            case "refunded_substituted":
                return REFUNDED_SUBSTITUTED;
            case "returned":
                return RETURNED;
            default:
                return AVAILABLE;
        }
    }
}
