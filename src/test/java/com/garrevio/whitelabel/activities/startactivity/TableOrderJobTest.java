/*
 * Drives the running app through the harness from the store search to the menu of the
 * table-serving store, adds a dish, picks a table and pays cash as a guest, then checks the order
 * the harness's server holds. A second run sets the store's profile flag on the server before the
 * search, and expects the search screen to show the closed notice instead of opening a menu.
 */
package com.garrevio.whitelabel.activities.startactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Job 7: "order to your table" on the store search opens the menu of the store that serves tables, for a table order;
 * the table is picked in the basket, and a guest's cash order carries it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TableOrderJobTest {

    @Test
    public void orderingToYourTableOpensTheTableStoresMenuAndTheOrderGoesToThePickedTable() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            // Each assertion message carries app.state(), so a failed step reports where the app
            // stood.
            assertTrue("store search: " + app.state(), app.toStoreSearch());
            CustomerSteps.orderToTable(app);
            // The wait has a 60_000 limit and passes once the screen is MainActivity, the menu.
            assertTrue("menu: " + app.state(), app.waitFor("the menu", 60_000, () -> app.screenName().equals("MainActivity")));
            // CustomerSteps.basket is called again for each check, so every assertion reads the
            // basket as it is at that moment.
            assertEquals(11, CustomerSteps.basket(app).get("store_id").getAsInt());
            // The match stops before the closing quote, so any order_method value that begins with
            // "table" passes.
            assertTrue(CustomerSteps.basket(app).toString(), CustomerSteps.basket(app).toString().contains("\"order_method\":\"table"));

            // The app is left to settle and its dialogs are closed before the menu is tapped, so
            // no dialog covers the dish.
            app.settle(500);
            app.closeDialogs();
            assertTrue("basket: " + app.state(), Place_Steps.addToBasket(app, "Small plates", "Pork gyoza (5)"));
            assertTrue("tables: " + app.texts(), Place_Steps.choose(app, "flTableSelector", "Terrace"));
            assertTrue("order complete: " + app.state() + " " + app.texts(), Place_Steps.payCashAsGuest(app));
            // get(0) takes the first order the server lists for store 11; an empty list throws
            // IndexOutOfBoundsException and fails the test.
            JsonObject order = app.server.orders(11).get(0);
            assertTrue(order.get("placed").getAsBoolean());
            // The picked table reaches the server as the tableName field inside the order's
            // delivery object.
            assertEquals("Terrace", order.getAsJsonObject("delivery").get("tableName").getAsString());
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void orderingToYourTableWhenTheTableStoreHidesTableOrdersSaysClosed() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            // the one store that takes table orders hides them; the other stores stay open
            app.server.setStoreProfile(11, "hide_order_to_table", true);
            assertTrue("store search: " + app.state(), app.toStoreSearch());
            app.tap(app.find("cbOrderToYourTable"));
            assertTrue("closed: " + app.state() + " " + app.texts(),
                    app.waitFor("the closed notice", 30_000, () -> app.findText("Closed") != null));
            app.show("table order");
            assertNotNull(app.findText("Currently unavailable"));
            // The screen is still StartActivity, so the tap never opened a menu.
            assertEquals("StartActivity", app.screenName());
            assertNull(app.state(), app.error());
        }
    }
}
