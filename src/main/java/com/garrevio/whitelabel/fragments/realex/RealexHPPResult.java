/*
 * Reads six string entries from the payment result map by fixed key, and exposes the success
 * check, the loyalty points and the session token. The message, orderId and businessOrderId values
 * are stored but have no accessor.
 */
package com.garrevio.whitelabel.fragments.realex;

import java.util.Map;

/**
 * Container for parsing data received from Realex,
 * provided as a map of result parameters
 *
 */
public final class RealexHPPResult {

    private static final String PARAM_STATUS = "status";
    private static final String PARAM_MESSAGE = "message";
    private static final String PARAM_ORDER_ID = "orderId";
    private static final String PARAM_BUSINESS_ORDER_ID = "businessOrderId";
    private static final String PARAM_POINTS_EARNED = "pointsEarned";
    private static final String PARAM_SESSION_TOKEN = "sessionToken";

    private String status;
    private String message;
    private String orderId;
    private String businessOrderId;
    private String pointsEarned;
    private String sessionToken;


    /**
     * Missing keys leave the matching field null, and params itself must not be null.
     */
    RealexHPPResult(Map<String, String> params) {
        status = params.get(PARAM_STATUS);
        message = params.get(PARAM_MESSAGE);
        orderId = params.get(PARAM_ORDER_ID);
        businessOrderId = params.get(PARAM_BUSINESS_ORDER_ID);
        pointsEarned = params.get(PARAM_POINTS_EARNED);
        sessionToken = params.get(PARAM_SESSION_TOKEN);
    }


    public boolean isSuccess() {
        // Only the exact string "1" succeeds; null, "0" or " 1" all give false.
        return status != null && status.equals("1");
    }

    public int getLoyaltyPoints() {
        try {
            // Input such as null, "abc" or " 5" makes parseInt throw, so it counts as 0 points.
            return Integer.parseInt(pointsEarned);
        } catch (Exception e) {
            return 0;
        }
    }


    public String getSessionToken() {
        return sessionToken;
    }

}
