/*
 * Pays one checkout through each card gateway. Each gateway is switched on by setting fields in
 * the harness server's store profile for store 11, before Checkout_Steps.toPaymentChoice runs.
 * Gateways whose SDK finishes the payment (Primer, Square, Google Pay through Realex) get a preset
 * SDK answer through a static test hook, plus a server confirmation from confirmNextPayment, and
 * the test expects a placed order. Page- and form-based gateways (the Realex page, EvoPay, PayPal,
 * Stripe) are checked up to their page or form, with the order left unplaced. nextOrderId is read
 * before the tap so that the new order's id can be matched.
 */
package com.garrevio.whitelabel.fragments.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.R;
import com.google.android.gms.wallet.PaymentData;
import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.JsonObject;

import io.primer.android.Primer;
import io.primer.android.domain.PrimerCheckoutData;

import sqip.CardEntry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Paying through the card gateways, each up to its stand-in: the gateway the store offers (set in the server's store
 * profile as the business sets it), its screen, and what the user then sees and the server holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GatewayJobsTest {

    @After
    public void noCheckoutLeftForTheNextTest() {
        Primer.setTestCheckoutResult(null);
        CardEntry.setTestNonce(null);
        PaymentsClient.setTestAnswers(false, null);
    }

    @Test
    public void aCompletedPrimerCheckoutMarksTheOrderPaid() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            // Builds the payment_gateways value {"primer": {"button_text": "Pay with Primer"}},
            // from which the button later takes its label.
            JsonObject primer = new JsonObject();
            primer.add("primer", new JsonObject());
            primer.getAsJsonObject("primer").addProperty("button_text", "Pay with Primer");
            app.server.setStoreProfile(11, "payment_gateways", primer);
            assertTrue("payment choice: " + app.state() + " " + app.texts(), Checkout_Steps.toPaymentChoice(app));
            View pay = Checkout_Steps.reveal(app, "bPrimer");
            assertNotNull("no Primer: " + app.texts(), pay);
            assertEquals("Pay with Primer", ((TextView) pay).getText().toString());

            // Primer's own service takes the card and tells the backend: their stand-ins are told so here
            String orderId = String.valueOf(app.server.nextOrderId());
            app.server.confirmNextPayment("primer", "primer-payment-1");
            // The payment id matches the one the server was told to confirm, so the server can tie
            // the two together.
            Primer.setTestCheckoutResult(new PrimerCheckoutData(new PrimerCheckoutData.Payment("primer-payment-1", orderId)));
            app.tap(pay);
            assertTrue("order complete: " + app.state() + " " + app.texts(),
                    app.waitFor("the confirmation", 30_000, () -> app.find("tvThanksForOrderHeader") != null));
            JsonObject order = app.server.orders(11).get(0);
            // The placed order has the id that was read before checkout.
            assertEquals(orderId, order.get("orderId").getAsString());
            assertEquals("primer", order.get("paymentGateway").getAsString());
            assertTrue(order.get("placed").getAsBoolean());
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void theUnreachableRealexPaymentPageLeavesTheOrderUnpaid() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            // Realex's payment page is set up in test mode. The page cannot load here, so the
            // general error dialog is expected.
            app.server.setStoreProfile(11, "realexMode", "test");
            app.server.setStoreProfile(11, "realexMerchantAccount", "internet");
            assertTrue("payment choice: " + app.state() + " " + app.texts(), Checkout_Steps.toPaymentChoice(app));
            View pay = Checkout_Steps.reveal(app, "bPayWithRealex");
            assertNotNull("no Realex: " + app.texts(), pay);
            app.tap(pay);
            // The title is read from the app's resources, so the check follows the app's own
            // wording.
            String error = RuntimeEnvironment.getApplication().getString(R.string.realex_payment_general_error_dialog_title);
            assertTrue("error shown: " + app.texts(), app.waitFor("the error", 30_000, () -> app.texts().contains(error)));
            app.show("Realex error");
            JsonObject order = app.server.orders(11).get(0);
            assertEquals("realex", order.get("paymentGateway").getAsString());
            // The order exists with the realex gateway but stays unplaced.
            assertFalse(order.get("placed").getAsBoolean());
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void evoPayOpensItsPaymentPageForTheOrder() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            // EvoPay is switched on, with the base of the web page it loads.
            app.server.setStoreProfile(11, "evopay_enabled", true);
            app.server.setStoreProfile(11, "evopay_apps_checkout_webview_url", "https://checkout.evopay.example/pay");
            assertTrue("payment choice: " + app.state() + " " + app.texts(), Checkout_Steps.toPaymentChoice(app));
            View pay = Checkout_Steps.reveal(app, "bEvoPay");
            assertNotNull("no EvoPay: " + app.texts(), pay);
            String orderId = String.valueOf(app.server.nextOrderId());
            app.tap(pay);
            // Waits until the web view exists and has a loaded URL. Robolectric's shadow records
            // the URL without rendering the page.
            assertTrue("payment page: " + app.texts(), app.waitFor("the payment page", 30_000, () -> Checkout_Steps.reveal(app, "wvPayPal") != null
                    && shadowOf((WebView) Checkout_Steps.reveal(app, "wvPayPal")).getLastLoadedUrl() != null));
            app.show("EvoPay");
            // Whitespace is stripped from the URL before it is compared.
            String url = shadowOf((WebView) Checkout_Steps.reveal(app, "wvPayPal")).getLastLoadedUrl().replaceAll("\\s", "");
            // The URL starts with the configured base and has the order id as its first parameter,
            // followed by more parameters.
            assertTrue(url, url.startsWith("https://checkout.evopay.example/pay?orderId=" + orderId + "&"));
            JsonObject order = app.server.orders(11).get(0);
            assertEquals("evopay", order.get("paymentGateway").getAsString());
            assertFalse(order.get("placed").getAsBoolean());
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void payPalOpensTheBusinessPaymentPageForTheOrder() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            // PayPal is switched on by a client id; the page URL itself comes from the business's
            // settings.
            app.server.setStoreProfile(11, "paypalClientId", "harbour-noodles-quayside");
            assertTrue("payment choice: " + app.state() + " " + app.texts(), Checkout_Steps.toPaymentChoice(app));
            View pay = Checkout_Steps.reveal(app, "bPayPal");
            assertNotNull("no PayPal: " + app.texts(), pay);
            String orderId = String.valueOf(app.server.nextOrderId());
            app.tap(pay);
            assertTrue("payment page: " + app.texts(), app.waitFor("the payment page", 30_000, () -> Checkout_Steps.reveal(app, "wvPayPal") != null
                    && shadowOf((WebView) Checkout_Steps.reveal(app, "wvPayPal")).getLastLoadedUrl() != null));
            app.show("PayPal");
            // the business's PayPal page (its paypal_hpp_url) for this store and order
            String url = shadowOf((WebView) Checkout_Steps.reveal(app, "wvPayPal")).getLastLoadedUrl().replaceAll("\\s", "");
            // selected_store comes first, and orderId appears among the later parameters.
            assertTrue(url, url.startsWith("https://pay.harbour-noodles.example/paypal?selected_store=11&") && url.contains("&orderId=" + orderId + "&"));
            JsonObject order = app.server.orders(11).get(0);
            assertEquals("paypal", order.get("paymentGateway").getAsString());
            assertFalse(order.get("placed").getAsBoolean());
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void stripeShowsItsCardFormForTheOrder() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            // Stripe needs no profile change here; its button shows without one.
            assertTrue("payment choice: " + app.state() + " " + app.texts(), Checkout_Steps.toPaymentChoice(app));
            View pay = Checkout_Steps.reveal(app, "bPayWithStripe");
            assertNotNull("no Stripe: " + app.texts(), pay);
            app.tap(pay);
            assertTrue("card form: " + app.texts(), app.waitFor("the card form", 30_000, () -> app.find("cardInputWidget") != null));
            app.show("Stripe card form");
            // the amount under its label, then the card, then the control that pays
            assertTrue(app.texts().toString(), AppHarness.above(app.find("tvTotalLabel"), app.find("tvTotalCost"))
                    && AppHarness.above(app.find("tvTotalCost"), app.find("cardInputWidget"))
                    && AppHarness.above(app.find("cardInputWidget"), app.find("tvChargeCard")));
            JsonObject order = app.server.orders(11).get(0);
            assertEquals("stripe", order.get("paymentGateway").getAsString());
            // The card form is never submitted, so the order stays unplaced.
            assertFalse(order.get("placed").getAsBoolean());
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void aSquareCardNonceVerifiesThePayment() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            // Square is switched on by an application id and a location id.
            app.server.setStoreProfile(11, "squareApplicationId", "sq0idp-harbour-noodles");
            app.server.setStoreProfile(11, "squareLocationId", "quayside");
            assertTrue("payment choice: " + app.state() + " " + app.texts(), Checkout_Steps.toPaymentChoice(app));
            View pay = Checkout_Steps.reveal(app, "bPayWithSquare");
            assertNotNull("no Square: " + app.texts(), pay);

            // Square's card entry takes the card and Square's server tells the backend: their stand-ins are told so here
            app.server.confirmNextPayment("square", "square-payment-1");
            // The card entry hands back this nonce without any card being typed.
            CardEntry.setTestNonce("cnon:harbour-card-1");
            app.tap(pay);
            // The app opens Square's CardEntryActivity. backFromFinished is then polled until the
            // app has returned to the checkout.
            assertTrue("card entry: " + app.state(), app.waitFor("the card entry", 30_000, () -> "CardEntryActivity".equals(app.screenName())));
            assertTrue("back from card entry: " + app.state(), app.waitFor("the checkout again", 30_000, app::backFromFinished));
            assertTrue("order complete: " + app.state() + " " + app.texts(),
                    app.waitFor("the confirmation", 30_000, () -> app.find("tvThanksForOrderHeader") != null));
            JsonObject order = app.server.orders(11).get(0);
            assertEquals("square", order.get("paymentGateway").getAsString());
            assertTrue(order.get("placed").getAsBoolean());
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void googlePayThroughRealexVerifiesThePayment() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            app.server.setStoreProfile(11, "realexMode", "test");
            app.server.setStoreProfile(11, "realexMerchantAccount", "internet");
            // Google Pay is routed through the Realex gateway, with a merchant id.
            app.server.setStoreProfile(11, "googlePayGateway", "realex");
            app.server.setStoreProfile(11, "googlePayMerchantId", "BCR2DN4THARBOUR");
            // the phone's Google Pay is ready and pays with this card: its stand-in is told so here
            PaymentsClient.setTestAnswers(true, PaymentData.fromJson("{\"paymentMethodData\": {\"description\": \"Visa 1111\","
                    + " \"tokenizationData\": {\"type\": \"PAYMENT_GATEWAY\", \"token\": \"{\\\"signature\\\": \\\"harbour\\\"}\"}}}"));
            assertTrue("payment choice: " + app.state() + " " + app.texts(), Checkout_Steps.toPaymentChoice(app));
            View pay = Checkout_Steps.reveal(app, "bGooglePay");
            assertNotNull("no Google Pay: " + app.texts(), pay);
            // The Google Pay button must show its label text.
            assertNotNull("Google Pay's button shows nothing: " + app.texts(), app.findText(app.activity().getString(R.string.google_pay_button)));

            // The server confirms under realex, the gateway that carries the Google Pay payment.
            app.server.confirmNextPayment("realex", "google-pay-1");
            app.tap(pay);
            assertTrue("order complete: " + app.state() + " " + app.texts(),
                    app.waitFor("the confirmation", 30_000, () -> app.find("tvThanksForOrderHeader") != null));
            // The completion screen names the method with the card's description: "Google Pay
            // (Visa 1111)".
            assertTrue(app.show("paid with Google Pay").toString(), app.texts().stream().anyMatch(t -> t.equals("Google Pay (Visa 1111)")));
            JsonObject order = app.server.orders(11).get(0);
            // The order records realex as its gateway, not Google Pay.
            assertEquals("realex", order.get("paymentGateway").getAsString());
            assertTrue(order.get("placed").getAsBoolean());
            assertNull(app.state(), app.error());
        }
    }
}
