// Stand-in for IsReadyToPayRequest of Google Pay (com.google.android.gms:play-services-wallet),
// which no registry serves here.
package com.google.android.gms.wallet;

public final class IsReadyToPayRequest {
    private final String json;

    private IsReadyToPayRequest(String json) {
        this.json = json;
    }

    /** @throws IllegalArgumentException when the text is not a JSON object */
    public static IsReadyToPayRequest fromJson(String json) {
        return new IsReadyToPayRequest(PaymentData.checkJsonObject(json));
    }
}
