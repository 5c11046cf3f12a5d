/*
 * Holds the shared About step: from the store search to a store's page.
 */
package com.garrevio.whitelabel.fragments.about;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;

/** Steps of the About jobs. */
public final class About_Steps {

    private About_Steps() {
    }

    /**
     * From the store search: the menu of the store found for the postcode, the About tab, and the store's row
     * (scrolled to, as a user does) tapped. True when the store's page shows its address.
     */
    public static boolean storePage(AppHarness app, String postcode, String store, String address) {
        // Every step returns false as soon as it fails, so the caller's assertion reports where
        // the app stood.
        if (!app.searchAndOpenMenu(postcode)) return false;
        CustomerSteps.closeDialogs(app);
        CustomerSteps.openTab(app, 4);
        if (!app.waitFor("the about tab", 30_000, () -> app.find("rvAboutUs") != null)) return false;
        app.settle(1000);
        ((NestedScrollView) app.find("rvAboutUs")).fullScroll(View.FOCUS_DOWN);
        // The one-slot array lets the polling lambda hand the matched row text back out.
        String[] row = new String[1];
        if (!app.waitFor("the store's row", 30_000, () -> {
            row[0] = app.texts().stream().filter(t -> t.startsWith(store)).findFirst().orElse(null);
            return row[0] != null;
        })) return false;
        app.tap(app.findText(row[0]));
        // The result is kept before the settle and the show, so those still run when the page
        // never appears.
        boolean shown = app.waitFor("the store's page", 15_000, () -> app.texts().stream().anyMatch(t -> t.contains(address)));
        app.settle(500);
        app.show("store page");
        return shown;
    }
}
