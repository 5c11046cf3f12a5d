package com.garrevio.whitelabel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.garrevio.whitelabel.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Steps of the customer job tests on top of AppHarness: what a user does on the way, and what the server holds. */
public final class CustomerSteps {

    private CustomerSteps() {
    }

    /** Types the postcode into the store search, taps search and waits for the store found (or a message). */
    public static void searchPostcode(AppHarness app, String postcode) {
        app.type(app.find("etPostcode"), postcode);
        app.tap(app.find("cbSearch"));
        app.waitFor("stores for " + postcode, 60_000, () -> app.windows().size() > 1
                || app.find("btnCollection") != null || app.find("btnDelivery") != null || app.find("cbProceedToMenu") != null);
        app.settle(500);
        app.show(postcode);
    }

    /** Taps "Order to your table" on the store search and picks the Quayside store until its menu's screen opens. */
    public static void orderToTable(AppHarness app) {
        app.tap(app.find("cbOrderToYourTable"));
        for (int i = 0; i < 3 && !app.screenName().equals("MainActivity"); i++) {
            app.waitFor("the menu", 30_000, () -> app.screenName().equals("MainActivity") || app.windows().size() > 1
                    || app.findText("Harbour Noodle Bar Quayside") != null);
            app.show("table order");
            if (app.findText("Harbour Noodle Bar Quayside") != null) app.tap(app.findText("Harbour Noodle Bar Quayside"));
            else closeDialogs(app);
        }
    }

    /** Closes pop-ups over the screen (a campaign offer, a notice) with their own button, as a user does. */
    public static void closeDialogs(AppHarness app) {
        for (int i = 0; i < 3 && app.windows().size() > 1; i++) {
            View close = app.find("btnCancel");
            if (close == null) close = app.findText("OK");
            if (close == null) return;
            app.tap(close);
            app.settle(300);
        }
    }

    /**
     * Taps MainActivity's tab at this index and waits for its page. The pager scrolls to a page as the screen
     * redraws; nothing draws under Robolectric, so its scroll is run on by hand.
     */
    public static void openTab(AppHarness app, int index) {
        app.tap(((SmartTabLayout) app.find("viewpagertab")).getTabAt(index));
        ViewPager pager = (ViewPager) app.find("viewpager");
        app.waitFor("tab " + index, 10_000, () -> {
            pager.computeScroll();
            return pager.getScrollX() >= index * pager.getWidth();
        });
    }

    /** The server's basket of the app's session (the token the app keeps in its preferences). */
    public static JsonObject basket(AppHarness app) {
        Context c = RuntimeEnvironment.getApplication();
        String token = c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE).getString("userSessionToken", "");
        return app.server.basket(token);
    }

    /** The shown view with this id name in the same list row as the text, e.g. an item's plus button. */
    public static View inRowOf(AppHarness app, String text, String idName) {
        View v = app.findText(text);
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        while (v != null && v.getParent() instanceof ViewGroup) {
            View found = ((View) v.getParent()).findViewById(id);
            if (found != null && found.isShown()) return found;
            v = (View) v.getParent();
        }
        return null;
    }

    /** A sign-in on another phone, with a fresh nonce. */
    public static JsonObject login(StubServer server, String email, String password) throws IOException {
        JsonObject req = new JsonObject();
        req.addProperty("nonce", call(server, null, "getNonce.json", new JsonObject()).getAsJsonObject("result").get("nonce").getAsString());
        req.addProperty("username", email);
        req.addProperty("password", password);
        return req;
    }

    /** A call to the server from another phone, signed in with this session token (none: a new session). */
    public static JsonObject call(StubServer server, String token, String path, JsonObject body) throws IOException {
        if (token != null) body.addProperty("sessionToken", token);
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "mobile_api/" + path).openConnection(Proxy.NO_PROXY);
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
