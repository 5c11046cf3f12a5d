/*
 * Helpers that the store-picker tests run against an AppHarness. otherStores searches a postcode
 * both stores serve and opens the picker from the start screen's link. pick then taps a listed
 * store and waits for the picker to close. The picker counts as open while a view with id
 * tvStoreTitle exists and as closed once it is gone, so pick only works after otherStores has left
 * the picker on screen. readable and described look at the start screen's own texts and need no
 * picker.
 */
package com.garrevio.whitelabel.fragments.storepicker;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;

/** Steps of the jobs that choose another store on the start screen: the "view other stores" link and its picker. */
public final class StorePicker_Steps {

    /** The seed's postcode that both stores deliver to, so that the start screen offers the other store. */
    public static final String BOTH_DELIVER = "HN1 2BB";

    private StorePicker_Steps() {
    }

    /**
     * A view of the current screen by its id name, shown or not: the start screen's store description sits below
     * the bottom of a small screen (a user reads it on a taller one).
     */
    public static View view(AppHarness app, String idName) {
        int id = app.activity().getResources().getIdentifier(idName, "id", app.activity().getPackageName());
        return app.activity().findViewById(id);
    }

    /** The first text on the screen that starts with this (a store row: its name, then its distance), or null. */
    public static String textStarting(AppHarness app, String start) {
        // Goes through app.texts() in order, so when two texts share the prefix the first one
        // wins; a name that is the start of a longer store name would also match that longer row.
        for (String t : app.texts()) if (t.startsWith(start)) return t;
        return null;
    }

    /** Searches the postcode two stores deliver to and taps "view other stores"; true when the picker lists the store. */
    public static boolean otherStores(AppHarness app, String listed) {
        CustomerSteps.searchPostcode(app, BOTH_DELIVER);
        // Dialogs that open after the search would cover the link, so they are closed before it is
        // looked up.
        app.closeDialogs();
        View other = view(app, "tvViewOtherStores");
        // A hidden link means the start screen offers no other store, and that is reported as
        // false rather than as a failed tap.
        if (other.getVisibility() != View.VISIBLE) return false;
        app.tap(other);
        // The picker's title appearing is the sign that it opened; after 30 seconds without it the
        // step gives up with false.
        if (!app.waitFor("the store picker", 30_000, () -> app.find("tvStoreTitle") != null)) return false;
        // The pause lets the list fill before its texts are read, and dialogs are closed again in
        // case loading opened one.
        app.settle(500);
        app.closeDialogs();
        app.show("store picker");
        return textStarting(app, listed) != null;
    }

    /** Taps the store's row in the picker; true when the picker closed on the server's answer. */
    public static boolean pick(AppHarness app, String store) {
        // The row is found by its prefix, because its full text also carries the distance; this
        // relies on otherStores having left that row on screen.
        app.tap(app.findText(textStarting(app, store)));
        // The title going away means the picker closed, which the doc ties to the server's answer;
        // the pause and screenshot run whatever the result.
        boolean picked = app.waitFor("the store picked", 30_000, () -> app.find("tvStoreTitle") == null);
        app.settle(500);
        app.show("picked");
        return picked;
    }

    /**
     * True when the text reads well on what lies under it (the nearest background colour, over the white window):
     * a contrast of at least 3 to 1.
     */
    public static boolean readable(TextView text) {
        int back = Color.WHITE;
        // Walks from the text up through its parents and stops at the first one painted with a
        // plain ColorDrawable; backgrounds of other drawable kinds are passed over, and with none
        // found the white window is assumed.
        for (View v = text; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getBackground() instanceof ColorDrawable) {
                // Composing over white turns a translucent background into the colour actually
                // seen, so 50% black becomes mid grey; an opaque colour comes out unchanged.
                back = ColorUtils.compositeColors(((ColorDrawable) v.getBackground()).getColor(), Color.WHITE);
                break;
            }
        }
        // The text colour is composed over that background for the same reason, and the two are
        // compared: black on white gives 21 to 1 and passes, while white text on a white
        // background gives 1 to 1 and fails.
        return ColorUtils.calculateContrast(ColorUtils.compositeColors(text.getCurrentTextColor(), back), back) >= 3;
    }

    /** What the start screen says about the store it offers. */
    public static String described(AppHarness app) {
        // Cast to TextView because the view is looked up by id name; a view of another type under
        // that name would throw here.
        return ((TextView) view(app, "tvAvailabilityBodyCentered")).getText().toString();
    }
}
