/*
 * Holds stateless helpers for the menu tests. backTo presses Back and polls until the main screen
 * shows a given category. within compares the on-screen rectangles of two views.
 */
package com.garrevio.whitelabel.fragments.menu;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.R;

/** Steps shared by the menu's job tests and the campaigns that open a place on the menu. */
public final class Menu_Steps {

    private Menu_Steps() {
    }

    /**
     * Goes back as a user does (the system's Back) and waits for the menu to show this category: its name as the
     * screen's title and its search hint. True when it does.
     */
    public static boolean backTo(AppHarness app, String category) {
        app.activity().onBackPressed();
        // The expected hint comes from the same string resource the screen uses, filled in with
        // the category, so it follows any change of wording.
        String hint = app.activity().getString(R.string.menu_fragment_search_search_with_category, category);
        // All three conditions must hold at once: the screen is MainActivity, the toolbar title
        // equals the category, and the search hint matches. The poll gives up after 30 s, and
        // false is returned.
        boolean shown = app.waitFor(category, 30_000, () -> "MainActivity".equals(app.screenName())
                && category.contentEquals(((TextView) app.find("toolbarTitle")).getText())
                && hint.contentEquals(((TextView) app.find("etSearch")).getHint()));
        app.show("back to " + category);
        return shown;
    }

    /** Whether the view lies on screen inside the other one (a name drawn on its image, a title in its bar). */
    public static boolean within(View outer, View inner) {
        Rect o = new Rect(), i = new Rect();
        // getGlobalVisibleRect is false for a view with no visible part, which makes the result
        // false. Rect.contains also accepts an inner rectangle that touches the outer one's edges.
        return outer != null && inner != null && outer.getGlobalVisibleRect(o) && inner.getGlobalVisibleRect(i) && o.contains(i);
    }
}
