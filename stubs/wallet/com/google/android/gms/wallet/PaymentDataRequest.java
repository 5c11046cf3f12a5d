// Stand-in for PaymentDataRequest of Google Pay (com.google.android.gms:play-services-wallet),
// which no registry serves here.
package com.google.android.gms.wallet;

public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    /** @throws IllegalArgumentException when the text is not a JSON object */
    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(PaymentData.checkJsonObject(json));
    }
}
