/*
 * Maps the hosted payment page version given in JSON onto an enum, with NO_INFO for anything else.
 */
package com.garrevio.whitelabel.models.business;

public enum RealexHostedPaymentVersion {
    VERSION_1,
    VERSION_2,
    NO_INFO;


    /**
     * Only exact "v1" and "v2" match; null, "V1" or any other value gives NO_INFO.
     */
    public static RealexHostedPaymentVersion fromString(String value){
        if(value != null) {
            switch (value) {
                case "v1": {
                    return VERSION_1;
                }
                case "v2": {
                    return VERSION_2;
                }
            }
        }
        return NO_INFO;
    }
}
