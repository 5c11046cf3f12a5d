/*
 * Starts business 272 on its order-method screen and follows a guest through a bench order. The
 * guest picks the bench method and the store, adds an item from the bench-only menu, chooses bench
 * and seat in the basket, and pays cash. Place_Steps and StorePicker_Steps do the finer steps and
 * return false when a step doesn't come about, so each call is wrapped in an assertion that prints
 * the screen. The final checks read the placed order back from the fake server.
 */
package com.garrevio.whitelabel.activities.startactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.fragments.storepicker.StorePicker_Steps;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Jobs 6-7: ordering to a custom place. The seed's business 272 starts on the order-method choice
 * (interface_type order_method); "order to your Bench" offers the store that takes orders to its benches, whose menu
 * then holds only the bench category; in the basket the customer picks a bench and a seat of it from the server's
 * lists, and a cash order carries both.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CustomPlaceOrderJobTest {

    /**
     * The store name the picker row begins with; rows are matched by this prefix, since they can
     * carry more text after it.
     */
    private static final String QUAYSIDE = "Harbour Noodle Bar Quayside";

    @Test
    public void aGuestOrdersToABenchAndSeatChosenFromTheOrderMethods() throws Exception {
        try (AppHarness app = AppHarness.start(272)) {
            assertTrue("order methods: " + app.state(), app.toStartScreen("llOrderTypesContainer"));
            // The button text is built from the app's own format string with Bench as the place
            // name, so it follows the resource's wording.
            String toBench = app.activity().getString(R.string.startup_order_to_your_table, "Bench");
            assertTrue("bench order: " + app.texts(), app.waitFor("the order methods", 30_000, () -> app.findText(toBench) != null));
            app.show("order methods");
            app.tap(app.findText(toBench));
            assertTrue("store picker: " + app.texts(), app.waitFor("the bench stores", 30_000, () -> StorePicker_Steps.textStarting(app, QUAYSIDE) != null));
            app.show("bench stores");
            app.tap(app.findText(StorePicker_Steps.textStarting(app, QUAYSIDE)));
            assertTrue("menu: " + app.state(), app.waitFor("the bench menu", 60_000,
                    () -> app.screenName().equals("MainActivity") && app.findText("Bench bites") != null));
            app.settle(500);
            // Pop-ups can open over the new menu; they are closed before its texts are read.
            app.closeDialogs();
            List<String> menu = app.show("bench menu");
            // Noodles belongs to the ordinary menu, so its absence shows the bench menu is the one
            // shown.
            assertFalse(menu.toString(), menu.contains("Noodles"));

            assertTrue("basket: " + app.state(), Place_Steps.addToBasket(app, "Bench bites", "Bento box"));
            assertTrue("benches: " + app.texts(), Place_Steps.choose(app, "flTableSelector", "North bench"));
            assertTrue("seats: " + app.texts(), Place_Steps.choose(app, "flSubCustomPlace", "Left seat"));
            // Both names are read back from the basket's own views once both choices are made.
            assertEquals("North bench", ((TextView) Place_Steps.reveal(app, "tvTableName")).getText().toString());
            assertEquals("Left seat", ((TextView) Place_Steps.reveal(app, "tvSubCustomPlaceName")).getText().toString());

            assertTrue("order complete: " + app.state() + " " + app.texts(), Place_Steps.payCashAsGuest(app));

            List<JsonObject> orders = app.server.orders(11);
            // Exactly one order must exist on the server, so a duplicate submission fails the
            // count.
            assertEquals(orders.toString(), 1, orders.size());
            JsonObject order = orders.get(0);
            assertTrue(order.get("placed").getAsBoolean());
            // The bench travels in the delivery block as customName together with the custom-place
            // flag, while the seat sits at the order's top level as customPlaceSub.
            assertTrue(order.getAsJsonObject("delivery").get("isTableOrderToCustomplace").getAsBoolean());
            assertEquals("North bench", order.getAsJsonObject("delivery").get("customName").getAsString());
            assertEquals("Left seat", order.get("customPlaceSub").getAsString());
            assertNull(app.state(), app.error());
        }
    }
}
