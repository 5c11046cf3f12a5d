// Stand-in for Places of the Google Places SDK (com.google.android.libraries.places), whose served
// 6.x lacks these calls. Its client answers autocomplete queries from a small address list shipped
// with this stand-in; no Google server is asked.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

public final class Places {
    private static String apiKey;

    private Places() {
    }

    /**
     * The context is ignored and the key is only stored; unlike the real SDK, it is never sent
     * anywhere.
     */
    public static synchronized void initialize(Context context, String apiKey) {
        if (apiKey == null || apiKey.isEmpty()) {
            throw new IllegalArgumentException("Places must be initialized with an API key");
        }
        Places.apiKey = apiKey;
    }

    public static synchronized boolean isInitialized() {
        return apiKey != null;
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (apiKey == null) {
            throw new IllegalStateException("Places must be initialized first");
        }
        return new PlacesClient();
    }
}
