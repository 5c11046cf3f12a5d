/*
 * Drives the whole app under Robolectric through further driver scenarios, each on its own
 * AppHarness that the try block closes at the end. A test creates a CustomerOrder on the harness's
 * fake server and logs a driver in through the DriverShift helpers. It then taps and types into
 * views found by id or by text, and polls with waitFor until the server's copy of the order
 * (held(), driverStatus()) or the screen reaches the expected state. Assertions check both sides:
 * what the server stored and what the views show. Every test ends by asserting that app.error() is
 * null, so an error the harness reports fails the test even when every step passed.
 */
package com.garrevio.whitelabel.youmesushistyling;

import static com.garrevio.whitelabel.AppHarness.above;
import static com.garrevio.whitelabel.youmesushistyling.DriverShift.ADDRESS;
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
import static com.garrevio.whitelabel.youmesushistyling.DriverShift.toDriverScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.youmesushistyling.DriverShift.CustomerOrder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * More of the driver's jobs, from the app's launch: the age check on arrival, notes and refunds on an order (and the
 * cash owed less the refund), declining an order, ending a shift with an order not yet accepted, the driver's
 * session on the next launch,
 * and the automatic en-route detection of a
 * second driver of the backend's replacement (Kit, who works for Quayside only, is offered the orders placed
 * while on shift, and has automatic en-route detection on).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class DriverDeliveryJobsTest {

    /**
     * Credentials of the second driver account, passed to logIn in place of the account that
     * logIn(app) uses.
     */
    private static final String KIT = "kit.courier@example.com";
    private static final String KIT_PASSWORD = "ride456";

    /**
     * Logs in as the second driver with tracking allowed and checks that the server assigned the
     * order to driver id 602. It then feeds GPS positions and expects the status to move from
     * accepted to enRoute with no tap.
     */
    @Test
    public void orderOfKitGoesEnRouteByItselfOnceHeLeavesTheStoreTowardsTheCustomer() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            allowTracking();
            assertTrue("driver's screen: " + app.state(), logIn(app, KIT, KIT_PASSWORD));
            CustomerOrder order = new CustomerOrder(app.server);
            assertEquals("602", order.held().get("driverId").getAsString());
            // The order is announced by push, which the other test class shows brings it into the
            // list at once, so accept can find it.
            push("New order #" + order.orderId);
            assertTrue(accept(app, order));

            // Two positions about 11 m apart, both near the store; after them and a 3 s wait the
            // order must still be accepted, so small movement at the store does not start the
            // trip.
            gps(50.7195, -1.879); // at the store
            app.settle(1000);
            gps(50.7196, -1.879); // still there: not on the way yet
            app.settle(3000);
            assertEquals("accepted", order.driverStatus());
            // on the way: out of the store's radius, within the customer's
            for (int fix = 0; fix < 5 && !"enRoute".equals(order.driverStatus()); fix++) {
                gps(50.7245, -1.879);
                app.waitFor(null, 3000, () -> "enRoute".equals(order.driverStatus()));
            }
            assertEquals("enRoute", order.driverStatus());
            openDetails(app);
            String delivered = string(R.string.driver_order_details_order_delivered);
            // Once the order is en route, the main button's label must change to the delivered
            // text. It is polled because the label may update after the server's status does.
            assertTrue(app.waitFor("the delivered button", 30_000, () -> delivered.equals(text(app, "btnOrderDelivered"))));
            assertNull(app.error());
        }
    }

    @Test
    public void onArrivalWithAnAgeRestrictedItemTheDriverRecordsTheIdDateOfBirthCashAndSignature() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            // Built with the same extra arguments as the other age-check tests. The steps below
            // show that this order carries an age-restricted item.
            CustomerOrder order = new CustomerOrder(app.server, 201, 1, 303, 1);
            assertTrue("driver's screen: " + app.state(), logIn(app));
            // arrive leaves the app past the early-warning confirmation, where the age check
            // begins.
            arrive(app, order);

            // not plainly over 18: the driver checks an ID
            assertTrue(app.waitFor("the age check", 30_000, () -> app.find("btnNo") != null));
            // Answering No means the customer is not plainly over 18, which leads to the ID types
            // and then the date of birth.
            app.show("age check");
            app.tap(app.find("btnNo"));
            assertTrue(app.waitFor("the ID types", 30_000, () -> app.findText("Passport") != null));
            app.tap(app.findText("Passport"));
            app.show("ID types");
            app.tap(app.find("btnNext"));
            assertTrue(app.waitFor("the date of birth", 30_000, () -> app.find("dpDateOfBirth") != null));
            ((DatePicker) app.find("dpDateOfBirth")).updateDate(1990, 4, 17);
            app.show("date of birth");
            app.tap(app.find("btnNext"));

            assertTrue(app.waitFor("the cash", 30_000, () -> app.find("etCashTendered") != null));
            // The change due is derived from the server's total. For example, a total of 14.75
            // with 20 tendered must show the formatted 5.25.
            double total = order.held().get("totalCost").getAsDouble();
            app.type(app.find("etCashTendered"), "20");
            assertTrue(shows(app, string(R.string.driver_age_proof_cash_collected_change_due, PriceFormatter.format(20 - total))));
            app.show("cash");
            // the amount to collect, then the cash given and the change, then the button that goes on
            assertTrue(above(app.find("tvBreakdown"), app.find("etCashTendered")));
            assertTrue(above(app.find("tvChangeDue"), app.find("btnNext")));
            app.tap(app.find("btnNext"));

            assertTrue(app.waitFor("the signature", 30_000, () -> app.find("signaturePad") != null));
            // The zigzag gives the pad strokes to record; the server stores the result as a string
            // containing an svg element.
            sign(app.find("signaturePad"));
            app.show("signature");
            app.tap(app.find("btnNext"));

            assertTrue(app.waitFor("delivered", 30_000, () -> "processed".equals(order.driverStatus())));
            // The stored proof carries the chosen date in ISO form, exactly one ID type (the one
            // tapped) and the signature.
            JsonObject proof = order.held().getAsJsonObject("proofOfAge");
            assertEquals("1990-05-17", proof.get("dob").getAsString());
            assertEquals(1, proof.getAsJsonArray("ids").size());
            assertEquals("Passport", proof.getAsJsonArray("ids").get(0).getAsJsonObject().get("name").getAsString());
            assertTrue(proof.get("signature").getAsString(), proof.get("signature").getAsString().contains("<svg"));
            assertTrue(shows(app, "Processed"));
            assertNull(app.error());
        }
    }

    @Test
    public void aCustomerPlainlyOfAgeShowsNoIdTheDriverTakesTheCashAndSignature() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            CustomerOrder order = new CustomerOrder(app.server, 201, 1, 303, 1);
            assertTrue("driver's screen: " + app.state(), logIn(app));
            arrive(app, order);
            assertTrue(app.waitFor("the age check", 30_000, () -> app.find("btnYes") != null));
            app.tap(app.find("btnYes"));

            // no ID types, no date of birth: the cash comes next
            assertTrue(app.waitFor("the cash", 30_000, () -> app.find("etCashTendered") != null));
            // Next is tapped with no cash typed in, and the flow still goes on to the signature.
            app.tap(app.find("btnNext"));
            assertTrue(app.waitFor("the signature", 30_000, () -> app.find("signaturePad") != null));
            sign(app.find("signaturePad"));
            app.tap(app.find("btnNext"));

            assertTrue(app.waitFor("delivered", 30_000, () -> "processed".equals(order.driverStatus())));
            JsonObject proof = order.held().getAsJsonObject("proofOfAge");
            // Checks that both keys are absent, not merely empty, and prints the proof on failure.
            assertFalse(proof.toString(), proof.has("dob") || proof.has("ids"));
            assertTrue(proof.get("signature").getAsString().contains("<svg"));
            assertNull(app.error());
        }
    }

    @Test
    public void withoutAValidIdTheDriverRefundsTheAgeRestrictedItemAndDeliversTheRest() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            CustomerOrder order = new CustomerOrder(app.server, 201, 1, 303, 1);
            assertTrue("driver's screen: " + app.state(), logIn(app));
            arrive(app, order);
            assertTrue(app.waitFor("the age check", 30_000, () -> app.find("btnNo") != null));
            app.tap(app.find("btnNo"));
            // The no-ID option is found by its string resource, so the test follows whatever that
            // resource says.
            String noId = string(R.string.valid_id_unavailable);
            assertTrue(app.waitFor("the ID types", 30_000, () -> app.findText(noId) != null));
            app.tap(app.findText(noId));
            app.tap(app.find("btnNext"));

            // Without an ID, the order's items open with a control that selects the age-restricted
            // lines. Updating the order then returns to the cash step.
            assertTrue(app.waitFor("the order's items", 30_000, () -> app.find("btnSelectAgeRestricted") != null));
            app.tap(app.find("btnSelectAgeRestricted"));
            app.show("age-restricted refunded");
            app.tap(app.find("btnUpdateOrder"));
            assertTrue(app.waitFor("the cash", 30_000, () -> app.find("etCashTendered") != null));
            // the cash to collect is the order's total less the refunded wine's £6.50, and so is the change
            double total = order.held().get("totalCost").getAsDouble();
            String toCollect = string(R.string.driver_app_cash_total_prefix_required) + ": " + PriceFormatter.format(total - 6.5);
            // Only the end of the breakdown is checked, so any lines before it are free. With a
            // total of 20.00 it must end in the required prefix, ": " and the formatted 13.50.
            assertTrue(text(app, "tvBreakdown"), text(app, "tvBreakdown").endsWith(toCollect));
            app.type(app.find("etCashTendered"), "20");
            assertTrue(shows(app, string(R.string.driver_age_proof_cash_collected_change_due, PriceFormatter.format(20 - (total - 6.5)))));
            app.show("cash less the refund");
            app.tap(app.find("btnNext"));
            assertTrue(app.waitFor("the signature", 30_000, () -> app.find("signaturePad") != null));
            sign(app.find("signaturePad"));
            app.tap(app.find("btnNext"));

            assertTrue(app.waitFor("delivered", 30_000, () -> "processed".equals(order.driverStatus())));
            // A refund-only note has an empty note text, so its form ends in "||" followed by the
            // refund state.
            assertTrue(notes(order).toString(), notes(order).stream().anyMatch(n -> n.endsWith("||no_proof_of_age")));
            assertTrue(shows(app, "Processed"));
            // the cash owed to the store (its row first in the list) is the same
            app.tap(app.find("btnCash"));
            // Locale.UK with a literal pound sign and two decimals; a total of 20.00 less 6.50
            // gives £13.50.
            String owed = String.format(Locale.UK, "£%.2f", total - 6.5);
            // find is checked first so the wait keeps polling until the row exists.
            assertTrue(owed, app.waitFor("the cash owed", 30_000, () -> app.find("tvCash") != null && owed.equals(text(app, "tvCash"))));
            assertNull(app.error());
        }
    }

    @Test
    public void driverNotesTheOrderRefundsAMissingItemAndKeepsOneOfTwoDamaged() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            // Built with different extra arguments from the age-check tests. The steps below show
            // that this order holds two gyoza and a lemonade.
            CustomerOrder order = new CustomerOrder(app.server, 201, 2, 301, 1);
            assertTrue("driver's screen: " + app.state(), logIn(app));
            assertTrue(accept(app, order));
            openDetails(app);

            // The note is typed on the notes tab, then the items tab is opened. Both the note and
            // the refunds are sent together by the final update.
            app.tap(app.find("btnOrderNotes"));
            assertTrue(app.waitFor("the order notes", 30_000, () -> app.find("etOrderNotes") != null));
            app.type(app.find("etOrderNotes"), "Left with the neighbour at no. 3");
            app.tap(app.find("btnOrderItems"));
            app.show("order items");
            refund(app, "Yuzu lemonade", string(R.string.driver_app_return_reason_missing));
            refund(app, "Pork gyoza (5)", string(R.string.driver_app_return_reason_damaged_returned));
            assertTrue(app.waitFor("the quantity", 30_000, () -> app.find("sbUpdatedQuantity") != null));
            // A tap halfway along the quantity slider. The price check below expects one gyoza's
            // £5.50 refunded, so this keeps one of the two.
            tapAlong(app.find("sbUpdatedQuantity"), 0.5f);
            app.show("quantity");
            // the button stands after the slider it acts on
            assertTrue(above(app.find("sbUpdatedQuantity"), app.find("btnUpdateQuantity")));
            app.tap(app.find("btnUpdateQuantity"));
            assertTrue(app.waitFor("the order notes", 30_000, () -> app.find("btnUpdateOrder") != null));
            app.show("notes to send");
            app.tap(app.find("btnUpdateOrder"));

            // At least three entries are expected: the free-text note and one for each refunded
            // line.
            assertTrue("notes on the server", app.waitFor("the notes", 30_000, () -> notes(order).size() >= 3));
            List<String> notes = notes(order);
            // The general note is stored under line id 0 with an empty refund state.
            assertTrue(notes.toString(), notes.contains("0|Left with the neighbour at no. 3|"));
            assertTrue(notes.toString(), notes.stream().anyMatch(n -> n.endsWith("||missing")));
            assertTrue(notes.toString(), notes.stream().anyMatch(n -> n.endsWith("||damaged_returned")));
            // back on the order: the cash to collect is less the lemonade's £3.00 and the gyoza not kept, £5.50
            double total = order.held().get("totalCost").getAsDouble();
            // The order shows its original total, then a space, then the reduced one; for example,
            // 30.00 is followed by 21.50.
            assertTrue(shows(app, PriceFormatter.format(total) + " " + PriceFormatter.format(total - 3.0 - 5.5)));
            assertNull(app.error());
        }
    }

    /** Dana may take unassigned orders: one she declined is not offered to her again. */
    @Test
    public void driverDeclinesAnOrderAndItLeavesHerListThoughSheMayTakeUnassignedOnes() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            CustomerOrder order = new CustomerOrder(app.server);
            assertTrue("driver's screen: " + app.state(), logIn(app));
            openOrder(app);
            assertTrue(app.waitFor("the order's dialog", 30_000, () -> app.find("btnDeclineOrder") != null));
            app.tap(app.find("btnDeclineOrder"));

            // Declining removes the driver from the order on the server rather than changing the
            // status, which stays pending.
            assertTrue(app.waitFor("declined", 30_000, () -> !order.held().has("driverId")));
            // The row is recognised by its address and postcode. Waiting for it to vanish shows
            // that the list refreshed after the decline.
            assertTrue(app.waitFor("the row gone", 30_000, () -> !app.texts().contains(ADDRESS + " HN1 1AA")));
            assertEquals("pending", order.driverStatus());
            assertNull(app.error());
        }
    }

    @Test
    public void anOrderAssignedButNotYetAcceptedDoesNotHoldUpTheEndOfTheShift() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            CustomerOrder order = new CustomerOrder(app.server);
            assertTrue("driver's screen: " + app.state(), logIn(app));
            // The order is assigned and pending, not accepted, before the driver tries to end the
            // shift.
            assertTrue(shows(app, "Pending - " + STORE));

            app.tap(app.find("btnFinishShift"));
            assertTrue("shift ended: " + app.state(), app.waitFor("the start screen", 60_000, () -> "StartActivity".equals(app.screenName())));
            // Ending the shift leaves the unaccepted order pending on the server.
            assertEquals("pending", order.driverStatus());
            assertNull(app.error());
        }
    }

    @Test
    public void onTheNextLaunchTheDriversSessionIsRestoredAndHisOrdersShow() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            CustomerOrder order = new CustomerOrder(app.server);
            assertTrue("driver's screen: " + app.state(), logIn(app));

            // Relaunches within the same harness, so the fake server and its order carry over to
            // the new launch.
            app.launchAgain();
            // no login form: the start screen, its session restored, offers the driver's screen
            assertTrue("start screen: " + app.state(), app.toStoreSearch());
            String driver = string(R.string.start_screen_driver);
            assertTrue(app.waitFor("the driver's button", 30_000, () -> app.findText(driver) != null));
            app.tap(app.findText(driver));
            // The restored session must bring back the same pending order, store and address
            // without a new login.
            assertTrue("driver's screen again: " + app.state(), toDriverScreen(app));
            assertTrue(shows(app, "Pending - " + STORE));
            assertTrue(shows(app, ADDRESS + " HN1 1AA"));
            assertEquals("pending", order.driverStatus());
            assertNull(app.error());
        }
    }

    /** Accepts the order, takes it en route, and taps "Arrived" (past the early warning). */
    private static void arrive(AppHarness app, CustomerOrder order) {
        assertTrue(accept(app, order));
        openDetails(app);
        // The first tap on the main button sends the order en route, after which the label changes
        // to the arrived text.
        app.tap(app.find("btnOrderDelivered"));
        assertTrue(app.waitFor("en route", 30_000, () -> "enRoute".equals(order.driverStatus())));
        String arrived = string(R.string.driver_order_details_order_arrived);
        assertTrue(app.waitFor("the arrived button", 30_000, () -> arrived.equals(text(app, "btnOrderDelivered"))));
        // The second tap reports arrival. Coming so soon after going en route, it brings up a
        // warning that must be confirmed.
        app.tap(app.find("btnOrderDelivered"));
        assertTrue(app.waitFor("the en-route warning", 30_000, () -> app.find("btnConfirm") != null));
        app.tap(app.find("btnConfirm"));
    }

    /** Taps the order line, then the reason in the options it offers. */
    private static void refund(AppHarness app, String line, String reason) {
        // Both waits use the text as the failure message, so a missing line or reason names
        // itself.
        assertTrue(line, app.waitFor("the line " + line, 30_000, () -> app.findText(line) != null));
        app.tap(app.findText(line));
        assertTrue(reason, app.waitFor("the reason " + reason, 30_000, () -> app.findText(reason) != null));
        app.show("refund options");
        app.tap(app.findText(reason));
    }

    /** The driver's notes the server holds for the order, as "lineId|note|refundState". */
    private static List<String> notes(CustomerOrder order) {
        // Returns an empty list when the server holds no order or no driverNotes, so callers
        // polling size() see 0 until notes arrive.
        List<String> r = new java.util.ArrayList<>();
        JsonObject held = order.held();
        if (held == null || !held.has("driverNotes")) return r;
        for (JsonElement e : held.getAsJsonArray("driverNotes")) {
            JsonObject n = e.getAsJsonObject();
            // A missing note or refundState becomes an empty string; for example, lineId 0 with
            // note "x" and no refund state gives "0|x|".
            r.add(n.get("lineId").getAsInt() + "|" + (n.has("note") ? n.get("note").getAsString() : "") + "|"
                    + (n.has("refundState") ? n.get("refundState").getAsString() : ""));
        }
        return r;
    }

    /** A finger's tap on a bar at this fraction of its width. */
    private static void tapAlong(View bar, float fraction) {
        long t = SystemClock.uptimeMillis();
        // x is measured inside the padding. A width of 300 with 20 of padding on each side and a
        // fraction of 0.5 gives 20 + 0.5 × 260 = 150.
        float x = bar.getPaddingLeft() + fraction * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        float y = bar.getHeight() / 2f;
        // DOWN and UP at the same point 50 ms apart make a tap rather than a drag.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** A finger's zigzag across the pad. */
    private static void sign(View pad) {
        long t = SystemClock.uptimeMillis();
        // Falls back to at least 300 by 200 when the pad is smaller or not yet laid out, so the
        // points never collapse onto zero.
        float w = Math.max(pad.getWidth(), 300), h = Math.max(pad.getHeight(), 200);
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.1f, h * 0.5f, 0));
        // Twelve moves step right by 6% of the width and alternate between 70% and 30% of the
        // height. Move 1 is at 16% and 70%, move 12 at 82% and 30%, and the UP ends at 85%.
        for (int i = 1; i <= 12; i++) {
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, w * (0.1f + 0.06f * i), h * (i % 2 == 0 ? 0.3f : 0.7f), 0));
        }
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, w * 0.85f, h * 0.5f, 0));
    }

    private static String text(AppHarness app, String id) {
        // Null when the view is missing or not a TextView, so comparisons written as
        // expected.equals(text(...)) stay false inside waits instead of throwing.
        return app.find(id) instanceof TextView ? ((TextView) app.find(id)).getText().toString() : null;
    }
}
