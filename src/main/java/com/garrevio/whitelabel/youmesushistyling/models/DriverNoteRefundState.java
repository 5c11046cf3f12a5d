/*
 * Lists eight refund reasons and converts each one to and from a lowercase snake_case string, and
 * to a label read from Android string resources. fromString and stringValue are exact inverses for
 * all eight constants, and both return null for input they do not recognise.
 */
package com.garrevio.whitelabel.youmesushistyling.models;

import android.content.res.Resources;

import com.garrevio.whitelabel.R;

public enum DriverNoteRefundState {

    MISSING,
    DAMAGED_NOT_RETURNED,
    DAMAGED_RETURNED,
    SUBSTITUTE_REJECTED,
    WRONG_PRODUCT,
    POOR_QUALITY,
    NO_PROOF_OF_AGE,
    CLEAR_REFUND_REQUEST
    ;

    /**
     * Matching is exact and case-sensitive, because a String switch compares with equals.
     * "missing" gives MISSING, but "Missing", "" or any other text gives null. A null argument
     * also gives null; it is checked first because switching on a null String throws.
     */
    public static DriverNoteRefundState fromString(String stringVal) {
        if (stringVal != null) {
                switch (stringVal) {
                    case "missing":
                        return MISSING;
                    case "damaged_not_returned":
                        return DAMAGED_NOT_RETURNED;
                    case "damaged_returned":
                        return DAMAGED_RETURNED;
                    case "substitute_rejected":
                        return SUBSTITUTE_REJECTED;
                    case "wrong_product":
                        return WRONG_PRODUCT;
                    case "poor_quality":
                        return POOR_QUALITY;
                    case "clear_refund_request":
                        return CLEAR_REFUND_REQUEST;
                    case "no_proof_of_age":
                        return NO_PROOF_OF_AGE;
                }
            }
        return null;
    }

    /**
     * Being static, it accepts null and returns null for it. Every constant has a case, so any
     * non-null argument yields its string.
     */
    public static String stringValue(DriverNoteRefundState source) {
        if (source != null) {
            switch (source) {
                case MISSING:
                    return "missing";
                case DAMAGED_NOT_RETURNED:
                    return "damaged_not_returned";
                case DAMAGED_RETURNED:
                    return "damaged_returned";
                case SUBSTITUTE_REJECTED:
                    return "substitute_rejected";
                case WRONG_PRODUCT:
                    return "wrong_product";
                case POOR_QUALITY:
                    return "poor_quality";
                case NO_PROOF_OF_AGE:
                    return "no_proof_of_age";
                case CLEAR_REFUND_REQUEST:
                    return "clear_refund_request";
            }
        }
        return null;
    }

    /**
     * Every constant has a case here, and the texts come from the given Resources, so the labels
     * follow the resource configuration such as the locale.
     */
    public String getLabel(Resources res) {
        switch (this) {
            case MISSING:
                return res.getString(R.string.driver_app_return_reason_missing);
            case DAMAGED_NOT_RETURNED:
                return res.getString(R.string.driver_app_return_reason_damaged_not_returned);
            case DAMAGED_RETURNED:
                return res.getString(R.string.driver_app_return_reason_damaged_returned);
            case SUBSTITUTE_REJECTED:
                return res.getString(R.string.driver_app_return_reason_substitute_rejected);
            case WRONG_PRODUCT:
                return res.getString(R.string.driver_app_return_reason_wrong_product);
            case POOR_QUALITY:
                return res.getString(R.string.driver_app_return_reason_poor_quality);
            case NO_PROOF_OF_AGE:
                return res.getString(R.string.driver_app_return_no_proof_of_age);
            case CLEAR_REFUND_REQUEST:
                return res.getString(R.string.driver_app_return_clear_refund_request);
        }
        // Java needs a return statement after a switch on an enum even when every constant has a
        // case; with all eight constants covered, this line is not reached.
        return "";
    }
}
