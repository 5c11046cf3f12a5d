package com.garrevio.whitelabel.youmesushistyling;

import static com.garrevio.whitelabel.CustomerSteps.call;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.fcm.MyFirebaseMessagingService;
import com.garrevio.whitelabel.youmesushistyling.location.LocationUpdatesService;
import com.garrevio.whitelabel.stubserver.StubServer;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The way through the driver's side as a driver goes it (on AppHarness), and the work that reaches the driver: a
 * customer's delivery order, placed from the customer's own phone, that is, straight against the backend's
 * replacement with the calls the app makes.
 */
final class DriverShift {

    static final String DRIVER_ID = "601";
    static final int QUAYSIDE = 11;
    static final String STORE = "Harbour Noodle Bar Quayside";
    static final String ADDRESS = "1 Quay Street";

    private DriverShift() {
    }

    /** A customer's order for the driver: Alex orders two gyoza, paid in cash, to his saved address. */
    static final class CustomerOrder {
        final StubServer server;
        final String sessionToken;
        final int orderId;

        CustomerOrder(StubServer server) throws IOException {
            this(server, 201, 2);
        }

        /** Alex's cash order of these items: item id, quantity, item id, quantity, ... */
        CustomerOrder(StubServer server, int... itemsAndQuantities) throws IOException {
            this.server = server;
            JsonObject login = new JsonObject();
            login.addProperty("nonce", result(server, null, "getNonce.json", new JsonObject()).get("nonce").getAsString());
            login.addProperty("username", "alex@example.com");
            login.addProperty("password", "secret123");
            sessionToken = call(server, null, "login.json", login).get("sessionToken").getAsString();
            JsonObject store = new JsonObject();
            store.addProperty("store_id", QUAYSIDE);
            store.addProperty("method", "delivery");
            store.addProperty("deliveryAddressId", 1);
            result(server, sessionToken, "changeSelectedStore.json", store);
            for (int i = 0; i + 1 < itemsAndQuantities.length; i += 2) {
                JsonObject item = new JsonObject();
                item.addProperty("itemId", itemsAndQuantities[i]);
                item.addProperty("quantityChange", itemsAndQuantities[i + 1]);
                result(server, sessionToken, "changeItemBasketQuantity.json", item);
            }
            JsonObject order = new JsonObject();
            order.addProperty("paymentGateway", "cash");
            orderId = result(server, sessionToken, "createOrder.json", order).get("orderId").getAsInt();
        }

        /** The order as the backend's replacement holds it. */
        JsonObject held() {
            for (JsonObject o : server.orders(QUAYSIDE)) {
                if (o.get("orderId").getAsInt() == orderId) return o;
            }
            return null;
        }

        String driverStatus() {
            JsonObject o = held();
            return o == null || o.get("driverStatus").isJsonNull() ? null : o.get("driverStatus").getAsString();
        }

        /** What the customer's app is told of the driver (getDriverLocationForOrder). */
        JsonObject driverForCustomer() throws IOException {
            JsonObject req = new JsonObject();
            req.addProperty("orderId", orderId);
            return result(server, sessionToken, "getDriverLocationForOrder.json", req);
        }
    }

    private static JsonObject result(StubServer server, String token, String path, JsonObject body) throws IOException {
        JsonObject res = call(server, token, path, body).getAsJsonObject("result");
        if (res == null || !res.get("status").getAsBoolean()) throw new IOException(path + " refused: " + res);
        return res;
    }

    // ---- the driver, in the app ----

    static String string(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }

    /**
     * From the launch to the store search, then "log in" with the driver's account; once the app sees a
     * driver it asks whether to start the driver's screen, and the driver says yes. True when the
     * driver's order list shows.
     */
    static boolean logIn(AppHarness app) {
        return logIn(app, "dana.driver@example.com", "drive123");
    }

    /** The same for another driver of the backend's replacement. */
    static boolean logIn(AppHarness app, String email, String password) {
        assertTrue("store search: " + app.state(), app.toStoreSearch());
        app.tap(app.find("btnLogin"));
        assertTrue("login form: " + app.state(), app.waitFor("the login form", 30_000, () -> app.find("etEmailLoginForAccount") != null));
        app.show("login");
        app.type(app.find("etEmailLoginForAccount"), email);
        app.type(app.find("etPasswordLoginForAccount"), password);
        app.tap(app.find("cbLogin"));
        return toDriverScreen(app);
    }

    /** Once the app sees a driver it asks whether to start the driver's screen: yes. True when the order list shows. */
    static boolean toDriverScreen(AppHarness app) {
        String yes = string(R.string.yes);
        app.waitFor("the driver question", 60_000, () -> onDriverScreen(app) || app.findText(yes) != null);
        if (!onDriverScreen(app) && app.findText(yes) != null) {
            app.show("driver detected");
            app.tap(app.findText(yes));
        }
        boolean listed = app.waitFor("the driver's order list", 60_000, () -> onDriverScreen(app) && app.find("btnFinishShift") != null);
        app.show("driver's orders");
        return listed;
    }

    static boolean onDriverScreen(AppHarness app) {
        return "DriverActivity".equals(app.screenName());
    }

    /** Waits for the text to show (the list fills once the orders are fetched). */
    static boolean shows(AppHarness app, String text) {
        return app.waitFor("'" + text + "'", 60_000, () -> app.texts().contains(text));
    }

    /** Taps the order's row in the list. */
    static void openOrder(AppHarness app) {
        String row = ADDRESS + " HN1 1AA";
        assertTrue("the order's row: " + app.texts(), shows(app, row));
        app.tap(shown(app, row));
    }

    /** The shown text view whose text, its line breaks as spaces, is this; top-most window first. */
    static View shown(AppHarness app, String text) {
        List<View> windows = app.windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View v = shown(windows.get(i), text);
            if (v != null) return v;
        }
        return null;
    }

    private static View shown(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().replaceAll("\\s+", " ").equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = shown(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** A push message from the backend, as Firebase hands it to the app's messaging service. */
    static void push(String text) {
        Bundle data = new Bundle();
        data.putString("text", text);
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
    }

    /** The phone lets the app track its position; Robolectric runs the tracking service when the app binds it. */
    static void allowTracking() {
        Application context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationUpdatesService service = Robolectric.setupService(LocationUpdatesService.class);
        shadowOf(context).setComponentNameAndServiceForBindService(
                new ComponentName(context, LocationUpdatesService.class), service.onBind(null));
    }

    private static long fixes;

    /** The phone's GPS reports this position, each fix a good while after the one before. */
    static void gps(double latitude, double longitude) {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        here.setAccuracy(5);
        here.setTime(System.currentTimeMillis());
        here.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos() + ++fixes * 30_000_000_000L);
        Application context = RuntimeEnvironment.getApplication();
        shadowOf((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /** Taps a pending order, and "Accept" in the dialog it opens; true once the backend holds it accepted. */
    static boolean accept(AppHarness app, CustomerOrder order) {
        openOrder(app);
        assertTrue("accept/decline dialog: " + app.state(), app.waitFor("the order's dialog", 30_000, () -> app.find("btnAcceptOrder") != null));
        app.show("pending order");
        app.tap(app.find("btnAcceptOrder"));
        return app.waitFor("the order accepted", 30_000, () -> "accepted".equals(order.driverStatus()));
    }

    /** From the list, an accepted order's details screen. */
    static void openDetails(AppHarness app) {
        assertTrue(shows(app, "Accepted - " + STORE));
        openOrder(app);
        assertTrue("order details: " + app.state(), app.waitFor("the order's details", 30_000, () -> app.find("btnOrderDelivered") != null));
        app.show("order details");
    }
}
