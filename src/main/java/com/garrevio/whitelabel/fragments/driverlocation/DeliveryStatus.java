/*
 * Maps the server's numeric delivery stage to one of five constants.
 */
package com.garrevio.whitelabel.fragments.driverlocation;

/**
 * Stage of a delivery as the server reports it in "delivery_status" (and in the Pusher event's
 * orderDeliveryStatus): 1 not yet dispatched, 2 driver on the way, 3 delivered, 4 failed; any
 * other code is UNKNOWN.
 */
public enum DeliveryStatus {
    UNKNOWN(0),
    NOT_DISPATCHED(1),
    EN_ROUTE(2),
    DELIVERY_FINISHED(3),
    DELIVERY_FAILED(4);

    private final int code;

    DeliveryStatus(int code) {
        this.code = code;
    }

    /**
     * Scans all the constants and returns the first whose code matches. Both 0 and an unlisted
     * code such as 7 give UNKNOWN, so UNKNOWN does not tell an explicit zero from an unrecognised
     * code.
     */
    public static DeliveryStatus parse(int code) {
        for (DeliveryStatus status : values()) {
            if (status.code == code)
                return status;
        }
        return UNKNOWN;
    }
}
