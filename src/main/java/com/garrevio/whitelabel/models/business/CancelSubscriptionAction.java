package com.garrevio.whitelabel.models.business;

/**
 * How a subscription can be cancelled
 */
public enum CancelSubscriptionAction {

    /**
     * Subscription can be cancelled by the App
     */
    MEMBER_ENABLED,
    /**
     * No way to cancel subscription via App
     */
    TELEPHONE;


    /**
     * Returns null for null or unknown input, so callers must handle a missing action.
     */
    public static CancelSubscriptionAction fromString(String value) {
        if(value!=null) {
            switch (value) {
                case "member_enabled": return MEMBER_ENABLED;
                case "telephone": return TELEPHONE;
                default: return null;
            }
        }
        return null;
    }
}
