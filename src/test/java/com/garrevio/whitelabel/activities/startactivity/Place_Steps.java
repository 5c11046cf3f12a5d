/*
 * Drives a place order through the app's screens with AppHarness. addToBasket puts one item in the
 * basket and opens the basket tab. choose picks a place from a selector's dialog, and
 * payCashAsGuest checks out as a guest and pays cash. Each step returns false as soon as a wait
 * times out, so callers assert on the result and put the harness's state in the message. reveal is
 * the lookup all of them share: it finds a view only if it is shown, then scrolls it into sight
 * before it is tapped or typed into.
 */
package com.garrevio.whitelabel.activities.startactivity;

import android.graphics.Rect;
import android.view.View;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;

/**
 * Steps of the orders to a place of the store (a table, a custom place, a room): the place picked in the basket, and a
 * guest's cash order from the basket to its confirmation.
 */
final class Place_Steps {

    private Place_Steps() {
    }

    /** Opens the menu's category, adds one of the item and opens the basket; true when the server's basket holds it. */
    static boolean addToBasket(AppHarness app, String category, String item) {
        if (!app.openCategory(category)) return false;
        CustomerSteps.closeDialogs(app);
        app.tap(CustomerSteps.inRowOf(app, item, "btPlus"));
        // The wait reads the server's basket, not the screen, and expects exactly one line, so it
        // holds only if the basket was empty before; an item already there would make it time out.
        if (!app.waitFor(item + " in the basket", 30_000, () -> CustomerSteps.basket(app).getAsJsonArray("lines").size() == 1)) return false;
        app.settle(500);
        // Tab 1 is the basket tab, which choose and payCashAsGuest start from.
        CustomerSteps.openTab(app, 1);
        app.settle(500);
        return true;
    }

    /** Taps the basket's place selector, then the place in the server's list the app shows, then OK; true when picked. */
    static boolean choose(AppHarness app, String selector, String place) {
        app.tap(reveal(app, selector));
        // The dialog counts as ready only when both the place's text and its OK button exist. Both
        // are looked up again after the wait rather than kept.
        if (!app.waitFor(place, 20_000, () -> app.findText(place) != null && app.find("md_buttonDefaultPositive") != null)) return false;
        app.show(place);
        app.tap(app.findText(place));
        app.tap(app.find("md_buttonDefaultPositive"));
        app.settle(500);
        return true;
    }

    /**
     * From the basket: checkout as a guest with name, e-mail and telephone (an order to a place needs no address),
     * the terms accepted, pay cash and confirm; true when the order complete screen shows.
     */
    static boolean payCashAsGuest(AppHarness app) {
        app.tap(reveal(app, "cbCheckout"));
        if (!app.waitFor("the checkout sign-in", 30_000, () -> app.find("btnContinueAsGuest") != null)) return false;
        app.tap(app.find("btnContinueAsGuest"));
        // reveal also serves as the ready check: it stays null until the continue button is shown,
        // and each call scrolls it into sight.
        if (!app.waitFor("the contact details", 30_000, () -> reveal(app, "cbContinue") != null)) return false;
        app.settle(500);
        String[][] fields = {{"etFirstName", "Robin"}, {"etLastName", "Guest"}, {"etEmailCheckoutUserDetails", "robin@example.com"},
                {"etTelephone", "07000 000123"}};
        // Each field is revealed before typing, so fields lower in the long form are scrolled into
        // sight first.
        for (String[] f : fields) app.type(reveal(app, f[0]), f[1]);
        app.tap(reveal(app, "cbTermsAndConditions"));
        app.tap(reveal(app, "cbContinue"));
        if (!app.waitFor("the payment choice", 30_000, () -> reveal(app, "bPayCash") != null)) return false;
        app.show("payment");
        app.tap(reveal(app, "bPayCash"));
        // Paying cash asks for confirmation in a dialog whose positive button has the same id that
        // choose taps.
        if (!app.waitFor("the confirmation", 10_000, () -> app.find("md_buttonDefaultPositive") != null)) return false;
        app.tap(app.find("md_buttonDefaultPositive"));
        // The result is kept and the screen recorded before returning, so the last screen is shown
        // even when this wait times out.
        boolean done = app.waitFor("the order complete", 30_000, () -> app.find("tvThanksForOrderHeader") != null);
        app.show("order complete");
        return done;
    }

    /**
     * The shown view with this id name on the page shown or a window over it, scrolled into sight as a user scrolls to
     * it (the basket's and the checkout's columns are longer than the screen), or null. The basket's stand-in layout
     * keeps its place selectors as empty frames beside their labels, so they are found when shown, whatever their size.
     */
    static View reveal(AppHarness app, String idName) {
        View v = app.findInPage(idName);
        if (v == null || !v.isShown()) return null;
        // The rectangle covers the whole view in its own coordinates. true asks for an immediate
        // scroll rather than an animated one, and the settle lets layout catch up.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        app.settle(200);
        return v;
    }
}
