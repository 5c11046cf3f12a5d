/*
 * Runs the app under Robolectric through a shift of the default driver. It covers the login, the
 * assigned order in the list, accepting, delivering a cash order, being unable to deliver, sending
 * the driver's position, delivering offline and receiving a new order by push. Each test uses its
 * own AppHarness and fake server, drives views by id or text, and waits with waitFor on the
 * server's copy of the order or on the screen. The network helper flips the device's connection
 * and announces it, and rowColour reads an order row's state from its background colour. The
 * offline test also shifts Joda's clock and restores it in a finally block.
 */
package com.garrevio.whitelabel.youmesushistyling;

import static com.garrevio.whitelabel.AppHarness.above;
import static com.garrevio.whitelabel.youmesushistyling.DriverShift.ADDRESS;
import static com.garrevio.whitelabel.youmesushistyling.DriverShift.DRIVER_ID;
import static com.garrevio.whitelabel.youmesushistyling.DriverShift.STORE;
import static com.garrevio.whitelabel.youmesushistyling.DriverShift.accept;
import static com.garrevio.whitelabel.youmesushistyling.DriverShift.allowTracking;
import static com.garrevio.whitelabel.youmesushistyling.DriverShift.gps;
import static com.garrevio.whitelabel.youmesushistyling.DriverShift.logIn;
import static com.garrevio.whitelabel.youmesushistyling.DriverShift.openDetails;
import static com.garrevio.whitelabel.youmesushistyling.DriverShift.openOrder;
import static com.garrevio.whitelabel.youmesushistyling.DriverShift.push;
import static com.garrevio.whitelabel.youmesushistyling.DriverShift.shows;
import static com.garrevio.whitelabel.youmesushistyling.DriverShift.string;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.util.DateUtil;
import com.garrevio.whitelabel.youmesushistyling.DriverShift.CustomerOrder;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The driver's jobs, from the app's launch: a driver of the backend's replacement (Dana, who works for both
 * stores and gets their delivery orders assigned) logs in on the start screen and works a customer's cash
 * delivery order from the Quayside store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DriverJobsTest {

    @Test
    public void driverLogsInFromTheStartAndSeesTheOrderAssignedInItsStoreAndZone() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            CustomerOrder order = new CustomerOrder(app.server);
            assertTrue("driver's screen: " + app.state(), logIn(app));

            assertTrue(app.texts().toString(), shows(app, "Pending - " + STORE));
            assertTrue(shows(app, "Old town"));
            assertTrue(shows(app, ADDRESS + " HN1 1AA"));
            // The order is held under DRIVER_ID, yet the status is still pending, so assigning an
            // order does not accept it.
            assertEquals(DRIVER_ID, order.held().get("driverId").getAsString());
            assertEquals("pending", order.driverStatus());
            assertNull(app.error());
        }
    }

    @Test
    public void driverAcceptsAPendingOrderAndCannotEndTheShiftBeforeDeliveringIt() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            CustomerOrder order = new CustomerOrder(app.server);
            assertTrue("driver's screen: " + app.state(), logIn(app));

            assertTrue("accepted on the server: " + order.held(), accept(app, order));
            assertTrue(shows(app, "Accepted - " + STORE));
            // The pending label must be gone, not only the accepted one present, so the order is
            // not listed twice.
            assertFalse(app.texts().contains("Pending - " + STORE));

            app.tap(app.find("btnFinishShift"));
            // The refusal message appears, the app stays on DriverActivity, and the order stays
            // accepted on the server.
            assertTrue(shows(app, string(R.string.driver_refuse_end_of_shift_pending_order_message)));
            assertEquals("DriverActivity", app.screenName());
            assertEquals("accepted", order.driverStatus());
            assertNull(app.error());
        }
    }

    @Test
    public void driverTakesTheOrderEnRouteTakesTheCashAndMarksItDeliveredAfterTheEarlyWarning() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            CustomerOrder order = new CustomerOrder(app.server);
            assertTrue("driver's screen: " + app.state(), logIn(app));
            assertTrue(accept(app, order));
            openDetails(app);

            // Before the trip starts, the main button carries the en-route label; the same button
            // later reads delivered.
            assertEquals(string(R.string.driver_order_details_order_en_route), text(app, "btnOrderDelivered"));
            app.tap(app.find("btnOrderDelivered"));
            assertTrue(app.waitFor("en route", 30_000, () -> "enRoute".equals(order.driverStatus())));
            String delivered = string(R.string.driver_order_details_order_delivered);
            assertTrue(app.waitFor("the delivered button", 30_000, () -> delivered.equals(text(app, "btnOrderDelivered"))));
            app.show("en route");

            // a cash order: the cash is taken first
            app.tap(app.find("btnCashAccepted"));
            app.tap(app.find("btnOrderDelivered"));
            // less than a minute after going en route the app warns; the driver confirms, then confirms the delivery
            assertTrue(app.waitFor("the en-route warning", 30_000, () -> app.find("btnConfirm") != null));
            app.show("en-route warning");
            assertTrue(app.texts().toString(), shows(app, string(R.string.driver_en_route_warning_text)));
            app.tap(app.find("btnConfirm"));
            assertTrue(app.waitFor("the delivered question", 30_000, () -> app.findText("Delivered") != null));
            app.show("delivered?");
            app.tap(app.findText("Delivered"));

            assertTrue(app.waitFor("delivered", 30_000, () -> "processed".equals(order.driverStatus())));
            assertTrue(shows(app, "Processed"));
            // the cash taken is owed to the store now
            double total = order.held().get("totalCost").getAsDouble();
            // The expected text is built from the same string resources, with each run of
            // whitespace turned into one space.
            assertTrue(shows(app, (string(R.string.cash_new_line) + string(R.string.price_pounds_2decimal_places, (float) total)).replaceAll("\\s+", " ")));
            // the Cash button lists the cash owed to each store
            app.tap(app.find("btnCash"));
            assertTrue(app.waitFor("the cash owed", 30_000, () -> app.find("rvCashOwedList") != null));
            // Locale.UK with a literal pound sign and two decimals; for example, a total of 12.5
            // shows as £12.50.
            assertTrue(shows(app, String.format(Locale.UK, "£%.2f", total)));
            assertNull(app.error());
        }
    }

    @Test
    public void driverUnableToDeliverGivesTheReasonThenEndsTheShift() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            CustomerOrder order = new CustomerOrder(app.server);
            assertTrue("driver's screen: " + app.state(), logIn(app));
            assertTrue(accept(app, order));
            openDetails(app);

            app.tap(app.find("btnUnableToDeliver"));
            assertTrue(app.waitFor("the reasons", 30_000, () -> app.find("etUnableToDeliverExplanation") != null));
            Spinner reasons = (Spinner) app.find("spinner");
            // The reason is picked by its text, not its position. If no item matches, nothing is
            // selected.
            for (int i = 0; i < reasons.getCount(); i++) {
                if ("Address not found".equals(reasons.getItemAtPosition(i).toString())) reasons.setSelection(i);
            }
            app.type(app.find("etUnableToDeliverExplanation"), "No number 1 on the quay");
            app.show("unable to deliver");
            // the reason and its note come before the button that sends them
            assertTrue(above(reasons, app.find("etUnableToDeliverExplanation")));
            assertTrue(above(app.find("etUnableToDeliverExplanation"), app.find("btnUnableToDeliver")));
            app.tap(app.find("btnUnableToDeliver"));

            // The server records unableToDeliver, while the list shows the order under Processed.
            assertTrue(app.waitFor("not delivered", 30_000, () -> "unableToDeliver".equals(order.driverStatus())));
            assertTrue(shows(app, "Processed"));
            // the reason and the note come back from the server with the order
            openOrder(app);
            assertTrue(shows(app, "Address not found"));
            assertTrue(shows(app, "No number 1 on the quay"));
            app.show("not delivered");

            // nothing is pending now: the shift ends and the app goes back to its start
            app.activity().onBackPressed();
            assertTrue(app.waitFor("the order list", 30_000, () -> app.find("btnFinishShift") != null));
            app.tap(app.find("btnFinishShift"));
            assertTrue("shift ended: " + app.state(), app.waitFor("the start screen", 60_000, () -> "StartActivity".equals(app.screenName())));
            assertNull(app.error());
        }
    }

    @Test
    public void driversPositionReachesTheCustomerWhileOnShift() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            CustomerOrder order = new CustomerOrder(app.server);
            allowTracking();
            assertTrue("driver's screen: " + app.state(), logIn(app));
            // With tracking allowed before login, the permissions panel must not appear.
            assertTrue(app.find("llPermissions") == null);

            gps(50.7231, -1.8712);

            // Polls the customer's view of the driver and treats an IOException as not yet. The
            // latitude must be present, non-null and within 1e-6 of the 50.7231 fed in.
            assertTrue("the driver's position on the server", app.waitFor("the position sent", 30_000, () -> {
                try {
                    JsonObject seen = order.driverForCustomer();
                    return seen.has("driver_latitude") && !seen.get("driver_latitude").isJsonNull()
                            && Math.abs(seen.get("driver_latitude").getAsDouble() - 50.7231) < 1e-6;
                } catch (java.io.IOException e) {
                    return false;
                }
            }));
            assertEquals(-1.8712, order.driverForCustomer().get("driver_longitude").getAsDouble(), 1e-6);
            assertNull(app.error());
        }
    }

    @Test
    public void deliveryConfirmedOfflineIsKeptBlocksTheEndOfShiftAndIsSentWithTheNextFetch() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            CustomerOrder order = new CustomerOrder(app.server);
            assertTrue("driver's screen: " + app.state(), logIn(app));
            assertTrue(accept(app, order));
            openDetails(app);
            app.tap(app.find("btnOrderDelivered"));
            assertTrue(app.waitFor("en route", 30_000, () -> "enRoute".equals(order.driverStatus())));

            // The connection drops only after en route has reached the server, so only the
            // delivery is kept on the phone.
            network(false);
            app.tap(app.find("btnCashAccepted"));
            app.tap(app.find("btnOrderDelivered"));
            assertTrue(app.waitFor("the en-route warning", 30_000, () -> app.find("btnConfirm") != null));
            app.tap(app.find("btnConfirm"));
            assertTrue(app.waitFor("the delivered question", 30_000, () -> app.findText("Delivered") != null));
            app.tap(app.findText("Delivered"));
            assertTrue(app.waitFor("the order list", 30_000, () -> app.find("btnFinishShift") != null));
            app.tap(app.find("btnFinishShift"));
            // The shift cannot end with unsent deliveries, and the server still holds enRoute.
            assertTrue(shows(app, string(R.string.driver_refuse_end_of_shift_unsent_orders)));
            assertEquals("enRoute", order.driverStatus());

            app.tap(app.findText(string(R.string.ok)));
            // a while later, back online, the next fetch of the orders (here on a push message) sends what was kept,
            // with the time the delivery was made; the app's dates (Joda's clock) read five minutes later by then
            app.settle(1500);
            // backOnline is wall-clock London time to the second, in the same text form as
            // processedEndTime, so the two compare as strings: 10:15:30 sorts before 10:15:32.
            String backOnline = LocalDateTime.now(ZoneId.of("Europe/London")).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"));
            // Joda's clock runs five minutes ahead from here, so a time stamped on sending would
            // sort after backOnline. The check below passes only if the delivery keeps its earlier
            // time.
            DateTimeUtils.setCurrentMillisOffset(TimeUnit.MINUTES.toMillis(5));
            try {
                network(true);
                push("Order update");
                assertTrue("sent after the next fetch", app.waitFor("the delivery sent", 30_000, () -> "processed".equals(order.driverStatus())));
                String delivered = order.held().get("processedEndTime").getAsString();
                assertTrue(delivered + " before " + backOnline, delivered.compareTo(backOnline) < 0);
                // the driver closes the message, waits until the list shows the delivery as sent (its row turns from
                // the unsent colour to the delivered one) and opens the order: it shows the time it was delivered, not
                // the time it was sent
                assertTrue(app.waitFor("the message", 30_000, () -> app.findText("Order update") != null));
                app.tap(app.findText(string(R.string.ok)));
                // The colour resource of a processed row; the wait ends when the row's background
                // matches it.
                int sent = RuntimeEnvironment.getApplication().getColor(R.color.ordersListItemProcessed);
                assertTrue("the row shown as sent", app.waitFor("the delivery shown as sent", 30_000, () -> rowColour(app) == sent));
                openOrder(app);
                // The stored time is parsed as UTC and printed in the app's day, month name, hour
                // and minute format after the delivered-time prefix.
                String shown = string(R.string.driver_order_details_order_delivered_time_prefix) + ": "
                        + DateUtil.Companion.getFormatDayMonthNameHourMinute().print(new DateTime(delivered, DateTimeZone.UTC));
                assertTrue(shown + " in " + app.texts(), shows(app, shown));
            } finally {
                // Puts Joda's clock back even if an assertion failed, so later tests see the real
                // time.
                DateTimeUtils.setCurrentMillisSystem();
            }
            assertNull(app.error());
        }
    }

    @Test
    public void aPushMessageBringsTheDriverANewOrderAtOnce() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("driver's screen: " + app.state(), logIn(app));
            // Lets the first load of the list finish before the order exists, so the order can
            // only arrive through a later fetch.
            app.settle(1000);
            CustomerOrder order = new CustomerOrder(app.server);
            assertFalse(app.texts().contains(ADDRESS + " HN1 1AA"));

            push("New order #" + order.orderId);
            // well before the list's own one-minute refresh
            assertTrue(app.waitFor("the new order", 20_000, () -> app.texts().contains(ADDRESS + " HN1 1AA")));
            assertNull(app.error());
        }
    }

    /** The phone's connection goes or comes back, as the system announces it. */
    private static void network(boolean on) {
        Application context = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Off sets the active network to null; on installs a connected Wi-Fi network. The
        // connectivity broadcast then tells the app's listeners.
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** The background colour of the order's row in the list, which tells its state (unsent, delivered, ...), or 0. */
    private static int rowColour(AppHarness app) {
        View v = DriverShift.shown(app, ADDRESS + " HN1 1AA");
        while (v != null && v.getId() != R.id.shimmerViewContainer) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v != null && v.getBackground() instanceof ColorDrawable ? ((ColorDrawable) v.getBackground()).getColor() : 0;
    }

    private static String text(AppHarness app, String id) {
        // Null when the view is missing or not a TextView, so the string comparisons above never
        // throw.
        return app.find(id) instanceof TextView ? ((TextView) app.find(id)).getText().toString() : null;
    }
}
