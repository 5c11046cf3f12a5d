/*
 * Drives the store-list start screen, a pager whose page 0 is the list and page 1 the picked
 * store's order methods. toStoreList and pick move between the two, and toPage confirms the pager
 * has really settled on a page. method, with withText, finds a method's button by its label, and
 * chooseMethod taps it to reach the menu. Each step returns false on a timed-out wait instead of
 * asserting, so the test decides what to report.
 */
package com.garrevio.whitelabel.activities.startactivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.garrevio.whitelabel.AppHarness;

/** Steps of the jobs on the store-list start screen (business 275 of the seed, interface_type store_list). */
public final class StoreList_Steps {

    /** The seed's business that starts on the list of its stores. */
    public static final int STORE_LIST_BUSINESS = 275;

    private StoreList_Steps() {
    }

    /**
     * From the launch to the store list, the location asked for at its start declined ("Don't allow"); true when
     * the list shows the store.
     */
    public static boolean toStoreList(AppHarness app, String listed) {
        // toStartScreen waits for a view with this id name; false means the list never appeared.
        if (!app.toStartScreen("rvStores")) return false;
        boolean shown = app.waitFor("the stores", 30_000, () -> app.findText(listed) != null);
        app.show("store list");
        return shown;
    }

    /** Taps the store's row in the list; true when the order-method page shows its order methods. */
    public static boolean pick(AppHarness app, String store) {
        app.tap(app.findText(store));
        // The container must hold at least one child, not just exist, so a page with no methods
        // yet fails the wait.
        boolean shown = toPage(app, 1) && app.waitFor("the order methods", 30_000,
                () -> app.find("llOrderTypesContainer") != null && ((ViewGroup) app.find("llOrderTypesContainer")).getChildCount() > 0);
        app.settle(1000);
        app.show("order methods of " + store);
        return shown;
    }

    /**
     * Waits for the start screen's pager to show this page. The pager scrolls to a page as the screen redraws;
     * nothing draws under Robolectric, so its scroll is run on by hand.
     */
    public static boolean toPage(AppHarness app, int index) {
        ViewPager pager = app.activity().findViewById(com.garrevio.whitelabel.R.id.vp2Container);
        return app.waitFor("page " + index, 10_000, () -> {
            pager.computeScroll();
            // Both must hold. The current item changes at once, but scrollX reaches the page's
            // offset only when the scroll ends; for example, on a pager 720 pixels wide, page 1
            // needs scrollX 720.
            return pager.getCurrentItem() == index && pager.getScrollX() == index * pager.getWidth();
        });
    }

    /**
     * The order method's button on the order-method page, or null. Below the picked store's opening hours the buttons
     * may lie under the screen's end, in the page's scroll view: found in their container, and tapping one scrolls
     * it into sight as a user does.
     */
    public static View method(AppHarness app, String text) {
        return withText(app.find("llOrderTypesContainer"), text);
    }

    private static View withText(View v, String text) {
        // Views that are gone or invisible are skipped, and so is everything under them.
        if (v == null || v.getVisibility() != View.VISIBLE) return null;
        // Text is matched trimmed and ignoring case, so a label that differs only in capitals or
        // spaces still matches.
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equalsIgnoreCase(text)) return v;
        // Searches depth first in child order, and the first match wins. For a view that is not a
        // group the loop never runs.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the order method's button; true when the menu's screen opens. */
    public static boolean chooseMethod(AppHarness app, String method) {
        View button = method(app, method);
        // With no matching button the step ends without a tap.
        if (button == null) return false;
        app.tap(button);
        // Only the screen name is awaited here; callers check the basket afterwards.
        boolean menu = app.waitFor("the menu", 60_000, () -> app.screenName().equals("MainActivity"));
        app.settle(500);
        app.closeDialogs();
        app.show("menu");
        return menu;
    }
}
