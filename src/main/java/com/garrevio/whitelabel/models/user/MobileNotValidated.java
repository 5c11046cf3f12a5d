/*
 * Parses a mobile-validation state string into one of three constants. Null and any unknown string
 * yield NONE.
 */
package com.garrevio.whitelabel.models.user;

public enum MobileNotValidated {

    NONE,
    CODE_SENT,
    CODE_NOT_SENT;

    public static MobileNotValidated fromString(String s) {

        if (s != null) {

            switch (s) {

                // Matching is case-sensitive, so "CODE_SENT" maps to NONE.
                case "code_sent":
                    return CODE_SENT;
                case "code_not_sent":
                    return CODE_NOT_SENT;
                case "none":
                default:
                    return NONE;
            }

        } else {

            return NONE;
        }
    }
}
