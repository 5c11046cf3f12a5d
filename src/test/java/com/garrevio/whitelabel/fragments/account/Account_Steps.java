package com.garrevio.whitelabel.fragments.account;

import android.view.View;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;

/** Steps shared by the account job tests: from the launch to the signed-in account tab, and its buttons. */
final class Account_Steps {

    static final String EMAIL = "alex@example.com";

    private Account_Steps() {
    }

    /** Launch, store search for the seed's first postcode, menu, account tab, sign in as the seed's first customer. */
    static boolean signedInAccount(AppHarness app, String postcode) {
        if (!app.toStoreSearch() || !app.searchAndOpenMenu(postcode)) return false;
        CustomerSteps.openTab(app, 2); // the account tab
        app.waitFor("the sign-in form", 30_000, () -> app.find("etEmailLoginForAccount") != null);
        app.type(app.find("etEmailLoginForAccount"), EMAIL);
        app.type(app.find("etPasswordLoginForAccount"), "secret123");
        app.tap(app.find("cbLogin"));
        boolean in = app.waitFor("the account", 60_000, () -> app.find("tvUserEmail") != null);
        app.settle(500);
        app.closeDialogs();
        app.show("account");
        return in;
    }

    /** Taps the account screen's button with this text; true when the screen changed. */
    static boolean openButton(AppHarness app, String text, String shownId) {
        View b = app.findText(text);
        if (b == null) return false;
        app.tap(b);
        boolean open = app.waitFor(text, 30_000, () -> app.find(shownId) != null);
        app.settle(500);
        app.show(text);
        return open;
    }
}
