// Stand-in for PaymentData of Google Pay (com.google.android.gms:play-services-wallet), which no
// registry serves here. Only a test makes one (fromJson) and hands it to PaymentsClient.
package com.google.android.gms.wallet;

import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentData {
    static final String EXTRA_PAYMENT_DATA = "com.google.android.gms.wallet.PaymentData";

    private final String json;

    private PaymentData(String json) {
        this.json = json;
    }

    /** @throws IllegalArgumentException when the text is not a JSON object */
    public static PaymentData fromJson(String json) {
        return new PaymentData(checkJsonObject(json));
    }

    /** The payment data AutoResolveHelper put in a result intent, or null. */
    public static PaymentData getFromIntent(Intent data) {
        String json = data == null ? null : data.getStringExtra(EXTRA_PAYMENT_DATA);
        return json == null ? null : new PaymentData(json);
    }

    public String toJson() {
        return json;
    }

    static String checkJsonObject(String json) {
        try {
            new JSONObject(json);
            return json;
        } catch (JSONException | NullPointerException e) {
            throw new IllegalArgumentException("Not a JSON object: " + json, e);
        }
    }
}
