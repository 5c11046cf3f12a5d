/*
 * Signature-capture policy parsed from lower-case setting strings.
 */
package com.garrevio.whitelabel.models.driverappsettings;

public enum RecordSignatureType {
    ALWAYS,
    NEVER,
    PROOF_OF_AGE
    ;

    /**
     * The match is exact and case-sensitive. Null, "Always" or any unknown text yields ALWAYS, so
     * the result is never null.
     */
    public static RecordSignatureType fromString(String type) {
        if (type != null) {
            switch (type) {
                case "always":
                    return ALWAYS;
                case "never":
                    return NEVER;
                case "proof_of_age":
                    return PROOF_OF_AGE;
                default:
                    return ALWAYS;
            }
        } else {
            return ALWAYS;
        }
    }
}
