/*
 * Checks that a driver's reported position reaches the customer's driver map. The app signs the
 * customer in, while direct calls against app.server stand in for his second phone and for the
 * driver's phone. The order is placed, the driver is assigned and the driver's status and location
 * are uploaded first, so the app's past-orders list and driver dialog have something to show. The
 * map is the PlayServicesMap shadow, which keeps pins by title and is read through last().
 */
package com.garrevio.whitelabel.fragments.driverlocation;

import static com.garrevio.whitelabel.AppHarness.above;
import static com.garrevio.whitelabel.CustomerSteps.call;
import static com.garrevio.whitelabel.CustomerSteps.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.PlayServicesMap;
import com.garrevio.whitelabel.fragments.account.Account_Steps;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Job 29: tracking the driver. Alex's cash delivery order (placed from his other phone) goes to the store's driver,
 * Dana; once she sets off
 * and her phone reports where she is, Alex's past orders offer to show the driver, and the driver's map opens
 * with her name and her pin where her phone last was.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp", shadows = PlayServicesMap.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DriverTrackingJobTest {

    @Test
    public void anOrderOnItsWayShowsItsDriverOnTheMap() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("account: " + app.state(), Account_Steps.signedInAccount(app, "HN1 1AA"));
            // Alex orders two gyoza to his saved address from his other phone, paying cash
            String phone = call(app.server, null, "login.json", login(app.server, Account_Steps.EMAIL, "secret123")).get("sessionToken").getAsString();
            // phone holds a second session token for the same account, so the basket and order
            // calls below go straight to the server without touching the app's screens.
            JsonObject store = new JsonObject();
            store.addProperty("store_id", 11);
            store.addProperty("method", "delivery");
            store.addProperty("deliveryAddressId", 1);
            // This selects store 11 for delivery to saved address 1 before any item goes into the
            // basket, in the order a customer's app would make these calls.
            call(app.server, phone, "changeSelectedStore.json", store);
            JsonObject gyoza = new JsonObject();
            gyoza.addProperty("itemId", 201);
            gyoza.addProperty("quantityChange", 2);
            call(app.server, phone, "changeItemBasketQuantity.json", gyoza);
            JsonObject cash = new JsonObject();
            cash.addProperty("paymentGateway", "cash");
            call(app.server, phone, "createOrder.json", cash);
            // orders(11) lists store 11's orders, and this is the only order placed here, so index
            // 0 is it; the server has already given it driver 601.
            JsonObject order = app.server.orders(11).get(0);
            assertEquals(order.toString(), "601", order.get("driverId").getAsString());

            // Dana, on her own phone, sets off with the order; her position reaches the server
            String driver = call(app.server, null, "login.json", login(app.server, "dana.driver@example.com", "drive123")).get("sessionToken").getAsString();
            // The update names the order by the id the server gave it, and it is sent with the
            // driver's token, not the customer's.
            JsonObject enRoute = new JsonObject();
            enRoute.addProperty("orderId", order.get("orderId").getAsInt());
            enRoute.addProperty("status", "enroute");
            call(app.server, driver, "updateDriverOrder.json", enRoute);
            // There is a single fix in the locations array; the pin is later compared with these
            // same coordinates, so its position can only come from this upload.
            JsonObject here = new JsonObject();
            here.addProperty("latitude", 50.7231);
            here.addProperty("longitude", -1.8712);
            JsonArray locations = new JsonArray();
            locations.add(here);
            JsonObject position = new JsonObject();
            position.add("locations", locations);
            // Asserting the status here makes a refused upload fail at this point rather than
            // later as a missing pin.
            assertTrue(call(app.server, driver, "updateDriverLocation.json", position).get("status").getAsBoolean());

            // Back in the app, the past-orders list is reached from the account screen, and the
            // order's row is found by its store's name.
            assertTrue("my orders: " + app.state(), Account_Steps.openButton(app, "My orders", "rvPastOrders"));
            assertTrue("listed: " + app.state(), app.waitFor("the order", 30_000, () -> app.findText("Harbour Noodle Bar Quayside") != null));
            app.tap(app.findText("Harbour Noodle Bar Quayside"));
            assertTrue("options: " + app.state(), app.waitFor("the options", 30_000, () -> app.find("btnViewDriverLocation") != null));
            app.show("order options");
            app.tap(app.find("btnViewDriverLocation"));
            // Both must be present: the header text carries the driver's name, and the container
            // holds the map.
            assertTrue("driver's map: " + app.state(), app.waitFor("the driver's map", 30_000,
                    () -> app.findText("Dana is on the way") != null && app.find("mapContainer") != null));
            app.show("driver's map");
            // Pins can arrive after the dialog shows, so the wait polls the shadow's latest map
            // until a pin titled Driver exists.
            assertTrue("driver's pin: " + app.state(), app.waitFor("the driver's pin", 30_000,
                    () -> PlayServicesMap.last() != null && PlayServicesMap.last().pin("Driver") != null));
            assertEquals(new LatLng(50.7231, -1.8712), PlayServicesMap.last().pin("Driver").position);
            // This is checked only after the pin exists, because the spinner is expected to stay
            // until the pins are placed.
            assertNull("the spinner goes once the pins are placed", app.find("pbIndeterminate"));
            // the map takes the dialog's room, under the driver's name and above Close
            View map = app.find("mapContainer");
            // The map must be taller than half the window's root view; for example, a 1000-pixel
            // root needs a map of at least 501 pixels.
            assertTrue(map.getHeight() + " of " + map.getRootView().getHeight(), map.getHeight() > map.getRootView().getHeight() / 2);
            assertTrue(above(app.find("tvDriverLocationHeader"), map) && above(map, app.find("tvDriverLocationClose")));
            assertNull(app.state(), app.error());
        }
    }
}
