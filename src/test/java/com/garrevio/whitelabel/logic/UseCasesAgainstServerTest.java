/*
 * Runs the app's use cases without any screens, each built with the UseCaseDependencies object
 * that the app's DI component provides. A stub server is started before every test, and its URL is
 * written into shared preferences so the app talks to it. Every use case goes through run, which
 * subscribes as the screens do and pumps the main looper until the use case emits or its error
 * path fires. Dialogs the app queues are read by building one ActivityBase, which shows them, and
 * shownDialog dismisses each dialog after reading its texts. State held in the component (user,
 * basket, session, orders) is read back through fromComponent.
 */
package com.garrevio.whitelabel.logic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.provider.Settings;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.ActivityBase;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.UCGetBusinessProfile;
import com.garrevio.whitelabel.logic.usecases.UCGetVersionUrl;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.UCBasketChangeItemQuantity;
import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.logic.usecases.orders.UCOrderCreate;
import com.garrevio.whitelabel.logic.usecases.user.UCUserChangeSelectedStore;
import com.garrevio.whitelabel.logic.usecases.user.UCUserLogin;
import com.garrevio.whitelabel.models.PaymentGateway;
import com.garrevio.whitelabel.models.Session;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.basket.BasketItem;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.orders.PastOrder;
import com.garrevio.whitelabel.models.user.UserDetailsCache;
import com.garrevio.whitelabel.stubserver.StubServer;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's own use cases, built as its LogicModule builds them from the component DI.init makes, run
 * against the backend's replacement (stubs/server) on a free local port that the app's "constantServerUrl"
 * setting names. Prices come from the seed: gyoza 5.50; brisket ramen Large 13.50 + soft egg 1.00 + extra
 * brisket (Large) 3.50 + hot 0; a 0.10 bag charge on collection orders at Quayside (store 11).
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class UseCasesAgainstServerTest {

    private static final String EMAIL = "alex@example.com";
    /**
     * Ids from the seed: store 11 and the items that the prices above refer to; EDAMAME_SOLD_OUT
     * has no stock.
     */
    private static final int QUAYSIDE = 11, BRISKET_RAMEN = 101, CHILLI_NOODLES = 103, GYOZA = 201, EDAMAME_SOLD_OUT = 202;

    private StubServer server;
    private Application app;
    private UseCaseDependencies deps;

    @Before
    public void startServerAndApp() throws Exception {
        // Port 0 lets the system choose a free port, and baseUrl reports it.
        server = StubServer.start(0);
        // The preferences file goes where the app's data directory is, under the package name, so
        // the app finds it when it starts.
        Path prefs = RuntimeEnvironment.getTempDirectory().createIfNotExists("com.garrevio.whitelabel-dataDir").resolve("shared_prefs");
        Files.createDirectories(prefs);
        // The file is written before getApplication because the application is loaded lazily and
        // reads constantServerUrl when it starts up.
        Files.write(prefs.resolve("com.garrevio.whitelabel.xml"), ("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n"
                + "    <string name=\"constantServerUrl\">" + server.baseUrl() + "</string>\n</map>\n").getBytes(StandardCharsets.UTF_8));
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "0123456789abcdef"); // a device has one; Constants reads it
        app = RuntimeEnvironment.getApplication();
        deps = fromComponent(UseCaseDependencies.class);
        // Its emitted value is ignored; the assertion below checks its effect instead, the API
        // base the server's reply set in Constants.
        run(new UCGetVersionUrl(deps), null);
        assertEquals("the base the server's reply set", server.baseUrl() + "mobile_api/", fromComponent(Constants.class).getBase());
        // The business profile is loaded once here, as the app does at startup, before any test
        // uses a store or the basket.
        assertTrue(run(new UCGetBusinessProfile(deps), null));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void logsInAfterAWrongPasswordIsRefusedWithTheAppsDialog() throws Exception {
        UserDetailsCache user = fromComponent(UserDetailsCache.class);
        // A wrong password makes the use case emit false and leaves the user logged out; the app's
        // invalid-credentials dialog must be showing.
        assertFalse(login("wrong-password"));
        assertFalse(user.isLoggedIn());
        assertTrue(shownDialog().contains(app.getString(R.string.login_invalid_credentials_title)));

        // The correct password then logs in, so a refused attempt leaves no state that blocks the
        // next one.
        assertTrue(login("secret123"));
        assertTrue(user.isLoggedIn());
        assertEquals(EMAIL, user.getEmail());
    }

    @Test
    public void basketLinesArePricedFromSizeAndOptionsAndTheSameItemMerges() throws Exception {
        loggedInAtQuayside();
        assertTrue(addGyoza());
        assertTrue(run(new UCBasketChangeItemQuantity(deps), largeHotBrisketWithEggAndExtraBrisket()));
        // Adding gyoza a second time merges into its line, so the basket keeps two lines and
        // gyoza's quantity becomes 2.
        assertTrue(addGyoza());

        Basket basket = fromComponent(Basket.class);
        assertEquals(2, basket.basketItemsArray.length);
        BasketItem gyoza = basket.getBasketItemsForId(GYOZA)[0];
        assertEquals(2, gyoza.quantity);
        assertEquals(5.5, gyoza.unitPrice, 0.001);
        // 2 × 5.50 = 11.00.
        assertEquals(11.0, gyoza.pricePaid, 0.001);
        BasketItem ramen = basket.getBasketItemsForId(BRISKET_RAMEN)[0];
        assertEquals("Large", ramen.size);
        assertArrayEquals(new int[] {1001, 1002}, ramen.optionValues.get(10));
        // 13.50 + 1.00 + 3.50 + 0 = 18.00 for the Large ramen with its options.
        assertEquals(18.0, ramen.unitPrice, 0.001);
        assertEquals(29.0, basket.getCostSubtotal(), 0.001);
        // Subtotal 11.00 + 18.00 = 29.00, and the total adds the 0.10 bag charge: 29.10.
        assertEquals(29.1, basket.getTotalCost(), 0.001);
        // The app's total must equal the total the server worked out for the same session's
        // basket.
        assertEquals(server.basket(sessionToken()).get("cost_total").getAsDouble(), basket.getTotalCost(), 0.001);

        // toppings (extraCostInstancesThreshold 1) charge from the first pick, as the item page prices them: 9.50 + peanuts 0.60
        UCBasketChangeItemQuantity.Request noodles = new UCBasketChangeItemQuantity.Request(CHILLI_NOODLES, 1);
        noodles.options = new SparseArray<>();
        noodles.options.put(12, new int[] {1201});
        assertTrue(run(new UCBasketChangeItemQuantity(deps), noodles));
        assertEquals(10.1, fromComponent(Basket.class).getBasketItemsForId(CHILLI_NOODLES)[0].unitPrice, 0.001);
    }

    @Test
    public void cashOrderIsPlacedFromTheBasketAndListedInPastOrders() throws Exception {
        loggedInAtQuayside();
        assertTrue(addGyoza());
        assertTrue(run(new UCBasketChangeItemQuantity(deps), largeHotBrisketWithEggAndExtraBrisket()));
        UCOrderCreate.Request order = new UCOrderCreate.Request();
        order.paymentGateway = PaymentGateway.CASH;
        order.orderMessage = "No chopsticks";
        // Only the payment gateway and message are set; the basket already in the session provides
        // the lines.
        assertTrue(run(new UCOrderCreate(deps), order));

        List<JsonObject> held = server.orders(QUAYSIDE);
        assertEquals(1, held.size());
        JsonObject placed = held.get(0);
        assertTrue(placed.get("placed").getAsBoolean());
        assertEquals("cash", placed.get("paymentGateway").getAsString());
        assertEquals("No chopsticks", placed.get("orderMessage").getAsString());
        // 5.50 gyoza + 18.00 ramen = 23.50, plus the 0.10 bag charge = 23.60.
        assertEquals(23.6, placed.get("totalCost").getAsDouble(), 0.001);
        // Placing the order empties the server's basket for the session.
        assertEquals(0, server.basket(sessionToken()).getAsJsonArray("lines").size());

        assertTrue(run(new UCMyOrdersGet(deps), null));
        PastOrder[] listed = fromComponent(OrdersCache.class).myOrders;
        assertEquals(1, listed.length);
        assertEquals(placed.get("businessOrderId").getAsInt(), listed[0].businessOrderId);
        assertEquals(PaymentGateway.CASH, listed[0].paymentGateway);
        assertEquals(2, listed[0].lines.length);
        assertEquals("Brisket ramen", listed[0].lines[1].itemName.toString());
        assertEquals(23.6, listed[0].totalCost, 0.001);
    }

    @Test
    public void soldOutItemGivesTheStockDialogAndADeadServerTheErrorHandlersDialog() throws Exception {
        // No login here: the store is chosen anonymously, which is enough to reach the basket.
        assertTrue(run(new UCUserChangeSelectedStore(deps), UCUserChangeSelectedStore.createRequest(QUAYSIDE, false, null)));
        UCBasketChangeItemQuantity add = new UCBasketChangeItemQuantity(deps);
        // The sold-out item makes the use case emit false and queue the stock dialog, not fail.
        assertFalse(run(add, new UCBasketChangeItemQuantity.Request(EDAMAME_SOLD_OUT, 1)));
        assertTrue(shownDialog().contains(app.getString(R.string.basket_dialog_insufficient_stock_title)));

        // With the server stopped, the next request cannot connect.
        server.stop();
        boolean[] cleanedUp = {false};
        // The request runs directly rather than through run, because here the error path is
        // expected; its callback only records that it fired.
        add.requestAsync(new UCBasketChangeItemQuantity.Request(GYOZA, 1)).subscribe(ok -> { }, true, () -> cleanedUp[0] = true);
        waitUntil(() -> cleanedUp[0], "the ErrorHandler's cleanup");
        // After the failure the queued dialog is the network error, with its title and body.
        List<String> dialog = shownDialog();
        assertTrue(dialog.toString(), dialog.contains(app.getString(R.string.error_network_title)));
        assertTrue(dialog.contains(app.getString(R.string.error_network_body)));
    }

    // ---- the steps, as the app's screens make them ----

    private boolean login(String password) throws Exception {
        UCUserLogin.Request request = new UCUserLogin.Request();
        request.username = EMAIL;
        request.password = password;
        return run(new UCUserLogin(deps), request);
    }

    private void loggedInAtQuayside() throws Exception {
        assertTrue(login("secret123"));
        assertTrue(run(new UCUserChangeSelectedStore(deps), UCUserChangeSelectedStore.createRequest(QUAYSIDE, false, null)));
    }

    private boolean addGyoza() throws Exception {
        return run(new UCBasketChangeItemQuantity(deps), new UCBasketChangeItemQuantity.Request(GYOZA, 1));
    }

    private static UCBasketChangeItemQuantity.Request largeHotBrisketWithEggAndExtraBrisket() {
        UCBasketChangeItemQuantity.Request request = new UCBasketChangeItemQuantity.Request(BRISKET_RAMEN, 1);
        // sizeId 2 is the size the test later expects to read "Large".
        request.sizeId = 2;
        request.options = new SparseArray<>();
        // Option group 10 takes two picks and group 11 one; options are keyed by group id, with
        // the chosen value ids as an array.
        request.options.put(10, new int[] {1001, 1002});
        request.options.put(11, new int[] {1102});
        return request;
    }

    private String sessionToken() throws Exception {
        return fromComponent(Session.class).getSessionToken();
    }

    // ---- running the app's code ----

    /** The app's singleton of this type, from the component DI.init built (its Provider field). */
    private static <T> T fromComponent(Class<T> type) throws Exception {
        Object component = DI.getAppComponent();
        // Looks for a field declared as Provider<type> in the component's class and returns what
        // that provider gives; the first match wins, and a type with no such field fails the test.
        for (Field f : component.getClass().getDeclaredFields()) {
            if (f.getGenericType() instanceof ParameterizedType && f.getType() == Provider.class
                    && ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0] == type) {
                // The component's fields are private, so reflection must be allowed to read them.
                f.setAccessible(true);
                return type.cast(((Provider<?>) f.get(component)).get());
            }
        }
        throw new AssertionError("the component provides no " + type.getSimpleName());
    }

    /** Runs a use case as the app's screens do (requestAsync, explicit errors) and returns what it emits. */
    private static <I, O> O run(UseCase<I, O> useCase, I input) throws Exception {
        // The use case's output is collected in a list and failure in a one-element array, because
        // the lambdas can only change effectively final locals through their contents.
        List<O> out = new ArrayList<>(1);
        boolean[] failed = {false};
        useCase.requestAsync(input).subscribe(out::add, true, () -> failed[0] = true);
        // Waits for the first emission or the error callback; a use case that does neither fails
        // after 30 seconds.
        waitUntil(() -> !out.isEmpty() || failed[0], useCase.getClass().getSimpleName());
        assertFalse(useCase.getClass().getSimpleName() + " ended in the ErrorHandler", failed[0]);
        // Only the first emitted value is returned; later ones are ignored.
        return out.get(0);
    }

    private static void waitUntil(java.util.function.BooleanSupplier done, String what) throws InterruptedException {
        // Gives every wait a 30-second limit, checked on each pass so that a hang fails the test
        // rather than blocking it.
        long end = System.currentTimeMillis() + 30_000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer for " + what, System.currentTimeMillis() < end);
            // Idling the main looper runs callbacks the app posted there, such as delivering
            // results and showing dialogs; the sleep gives work on other threads time to go on.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private ActivityBase screen;

    /** The texts of the dialog the app shows the user (on a screen of its own, which takes the queued dialogs). */
    private List<String> shownDialog() {
        // The activity is built once and kept, because the app shows its queued dialogs on
        // whichever screen is open.
        if (screen == null) screen = Robolectric.buildActivity(ActivityBase.class).setup().get();
        // Idling first lets a queued dialog actually show before the latest one is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a dialog still showing is read; after dismiss a later call returns an empty list
        // unless a new dialog is shown.
        if (dialog != null && dialog.isShowing()) {
            collectTexts(dialog.getWindow().getDecorView(), texts);
            dialog.dismiss();
        }
        return texts;
    }

    private static void collectTexts(View v, List<String> texts) {
        // Goes through the view tree depth-first and keeps visible TextViews in layout order; it
        // looks only at each view's own visibility, not at its parents'.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) texts.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectTexts(((ViewGroup) v).getChildAt(i), texts);
        }
    }
}
