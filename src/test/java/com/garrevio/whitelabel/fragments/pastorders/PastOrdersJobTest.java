/*
 * Runs one long account journey against the harness's server. A signed-in member adds items and
 * places a cash order. The order's status push is then handed to the app's Firebase messaging
 * service, and its notice leads to an order view whose labels and status are checked. The same
 * order is then found in My orders, its details are checked for layout and the multibuy discount,
 * and Repeat order with the clear-basket choice rebuilds the basket. The steps must run in this
 * order, since each relies on the order and basket state the one before leaves.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.fcm.MyFirebaseMessagingService;
import com.garrevio.whitelabel.fragments.account.Account_Steps;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Past orders: an order's update pushed by the backend, viewed from its notice; from the account tab the list, an
 * order's details with the multibuy saving it had, and repeating it into the basket.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PastOrdersJobTest {

    @Test
    public void aPastOrderIsListedShownAndRepeatedIntoTheBasket() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("account: " + app.state(), Account_Steps.signedInAccount(app, "HN1 1AA"));
            // two yuzu lemonades besides the gyoza: the seed's "2 for £5" deal saves £1.00
            assertTrue(Boolean.TRUE.equals(Account_Steps.run(app, new UCBasketChangeItemQuantity(Account_Steps.fromApp(UseCaseDependencies.class)),
                    new UCBasketChangeItemQuantity.Request(301, 2))));
            assertTrue("order: " + app.state(), Account_Steps.placeCashOrder(app));
            // Exactly one order must be held, so the number, id and token read from its first
            // element belong to this order.
            List<JsonObject> held = app.server.orders(11);
            assertEquals(1, held.size());
            String orderNo = held.get(0).get("businessOrderId").getAsString();
            // Placing the order must leave the server basket with no lines.
            assertEquals(0, CustomerSteps.basket(app).getAsJsonArray("lines").size());

            // the order's update as Firebase hands the backend's push message to the app; "Order view" shows the order
            Bundle data = new Bundle();
            data.putString("text", "Your order is being prepared");
            data.putString("orderIdUpdate", held.get(0).get("orderId").getAsString());
            data.putString("orderTokenUpdate", held.get(0).get("orderToken").getAsString());
            // Robolectric's setupService builds the service, and onMessageReceived is called
            // directly with a RemoteMessage wrapping the bundle, so no Firebase delivery is
            // involved.
            Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
            // The notice is a dialog; its positive button appearing is the sign that it has shown,
            // and tapping that button opens the order.
            assertTrue("update notice: " + app.state(), app.waitFor("the notice", 30_000, () -> app.find("md_buttonDefaultPositive") != null));
            app.show("order update");
            app.tap(app.find("md_buttonDefaultPositive"));
            assertTrue("the order: " + app.state(), app.waitFor("the order", 30_000, () -> app.find("tvOrderNo") != null));
            app.settle(500);
            app.show("order view");
            assertTrue(app.texts().toString(), app.texts().contains(orderNo));
            // the order number stands under its label; the rows this order hasn't (a delivery address, a part paid) show no label
            assertNotNull(app.texts().toString(), app.findText(app.activity().getString(R.string.past_order_repeat_fragment_order_number_label)));
            // Labels are looked up by their string resources, and a null from findText means the
            // label is not on screen.
            assertNull(app.findText(app.activity().getString(R.string.delivery_fragment_title)));
            assertNull(app.findText(app.activity().getString(R.string.past_order_repeat_fragment_total_paid_label)));
            // This is checked after the order number has shown, so a spinner left behind once
            // loading has finished fails.
            assertNull("the spinner goes once the order shows", app.find("pbIndeterminate"));
            // the status in words, not its code: the kitchen's steps for a collection order
            String status = ((TextView) app.find("tvOrderStatus")).getText().toString();
            assertTrue(status, List.of("Waiting for the store", "Accepted", "Being prepared", "Ready for collection", "Completed").contains(status));
            app.tap(app.find("tvPastOrderClose"));
            // Closing counts only once the order number view has left the screen, not merely
            // because the tap was made.
            assertTrue("closed: " + app.state(), app.waitFor("the dialog closed", 10_000, () -> app.find("tvOrderNo") == null));

            assertTrue("my orders: " + app.state(), Account_Steps.openButton(app, "My orders", "rvPastOrders"));
            assertTrue("listed: " + app.state(), app.waitFor("the order", 30_000, () -> app.findText("Harbour Noodle Bar Quayside") != null));
            app.show("my orders");
            // gyoza 11.00 + lemonades 6.00 - the deal's 1.00 + bag 0.10
            assertNotNull(app.texts().toString(), app.findText("£16.10"));

            app.tap(app.findText("Harbour Noodle Bar Quayside"));
            assertTrue("details: " + app.state(), app.waitFor("the details", 30_000, () -> app.find("tvOrderNo") != null));
            app.settle(500);
            app.show("details");
            assertNotNull(app.texts().toString(), app.findText("Pork gyoza (5)"));
            // a line's count ("2 x") stands apart from its name
            View count = app.findInPage("tvCount");
            // Both edges are layout coordinates in the shared parent. Strict less-than demands at
            // least a one-pixel gap between the count and the name.
            assertTrue("count and name apart", count.getRight() < ((View) count.getParent()).findViewById(R.id.tvName).getLeft());
            // the order number heads the details; the discounts lie further down: read them by id
            assertTrue(((TextView) app.find("tvOrderNo")).getText().toString().contains(orderNo));
            View details = app.findInPage("btRepeatOrder");
            while (!(details instanceof NestedScrollView)) details = (View) details.getParent();
            ViewGroup discounts = details.findViewById(R.id.recyclerViewDiscounts);
            // Only the first discount row is read, and its name must match the deal's text
            // exactly.
            assertEquals("2 Yuzu lemonades for £5", ((TextView) discounts.getChildAt(0).findViewById(R.id.tvName)).getText().toString());

            app.tap(app.findInPage("btRepeatOrder")); // below the order, as a user scrolls to it
            assertTrue("choice: " + app.state(), app.waitFor("the choice", 10_000, () -> app.findText("Clear basket first") != null));
            app.tap(app.findText("Clear basket first"));
            assertTrue("repeated: " + app.state(), app.waitFor("the basket", 30_000, () -> CustomerSteps.basket(app).getAsJsonArray("lines").size() == 2));
            JsonArray lines = CustomerSteps.basket(app).getAsJsonArray("lines");
            // Each line must be one of the two ordered items and carry quantity 2, so a doubled or
            // partial repeat fails.
            for (JsonElement line : lines) {
                assertTrue(lines.toString(), List.of(201, 301).contains(line.getAsJsonObject().get("itemId").getAsInt()));
                assertEquals(2, line.getAsJsonObject().get("quantity").getAsInt());
            }
            app.settle(500);
            app.show("repeated");
            assertNull(app.state(), app.error());
        }
    }
}
