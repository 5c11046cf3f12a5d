/*
 * Runs a room order end to end on business 272. It checks the chosen room in three places: the
 * basket's label, the order complete screen and the order placed on the server. Every assertion
 * message carries the harness's state or texts, so a timeout reports what the screen held.
 * Place_Steps does the basket, place and checkout steps. The test adds the check of the narrowed
 * menu and a quantity change between choosing the room and paying.
 */
package com.garrevio.whitelabel.activities.startactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;
import com.garrevio.whitelabel.R;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Jobs 6-7: ordering to a room. The seed's business 272 starts on the order-method choice; "Order from room" selects
 * the one store that takes orders to its rooms (Quayside), whose menu then holds only its room-service category; in
 * the basket the customer picks the room from the server's list, and a guest's cash order carries it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class RoomOrderJobTest {

    @Test
    public void aGuestOrdersToARoomChosenInTheBasket() throws Exception {
        try (AppHarness app = AppHarness.start(272)) {
            assertTrue("order methods: " + app.state(), app.toStartScreen("llOrderTypesContainer"));
            String fromRoom = app.activity().getString(R.string.order_from_room);
            // The button's text comes from the app's string resource, so the check follows the
            // app's own wording.
            assertTrue("room order: " + app.texts(), app.waitFor("the order methods", 30_000, () -> app.findText(fromRoom) != null));
            app.show("order methods");
            app.tap(app.findText(fromRoom));
            // The wait ends only when the menu screen is up and lists the room-service category,
            // so the menu read next belongs to the room store.
            assertTrue("menu: " + app.state() + " " + app.texts(), app.waitFor("the room menu", 60_000,
                    () -> app.screenName().equals("MainActivity") && app.findText("Room service") != null));
            app.settle(500);
            app.closeDialogs();
            List<String> menu = app.show("room menu");
            // Noodles must not appear among the listed texts, which shows the menu was narrowed to
            // the room store.
            assertFalse(menu.toString(), menu.contains("Noodles"));

            assertTrue("basket: " + app.state(), Place_Steps.addToBasket(app, "Room service", "Breakfast tray"));
            // flTableSelector is the basket's place selector; the room is picked from the list it
            // opens.
            assertTrue("rooms: " + app.texts(), Place_Steps.choose(app, "flTableSelector", "Harbour room"));
            // The expected label is built from the resource with the room name as its argument, so
            // both the wording and the chosen name are checked.
            assertEquals(app.activity().getString(R.string.basket_selected_room_label, "Harbour room"),
                    ((TextView) Place_Steps.reveal(app, "tvTableName")).getText().toString());
            // a later change of the basket keeps the room shown
            app.tap(CustomerSteps.inRowOf(app, "Breakfast tray", "btnQuantityPlusDefault"));
            // Both conditions must hold: the server's first line reaches quantity 2, and £19.00
            // shows on screen as the total for the two trays.
            assertTrue("two trays: " + CustomerSteps.basket(app), app.waitFor("the server's basket", 30_000,
                    () -> CustomerSteps.basket(app).getAsJsonArray("lines").get(0).getAsJsonObject().get("quantity").getAsInt() == 2
                            && app.findText("£19.00") != null));
            app.show("two trays");
            assertEquals(app.activity().getString(R.string.basket_selected_room_label, "Harbour room"),
                    ((TextView) Place_Steps.reveal(app, "tvTableName")).getText().toString());

            assertTrue("order complete: " + app.state() + " " + app.texts(), Place_Steps.payCashAsGuest(app));
            // On the order complete screen the requested place shows the bare room name, without
            // the basket's label wording.
            assertEquals("Harbour room", ((TextView) Place_Steps.reveal(app, "tvRequestedTable")).getText().toString());

            // The server's orders for store 11, the store id the basket reports for the Quayside
            // store. Exactly one order means the checkout placed a single order.
            List<JsonObject> orders = app.server.orders(11);
            assertEquals(orders.toString(), 1, orders.size());
            JsonObject order = orders.get(0);
            assertTrue(order.get("placed").getAsBoolean());
            // The order's delivery block must mark a table order to a room and carry the room's
            // name, showing that the basket's choice reached the placed order.
            assertTrue(order.getAsJsonObject("delivery").get("isTableOrderToRoom").getAsBoolean());
            assertEquals("Harbour room", order.getAsJsonObject("delivery").get("roomName").getAsString());
            // Last, the harness must have recorded no error during the whole run.
            assertNull(app.state(), app.error());
        }
    }
}
