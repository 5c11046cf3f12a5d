/*
 * openPlayStore tries the market: scheme first and falls back to the web page. getDialogAction
 * wraps that call in an update dialog whose action runs it with the application context taken from
 * DI.
 */
package com.garrevio.whitelabel.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;

/**
 * Sends the user to this app's Play Store page, e.g. when the server requires a newer version.
 */
public final class PlayStoreHelper {

    /**
     * Only static helpers; the private constructor stops anyone creating instances.
     */
    private PlayStoreHelper() {
    }

    /**
     * Opens the Play Store app, or the store's web page where that app is missing.
     */
    public static void openPlayStore(Context context) {
        final String packageName = context.getPackageName();
        try {
            context.startActivity(storeIntent("market://details?id=" + packageName));
        } catch (ActivityNotFoundException e) {
            // If no browser handles this URL either, its ActivityNotFoundException reaches the
            // caller.
            context.startActivity(storeIntent("https://play.google.com/store/apps/details?id=" + packageName));
        }
    }

    /**
     * The "update required" dialog; its button opens the Play Store.
     */
    public static DialogAction getDialogAction() {
        return DialogAction.getInstance(R.string.app_update_required_title, R.string.app_update_required_body,
                () -> openPlayStore(DI.getAppComponent().app()));
    }

    private static Intent storeIntent(String url) {
        // Also started from the application context, which needs a new task.
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
