/*
 * Walks a guest's delivery checkout one screen at a time. Each step taps through its screen and
 * returns true only once the next screen's marker view appears, so callers chain the steps with &&
 * and stop at the first failure. The steps must run in the order toPaymentChoice uses:
 * menuToBasket, checkoutAsGuest, contactDetails, deliverToBillingAddress. reveal finds a shown
 * view and scrolls its nearest scrolling ancestor so the view sits in the upper third of the
 * viewport, and most taps go through it. pickOrderTime and chooseInList work the pick-one dialogs.
 */
package com.garrevio.whitelabel.fragments.checkout;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;

import org.robolectric.RuntimeEnvironment;

/**
 * Steps shared by the checkout job tests: from the launch, through the menu with two gyoza in the basket, the
 * guest's contact details and delivery address, to the order time and payment choice (OrderTimeFragment).
 */
final class Checkout_Steps {

    /**
     * Used both to search for the store and as the typed billing postcode, which the cash test
     * compares with the order's delivery address.
     */
    static final String POSTCODE = "HN1 1AA";
    /**
     * E-mail typed into the guest contact form by contactDetails.
     */
    static final String EMAIL = "robin@example.com";

    private Checkout_Steps() {
    }

    /**
     * Launch, store search for the postcode, two gyoza (£11, over the zone's minimum spend) from Small plates, then
     * the basket tab. True when the basket shows with the server's basket holding the two.
     */
    static boolean menuToBasket(AppHarness app) {
        return menuToBasket(app, 2);
    }

    /** As menuToBasket, with this many gyoza. */
    static boolean menuToBasket(AppHarness app, int gyoza) {
        // Stops at the first navigation step that fails.
        if (!app.toStoreSearch() || !app.searchAndOpenMenu(POSTCODE) || !app.openCategory("Small plates")) return false;
        CustomerSteps.closeDialogs(app);
        for (int n = 1; n <= gyoza; n++) {
            app.tap(CustomerSteps.inRowOf(app, "Pork gyoza (5)", "btPlus"));
            int want = n;
            // Requires exactly one basket line, so any other item fails the step, and that line's
            // quantity must equal the taps so far.
            if (!app.waitFor("gyoza in the basket", 30_000, () -> CustomerSteps.basket(app).getAsJsonArray("lines").size() == 1
                    && CustomerSteps.basket(app).getAsJsonArray("lines").get(0).getAsJsonObject().get("quantity").getAsInt() == want)) return false;
            app.settle(500);
        }
        CustomerSteps.openTab(app, 1);
        app.settle(500);
        app.show("basket");
        // Success is judged by the checkout button showing, not by another look at the server
        // basket.
        return reveal(app, "cbCheckout") != null;
    }

    /** From the basket, checkout as a guest; true when the contact details form shows. */
    static boolean checkoutAsGuest(AppHarness app) {
        app.tap(reveal(app, "cbCheckout"));
        if (!app.waitFor("the checkout sign-in", 30_000, () -> app.find("btnContinueAsGuest") != null)) return false;
        app.show("checkout");
        // The guest choice skips sign-in and leads straight to the contact form.
        app.tap(app.find("btnContinueAsGuest"));
        return app.waitFor("the contact details", 30_000, () -> reveal(app, "cbContinue") != null);
    }

    /**
     * On the contact details form: the guest's name, e-mail and telephone, the billing address typed in (the
     * "enter address" choice), the terms accepted, then continue. True when the delivery address form shows.
     */
    static boolean contactDetails(AppHarness app) {
        app.settle(500);
        // The manual address choice shows the address fields. It must come first, because reveal
        // returns null for fields that are hidden.
        app.tap(reveal(app, "btnEnterAddress"));
        String[][] fields = {{"etFirstName", "Robin"}, {"etLastName", "Guest"}, {"etEmailCheckoutUserDetails", EMAIL},
                {"etTelephone", "07000 000123"}, {"etAddress1", "1 Quay Street"}, {"etTown", "Harbourton"}, {"etPostCode", POSTCODE}};
        // Fields are typed in the array's order, each one found afresh and scrolled into sight.
        for (String[] f : fields) app.type(reveal(app, f[0]), f[1]);
        // A single tap toggles the box, so the terms end up ticked only if the box starts
        // unticked.
        app.tap(reveal(app, "cbTermsAndConditions"));
        app.show("contact details");
        app.tap(reveal(app, "cbContinue"));
        return app.waitFor("the delivery address", 30_000, () -> app.find("cbContinueToOrder") != null);
    }

    /** On the delivery address form: deliver to the billing address, continue; true when the payment choice shows. */
    static boolean deliverToBillingAddress(AppHarness app) {
        app.settle(500);
        // Delivering to the billing address makes the order's delivery address the one typed on
        // the contact form.
        app.tap(reveal(app, "cbUseBilling"));
        app.settle(500);
        app.show("delivery address");
        app.tap(reveal(app, "cbContinueToOrder"));
        // llTimePeriod marks the combined order time and payment screen.
        boolean shown = app.waitFor("the order time and payment", 30_000, () -> app.find("llTimePeriod") != null);
        app.settle(1000);
        app.show("order time and payment");
        return shown;
    }

    /**
     * On the order time and payment screen: taps the time row and picks the time at this place of the list the app
     * offers (0 is ASAP). Returns the picked time as the list showed it, or null.
     */
    static String pickOrderTime(AppHarness app, int place) {
        app.tap(reveal(app, "tvTimePeriod"));
        if (!app.waitFor("the times", 10_000, () -> app.find("md_contentRecyclerView") != null)) return null;
        ViewGroup list = (ViewGroup) app.find("md_contentRecyclerView");
        // Only the child views the list has laid out count, so a place beyond them returns null.
        if (list.getChildCount() <= place) return null;
        View row = list.getChildAt(place);
        // The label is read from the row's md_title text, exactly as the dialog shows it.
        String label = ((TextView) row.findViewById(id("md_title"))).getText().toString();
        // The row is chosen again by its text, so if two rows share a label, whichever one
        // findText returns is tapped.
        return chooseInList(app, label) ? label : null;
    }

    /** In the pick-one list dialog over the screen: taps the row with this text, then OK. False if no row has it. */
    static boolean chooseInList(AppHarness app, String text) {
        app.show("list");
        View row = app.findText(text);
        // Both a row with the text and the OK button must exist before anything is tapped.
        if (row == null || app.find("md_buttonDefaultPositive") == null) return false;
        app.tap(row);
        app.tap(app.find("md_buttonDefaultPositive"));
        app.settle(500);
        return true;
    }

    /** All of the above: from the launch to the order time and payment choice of a guest's delivery order. */
    static boolean toPaymentChoice(AppHarness app) {
        return menuToBasket(app) && checkoutAsGuest(app) && contactDetails(app) && deliverToBillingAddress(app);
    }

    /**
     * The shown view with this id name on the page shown, scrolled into sight as a user scrolls to it (a form's lower
     * fields lie below the screen's end), or null.
     */
    static View reveal(AppHarness app, String idName) {
        View v = app.findInPage(idName);
        // A missing or hidden view gives null at once, with no scrolling and no settle.
        if (v == null || !v.isShown()) return null;
        int top = 0;
        // Climbs the parents, summing each view's getTop to get its offset in the nearest
        // scrolling ancestor's content. Example: a field at offset 900 in a 600-high ScrollView
        // scrolls it to 900 − 200 = 700, a third of the way down the viewport. Math.max keeps the
        // scroll from going negative for views near the top.
        for (View c = v; c.getParent() instanceof View; c = (View) c.getParent()) {
            View p = (View) c.getParent();
            top += c.getTop();
            if (p instanceof ScrollView || p instanceof NestedScrollView) {
                p.scrollTo(0, Math.max(0, top - p.getHeight() / 3));
                // Only the nearest scrolling ancestor is moved; any outer scroller is left as it
                // is.
                break;
            }
        }
        // Lets the layout settle after the scroll, before the caller taps or reads the view.
        app.settle(200);
        return v;
    }

    private static int id(String idName) {
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
    }
}
