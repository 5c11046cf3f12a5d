/*
 * Turns a lowercase snake-case restriction string into one of the four constants, with NONE as the
 * fallback.
 */
package com.garrevio.whitelabel.models.user;

public enum EndDriverShiftRestrictions {

    NONE,
    CASH_OWED,
    PENDING_DELIVERIES,
    CASH_OWED_PENDING_DELIVERIES;

    public static EndDriverShiftRestrictions fromString(String s) {

        if (s != null) {

            switch (s) {

                case "cash_owed":
                    return EndDriverShiftRestrictions.CASH_OWED;
                case "pending_deliveries":
                    return EndDriverShiftRestrictions.PENDING_DELIVERIES;
                case "cash_owed_pending_deliveries":
                    return EndDriverShiftRestrictions.CASH_OWED_PENDING_DELIVERIES;
                case "none":
                    return EndDriverShiftRestrictions.NONE;
            }

        }

        // Null, unknown or differently cased input such as "CASH_OWED" falls out of the switch to
        // here, so callers never get null back.
        return EndDriverShiftRestrictions.NONE;
    }
}
