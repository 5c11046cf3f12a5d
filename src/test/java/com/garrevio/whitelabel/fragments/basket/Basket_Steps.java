/*
 * Drives the customer app from a store's menu into the basket, then reads back both the server's
 * basket JSON and the basket tab's views. The add steps tap a row's plus button and poll quantity,
 * which sums the server basket's lines, so each tap is confirmed by the server before the next
 * one. View lookups go through view, which takes a view the harness already finds or else one from
 * the shown page, scrolled into sight. shown, textIn, textOf and applyCoupon build on view.
 * startingWith and rowAfter search view trees by text prefix for picker rows.
 */
package com.garrevio.whitelabel.fragments.basket;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

/** Steps shared by the basket job tests: gyoza into the basket from the menu, the basket tab, and its views. */
final class Basket_Steps {

    /**
     * Item id matched against each server basket line's itemId by quantity.
     */
    static final int GYOZA = 201;

    private Basket_Steps() {
    }

    /** From the menu of the store found, opens "Small plates" and taps the gyoza's plus this many times. */
    static boolean addGyoza(AppHarness app, int count) {
        if (!app.openCategory("Small plates")) return false;
        CustomerSteps.closeDialogs(app);
        // Each tap waits until the server basket holds exactly n gyoza before the next tap.
        // Without that wait, a later tap could land before the earlier one reached the server and
        // the count would race. With count 2, the loop waits for 1 and then for 2; a count of 0
        // adds nothing and returns true.
        for (int n = 1; n <= count; n++) {
            app.tap(CustomerSteps.inRowOf(app, "Pork gyoza (5)", "btPlus"));
            // The lambda needs an effectively final copy of the loop counter.
            int want = n;
            if (!app.waitFor("gyoza x" + n, 30_000, () -> quantity(app, GYOZA) == want)) return false;
            app.settle(300);
        }
        return true;
    }

    static final int YUZU = 301;

    /** From the menu of the store found, opens "Drinks" and taps the yuzu lemonade's plus once. */
    static boolean addYuzu(AppHarness app) {
        if (!app.openCategory("Drinks")) return false;
        CustomerSteps.closeDialogs(app);
        app.tap(CustomerSteps.inRowOf(app, "Yuzu lemonade", "btPlus"));
        // The result of the wait is returned only after the settle, so a timeout still settles
        // before reporting false.
        boolean added = app.waitFor("yuzu lemonade", 30_000, () -> quantity(app, YUZU) == 1);
        app.settle(300);
        return added;
    }

    /** The quantity of the item in the server's basket, 0 if it has no line for it. */
    static int quantity(AppHarness app, int itemId) {
        int q = 0;
        // Sums every line carrying this id, so an item split over several lines counts in full. A
        // line without itemId or quantity throws rather than being skipped.
        for (JsonObject l : lines(app)) if (l.get("itemId").getAsInt() == itemId) q += l.get("quantity").getAsInt();
        return q;
    }

    static java.util.List<JsonObject> lines(AppHarness app) {
        // Fetches the basket afresh on every call, so a waitFor that polls quantity always sees
        // the server's current lines.
        JsonArray lines = CustomerSteps.basket(app).getAsJsonArray("lines");
        java.util.List<JsonObject> r = new java.util.ArrayList<>();
        for (int i = 0; i < lines.size(); i++) r.add(lines.get(i).getAsJsonObject());
        return r;
    }

    /** Opens the basket tab and waits until it lists the basket's lines. */
    static boolean openBasket(AppHarness app) {
        // Success depends only on rvBasketItems having child rows. An empty basket never passes,
        // so this returns false after the 30 s wait.
        CustomerSteps.openTab(app, 1);
        boolean open = app.waitFor("the basket", 30_000, () -> {
            View list = view(app, "rvBasketItems");
            return list instanceof ViewGroup && ((ViewGroup) list).getChildCount() > 0;
        });
        app.settle(500);
        app.show("basket");
        return open;
    }

    /**
     * The shown view with this id name on the page shown (not another tab's). One below the screen's end (the
     * basket's and the item screen's columns are longer than the screen) is scrolled into sight first, as a user
     * scrolls to it.
     */
    static View view(AppHarness app, String idName) {
        View v = app.find(idName);
        // A view that find returns is used as it is, with no scrolling.
        if (v != null) return v;
        v = app.findInPage(idName);
        // Only a shown view is scrolled. A view that is not shown is still returned, so callers
        // check isShown themselves. With immediate set to true, the parents scroll without
        // animation.
        if (v != null && v.isShown()) v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        return v;
    }

    /** Whether the view with this id name shows on the page shown (once scrolled to, where it lies below the screen's end). */
    static boolean shown(AppHarness app, String idName) {
        View v = view(app, idName);
        return v != null && v.isShown();
    }

    /** The text of the view with this id name inside the basket's view with the other id name. */
    static String textIn(AppHarness app, String containerId, String idName) {
        View box = view(app, containerId);
        // The inner id is looked up only inside the container, so a view with the same id
        // elsewhere is not matched. A missing container gives null.
        View v = box == null ? null : box.findViewById(id(idName));
        // A hidden text view counts as absent and gives null, not its text.
        return v instanceof TextView && v.isShown() ? ((TextView) v).getText().toString().trim() : null;
    }

    static int id(String idName) {
        // getIdentifier returns 0 for an unknown name, and no view is then found for it.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The shown text view, top-most window first, whose text starts with this (a row of a picker: "Large (£13.50)"). */
    static View startingWith(AppHarness app, String prefix) {
        java.util.List<View> windows = app.windows();
        // Walks the harness's window list from its end, so a later window, such as a picker
        // dialog, wins over the screen beneath it.
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = startingWith(windows.get(i), prefix);
            if (v != null) return v;
        }
        return null;
    }

    private static View startingWith(View v, String prefix) {
        // A hidden view hides its whole subtree, so the search stops there.
        if (!v.isShown()) return null;
        // Depth-first: a view's own text is tested before its children's, and the first match
        // wins.
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().startsWith(prefix)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = startingWith(((ViewGroup) v).getChildAt(i), prefix);
                if (f != null) return f;
            }
        return null;
    }

    /** The first row a user can tap in the list after the row that names this (an option's first choice under its name). */
    static View rowAfter(AppHarness app, String listId, String name) {
        // The cast is unchecked, so a missing or non-group list throws instead of returning null.
        ViewGroup list = (ViewGroup) view(app, listId);
        boolean seen = false;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // The seen check runs before the name check. Once the named row is passed, the next
            // clickable row is returned. Example: rows "Size" (not clickable), "Small"
            // (clickable). "Size" sets seen, and the next iteration returns "Small". A named row
            // that is itself clickable is returned directly.
            if (seen && row.isClickable()) return row;
            if (startingWith(row, name) != null) {
                if (row.isClickable()) return row;
                seen = true;
            }
        }
        return null;
    }

    /** The server's basket's order method ("delivery", "collection", ...). */
    static String method(AppHarness app) {
        // Throws if the basket has no delivery object or no order_method.
        return CustomerSteps.basket(app).getAsJsonObject("delivery").get("order_method").getAsString();
    }

    /** The text of the basket's view with this id name, on one line. */
    static String textOf(AppHarness app, String idName) {
        View v = view(app, idName);
        // Collapses every whitespace run, newlines included, to one space. For example, "£1.50\n
        // each" becomes "£1.50 each".
        return v instanceof TextView ? ((TextView) v).getText().toString().trim().replaceAll("\\s+", " ") : null;
    }

    /** Types the code into the basket's voucher field and taps apply. */
    static void applyCoupon(AppHarness app, String code) {
        // Both the field and the button go through view, so they are scrolled into sight first.
        // Nothing waits for the coupon's result.
        app.type(view(app, "etVoucher"), code);
        app.tap(view(app, "btnApplyVoucher"));
    }
}
