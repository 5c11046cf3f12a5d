/*
 * Runs four end-to-end checkout jobs on a Robolectric app harness at a fixed 360×720dp screen with
 * native graphics: a guest's cash delivery at a chosen time, a driver tip carried from basket to
 * order, manual payment, and a signed-in member paying a collection with points. Each test builds
 * the basket and fills the forms through Checkout_Steps, drives the screens, then checks both what
 * they show and the orders the harness server holds for store 11. Try-with-resources closes the
 * harness, and every test ends by asserting the harness recorded no error.
 */
package com.garrevio.whitelabel.fragments.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.fragments.account.Account_Steps;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.google.gson.JsonObject;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** Checkout jobs from the launcher: contact details, delivery address, order time and paying. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CheckoutJobsTest {

    @Test
    public void aGuestPaysCashForADeliveryAtThePickedTime() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            // Set before the app reaches the order time screen, so that screen later shows the
            // delivery estimate.
            app.server.setStoreProfile(11, "uberShowCheckoutDeliveryEstimate", true);
            // besides the gyoza, the miso ramen, which the menu sells for every method
            assertTrue("basket: " + app.state(), Checkout_Steps.menuToBasket(app) && Boolean.TRUE.equals(Account_Steps.run(app,
                    new UCBasketChangeItemQuantity(Account_Steps.fromApp(UseCaseDependencies.class)), new UCBasketChangeItemQuantity.Request(102, 1))));
            // The steps are chained with &&, so the first one that fails skips the rest. The
            // message then reports the app's state and texts.
            assertTrue("payment choice: " + app.state() + " " + app.texts(), Checkout_Steps.checkoutAsGuest(app)
                    && Checkout_Steps.contactDetails(app) && Checkout_Steps.deliverToBillingAddress(app));
            // the store shows the courier's delivery estimate on the order time screen (Quayside's 35 minutes, seed.json)
            assertTrue("estimate: " + app.state() + " " + app.texts(), app.waitFor("the estimate", 30_000, () -> "Estimated delivery in 35 minutes"
                    .equals(((TextView) Checkout_Steps.reveal(app, "tvOrderPrepMessage")).getText().toString())));
            // Place 0 is ASAP, so place 1 gives a fixed time that the order must carry.
            String time = Checkout_Steps.pickOrderTime(app, 1);
            assertNotNull("no time after ASAP: " + app.texts(), time);
            // The time row then shows exactly the label that was picked in the list.
            assertEquals(time, ((TextView) app.find("tvTimePeriod")).getText().toString());
            assertTrue("the time's label above it: " + app.texts(), AppHarness.above(app.find("tvSelectTime"), app.find("tvTimePeriod")));

            // Cash payment asks for confirmation in a dialog. The order is placed only after its
            // positive button is tapped.
            app.tap(Checkout_Steps.reveal(app, "bPayCash"));
            assertTrue("cash confirmation: " + app.texts(), app.waitFor("the confirmation", 10_000, () -> app.find("md_buttonDefaultPositive") != null));
            app.tap(app.find("md_buttonDefaultPositive"));
            assertTrue("order complete: " + app.state() + " " + app.texts(),
                    app.waitFor("the confirmation", 30_000, () -> app.find("tvThanksForOrderHeader") != null));
            assertTrue("QR code: " + app.texts(), app.waitFor("the QR code", 30_000, () -> app.find("ivQrCode") != null));
            app.settle(500);
            List<String> seen = app.show("order complete");
            // The order complete screen repeats the picked time.
            assertTrue(seen.toString(), seen.contains(time));
            // no coupon on this order: its row, with its remove buttons, stays hidden
            View coupon = app.findInPage("llCouponLayout");
            assertTrue("a coupon row without a coupon", coupon == null || !coupon.isShown());

            List<JsonObject> orders = app.server.orders(11);
            // Exactly one order: walking the guest flow creates no second order.
            assertEquals(1, orders.size());
            JsonObject order = orders.get(0);
            assertTrue(order.get("placed").getAsBoolean());
            // the total the server holds, under its label
            String total = String.format(Locale.UK, "£%.2f", order.get("totalCost").getAsDouble());
            assertTrue("the total's label: " + seen, AppHarness.above(app.findText(app.activity().getString(R.string.stripe_label_total)), app.findText(total)));
            assertEquals("cash", order.get("paymentGateway").getAsString());
            // Two lines: the gyoza from the menu and the item added through the use case.
            assertEquals(2, order.getAsJsonArray("lines").size());
            JsonObject delivery = order.getAsJsonObject("delivery");
            // The picker shows 12-hour times such as "07:45 pm". Upper-casing lets the "a" pattern
            // match under Locale.ENGLISH. LocalTime.toString then gives "19:45", which is compared
            // with the first five characters of requestedTime.
            String hhmm = LocalTime.parse(time.toUpperCase(Locale.ROOT), DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH)).toString();
            assertEquals(hhmm, delivery.get("requestedTime").getAsString().substring(0, 5));
            // The delivery address is the billing address that contactDetails typed, because
            // deliverToBillingAddress reuses it.
            assertEquals("1 Quay Street", delivery.getAsJsonObject("deliveryAddress").get("address1").getAsString());
            assertEquals(Checkout_Steps.POSTCODE, delivery.getAsJsonObject("deliveryAddress").get("postcode").getAsString());
            assertEquals("Robin", delivery.getAsJsonObject("deliveryAddress").get("firstname").getAsString());
            assertNull(app.state(), app.error());
        }
    }
    @Test
    public void theDriverTipPickedInTheBasketReachesTheOrder() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("basket: " + app.state(), Checkout_Steps.menuToBasket(app));
            // Tapping the tip row opens a pick-one list. The test waits for the £1.50 option
            // before choosing it.
            app.tap(Checkout_Steps.reveal(app, "vgDriverTipRoot"));
            assertTrue("tips: " + app.texts(), app.waitFor("the tips", 10_000, () -> app.findText("£1.50") != null));
            assertTrue(Checkout_Steps.chooseInList(app, "£1.50"));
            // The exact comparison holds because 1.5 is exactly representable as a double.
            assertTrue("tip in the basket: " + CustomerSteps.basket(app), app.waitFor("the tip", 30_000, () ->
                    CustomerSteps.basket(app).getAsJsonObject("delivery").get("driverTip").getAsDouble() == 1.5));
            assertTrue("tip shown: " + app.texts(), app.waitFor("the tip shown", 10_000, () -> "£1.50".equals(
                    ((TextView) Checkout_Steps.reveal(app, "tvDriverTipValue")).getText().toString())));

            assertTrue("payment choice: " + app.state() + " " + app.texts(), Checkout_Steps.checkoutAsGuest(app)
                    && Checkout_Steps.contactDetails(app) && Checkout_Steps.deliverToBillingAddress(app));
            app.tap(Checkout_Steps.reveal(app, "bPayCash"));
            // The result of this wait is not asserted; the later wait for the thanks header
            // carries the check.
            app.waitFor("the confirmation", 10_000, () -> app.find("md_buttonDefaultPositive") != null);
            app.tap(app.find("md_buttonDefaultPositive"));
            assertTrue("order complete: " + app.state() + " " + app.texts(),
                    app.waitFor("the confirmation", 30_000, () -> app.find("tvThanksForOrderHeader") != null));
            // The completion screen still shows the tip that was picked in the basket.
            assertEquals("£1.50", ((TextView) Checkout_Steps.reveal(app, "tvDriverTipValue")).getText().toString());

            JsonObject order = app.server.orders(11).get(0);
            assertEquals(1.5, order.getAsJsonObject("delivery").get("driverTip").getAsDouble(), 0.001);
            // gyoza 11.00 + delivery 1.50 + bag 0.10 + the tip
            assertEquals(14.1, order.get("totalCost").getAsDouble(), 0.001);
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void manualPaymentCompletesTheOrderAtOnce() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("payment choice: " + app.state() + " " + app.texts(), Checkout_Steps.toPaymentChoice(app));
            View manual = Checkout_Steps.reveal(app, "bManualPayment");
            assertNotNull("no manual payment: " + app.texts(), manual);
            // The manual option is labelled as card payment. Tapping it places the order with no
            // confirmation dialog.
            assertEquals("Pay by Card", ((TextView) manual).getText().toString());
            app.tap(manual);
            assertTrue("order complete: " + app.state() + " " + app.texts(),
                    app.waitFor("the confirmation", 30_000, () -> app.find("tvThanksForOrderHeader") != null));
            JsonObject order = app.server.orders(11).get(0);
            assertEquals("manual_payment", order.get("paymentGateway").getAsString());
            assertTrue(order.get("placed").getAsBoolean());
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void aMemberPaysACollectionWithNoodlePoints() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            // Only one gyoza, so that the points offer can cover the whole basket.
            assertTrue("basket: " + app.state(), Checkout_Steps.menuToBasket(app, 1));
            app.tap(Checkout_Steps.reveal(app, "buttonCollection"));
            // The switch to collection is confirmed on the server before checkout starts.
            assertTrue("collection: " + CustomerSteps.basket(app), app.waitFor("collection", 30_000, () ->
                    "collection".equals(CustomerSteps.basket(app).getAsJsonObject("delivery").get("order_method").getAsString())));
            app.settle(500);

            // signs in at the checkout (after the collection notice), then goes back to the basket, which now offers points
            app.tap(Checkout_Steps.reveal(app, "cbCheckout"));
            // A collection checkout first shows a notice, and its Continue button leads on to
            // sign-in.
            assertTrue("notice: " + app.texts(), app.waitFor("the collection notice", 10_000, () -> app.findText("Continue") != null));
            app.tap(app.findText("Continue"));
            assertTrue("sign-in: " + app.texts(), app.waitFor("sign-in", 30_000, () -> Checkout_Steps.reveal(app, "etEmailLoginForCheckout") != null));
            View form = Checkout_Steps.reveal(app, "etEmailLoginForCheckout");
            app.type(form, "alex@example.com");
            app.type(Checkout_Steps.reveal(app, "etPasswordLoginForCheckout"), "secret123");
            // The password field hides the characters typed into it.
            assertTrue(Account_Steps.hidesTyping(Checkout_Steps.reveal(app, "etPasswordLoginForCheckout")));
            // cbLogin is resolved at run time. The loop below climbs up from the e-mail field
            // until an ancestor contains that id.
            int cbLogin = form.getResources().getIdentifier("cbLogin", "id", form.getContext().getPackageName());
            while (form.findViewById(cbLogin) == null) form = (View) form.getParent(); // the checkout's own button, not the account tab's
            app.tap(form.findViewById(cbLogin));
            assertTrue("signed in: " + app.texts(), app.waitFor("the contact details", 30_000, () -> Checkout_Steps.reveal(app, "cbContinue") != null));
            // findInPage must return the field here; a null would throw rather than fail the
            // assertion.
            assertTrue("a member is asked for no new password", !app.findInPage("etPasswordCheckoutUserDetails").isShown());
            // Back from the contact details returns to the basket, which now offers point options
            // to the signed-in member.
            app.activity().onBackPressed();
            assertTrue("points offered: " + app.texts(), app.waitFor("the points", 30_000, () -> Checkout_Steps.reveal(app, "btnOption3") != null));
            // the largest of the offers covers the whole £5.60 (a gyoza and the bag charge)
            app.tap(Checkout_Steps.reveal(app, "btnOption3"));
            // A cost_total of exactly 0 shows the redeemed points cover the whole basket.
            assertTrue("redeemed: " + CustomerSteps.basket(app), app.waitFor("points", 30_000, () -> CustomerSteps.basket(app).get("cost_total").getAsDouble() == 0));
            app.settle(1000);

            // Second checkout, already signed in: after the notice, the contact details show
            // directly with no guest choice.
            app.tap(Checkout_Steps.reveal(app, "cbCheckout"));
            assertTrue("notice: " + app.texts(), app.waitFor("the collection notice", 10_000, () -> app.findText("Continue") != null));
            app.tap(app.findText("Continue"));
            assertTrue("details: " + app.texts(), app.waitFor("details", 30_000, () -> Checkout_Steps.reveal(app, "cbContinue") != null));
            CheckBox terms = (CheckBox) Checkout_Steps.reveal(app, "cbTermsAndConditions");
            // Tapping toggles the box, so the test taps only when it is unticked.
            if (!terms.isChecked()) app.tap(terms);
            app.tap(Checkout_Steps.reveal(app, "cbContinue"));
            assertTrue("payment: " + app.texts(), app.waitFor("payment", 30_000, () -> Checkout_Steps.reveal(app, "bPayLoyaltyPoints") != null));
            app.show("payment with points");
            app.tap(Checkout_Steps.reveal(app, "bPayLoyaltyPoints"));
            assertTrue("order complete: " + app.state() + " " + app.texts(),
                    app.waitFor("the confirmation", 30_000, () -> app.find("tvThanksForOrderHeader") != null));
            JsonObject order = app.server.orders(11).get(0);
            assertEquals("loyalty_points", order.get("paymentGateway").getAsString());
            assertTrue(order.get("placed").getAsBoolean());
            // The server records the points the chosen offer took.
            assertEquals(600, order.getAsJsonObject("loyaltyPoints").get("pointsRedeemed").getAsInt());
            assertNull(app.state(), app.error());
        }
    }
}
