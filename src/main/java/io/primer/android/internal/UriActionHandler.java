/*
 * Abstract handler with hooks for start, result, handling a Uri and opening a Uri. It also holds a
 * mutable CheckoutViewModel field that subclasses can read.
 */
package io.primer.android.internal;

import android.net.Uri;

import org.json.JSONException;

public abstract class UriActionHandler extends AbstractMarker {

    public CheckoutViewModel state;

    public abstract void onResult(String message, String status) throws JSONException;
    public abstract void onStart();

    public abstract void handleUri(Uri uri);
    public abstract void openUri(Uri url);


    // Default-argument bridge: always handles a null uri
    public static void handleUri$default(UriActionHandler uriActionHandler, Uri uri, int i, Object obj) {
        uriActionHandler.handleUri(null);
    }
}
