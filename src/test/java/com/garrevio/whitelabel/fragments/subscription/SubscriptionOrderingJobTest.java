/*
 * Signs in the seeded subscriber of business 267, adds three portions of an item from the menu,
 * and saves the changed basket to the subscription from the basket tab. Each step waits on the
 * stub server's state: the basket's lines for the three portions, then the subscription's order
 * for the saved quantity. The basket's checkout button is looked at by its text, and it must stop
 * offering an update once the save has gone through.
 */
package com.garrevio.whitelabel.fragments.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;
import com.garrevio.whitelabel.fragments.account.Account_Steps;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Ordering by subscription (the seed's business 267): the subscriber changes the basket, and the basket's
 * button saves the change as the subscription's new order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SubscriptionOrderingJobTest {

    @Test
    public void aChangedBasketIsSavedAsTheSubscription() throws Exception {
        try (AppHarness app = AppHarness.start(267)) {
            assertTrue("sign-in form: " + app.state(), Account_Steps.signInForm(app, "HN1 1AA"));
            // Uses the subscriber and password that SubscriptionsJobTest also signs in with.
            Account_Steps.signIn(app, SubscriptionsJobTest.SUBSCRIBER, "weekly12");
            assertTrue("account: " + app.state(), app.waitFor("the account", 60_000, () -> app.find("tvUserEmail") != null));
            app.settle(500);
            // A dialog left over after sign-in would sit over the menu tabs, so it is closed
            // first.
            CustomerSteps.closeDialogs(app);

            CustomerSteps.openTab(app, 0);
            assertTrue("category: " + app.state(), app.openCategory("Small plates"));
            CustomerSteps.closeDialogs(app);
            // Each tap on the row's plus button adds one portion; three taps are meant to give
            // quantity 3.
            app.tap(CustomerSteps.inRowOf(app, "Pork gyoza (5)", "btPlus"));
            app.tap(CustomerSteps.inRowOf(app, "Pork gyoza (5)", "btPlus"));
            app.tap(CustomerSteps.inRowOf(app, "Pork gyoza (5)", "btPlus"));
            // Checked on the server's copy of the basket, so the taps count only once the app has
            // sent them.
            assertTrue("basket: " + app.state(), app.waitFor("the basket", 30_000, () -> gyoza(CustomerSteps.basket(app).getAsJsonArray("lines")) == 3));

            // Tab 1 is the basket, where the checkout button becomes an update button for a
            // subscriber.
            CustomerSteps.openTab(app, 1);
            assertTrue("update: " + app.state(), app.waitFor("the update button", 30_000, () -> update(app) != null));
            app.show("changed basket");
            app.tap(update(app));
            // Both conditions must hold: the server's subscription lists three gyoza, and the
            // button no longer offers an update, which means the screen saw the save finish.
            assertTrue("saved: " + app.state(), app.waitFor("the subscription", 30_000, () ->
                    "3".equals(item(app.server.subscription(SubscriptionsJobTest.SUBSCRIBER), "Pork gyoza (5)"))
                            && update(app) == null));
            app.show("saved");
            // The saved order has exactly one item, so the subscription now holds the changed
            // basket and nothing else.
            assertEquals(1, app.server.subscription(SubscriptionsJobTest.SUBSCRIBER).getAsJsonObject("order").getAsJsonArray("items").size());
            assertNull(app.state(), app.error());
        }
    }

    /** The basket's checkout control, at the end of the basket, while it offers to update the subscription; else null. */
    private static View update(AppHarness app) {
        View v = app.findInPage("cbCheckout");
        // The view must be a TextView that is shown and reads exactly "Update subscription";
        // contentEquals compares the text's characters, so styling spans on it do not matter.
        return v instanceof TextView && v.isShown() && "Update subscription".contentEquals(((TextView) v).getText()) ? v : null;
    }

    /**
     * Adds nothing up: it returns the quantity of the first basket line with item id 201, or 0
     * while there is none, so the wait keeps polling until the line appears.
     */
    private static int gyoza(JsonArray lines) {
        for (int i = 0; i < lines.size(); i++)
            if (lines.get(i).getAsJsonObject().get("itemId").getAsInt() == 201) return lines.get(i).getAsJsonObject().get("quantity").getAsInt();
        return 0;
    }

    /** The quantity of the named item in the subscription's order, or null. */
    private static String item(JsonObject subscription, String name) {
        // The quantity comes back as a string, so a numeric 3 on the server reads as "3"; items
        // are matched by item_name because the subscription's order lines carry names.
        JsonArray items = subscription.getAsJsonObject("order").getAsJsonArray("items");
        for (int i = 0; i < items.size(); i++)
            if (name.equals(items.get(i).getAsJsonObject().get("item_name").getAsString())) return items.get(i).getAsJsonObject().get("quantity").getAsString();
        return null;
    }
}
