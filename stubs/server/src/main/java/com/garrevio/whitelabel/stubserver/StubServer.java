// The backend's local replacement: a stand-in for the app's own server, which can't be had here.
// An HTTP server on a port of this machine that answers the JSON calls of the app's logic.Api
// (shared map: api.md) from in-memory state seeded from seed.json.
package com.garrevio.whitelabel.stubserver;

import static com.garrevio.whitelabel.stubserver.Json.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class StubServer {

    /** One API call: its body, the state, and the session it runs in. */
    interface Handler {
        JsonObject handle(Call c);
    }

    static final class Call {
        final JsonObject req;
        final Data data;
        final String base;
        Data.Session session;

        Call(JsonObject req, Data data, String base) {
            this.req = req;
            this.data = data;
            this.base = base;
        }

        /** The caller's session: the one its token names, or a new anonymous one whose token the reply carries. */
        Data.Session session() {
            if (session == null) {
                String t = s(req, "sessionToken");
                session = t == null ? null : data.sessions.get(t);
                if (session == null) session = data.newSession();
            }
            return session;
        }

        Data.Member member() {
            return data.member(session());
        }

        String apiBase() {
            return base + s(data.settings, "apiPrefix", "mobile_api/");
        }
    }

    final Data data;
    private final HttpServer http;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final Map<String, Handler> routes = new HashMap<>();
    private final boolean verbose;

    private StubServer(int port, boolean verbose) throws IOException {
        this.verbose = verbose;
        data = Data.load("/seed.json");
        routes.put("getVersionURL.json", c -> o("result", ok("apiVersionDomain", c.base,
                "apiVersionURL", s(c.data.settings, "apiPrefix", "mobile_api/"), "assetVersionDomain", c.base)));
        routes.put("getNonce.json", c -> env(c, ok("nonce", c.data.issueNonce())));
        Catalogue.register(routes);
        Baskets.register(routes);
        Orders.register(routes);
        Accounts.register(routes);
        http = HttpServer.create(new InetSocketAddress(port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(pool);
        http.start();
    }

    /** Starts a server on the port (0 = any free port) and returns it; stop() ends it. */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port, false);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The URL to give the app as its "constantServerUrl" setting. */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = new StubServer(port, true);
        System.out.println("Backend stand-in listening on port " + s.port()
                + "; set the app's constantServerUrl to http://<this host>:" + s.port() + "/");
    }

    // ---- read access and hooks for tests ----

    /** The orders of a store (0 = all) as the server holds them, in the app's past-order form plus payment state. */
    public List<JsonObject> orders(int storeId) {
        synchronized (data) {
            List<JsonObject> r = new ArrayList<>();
            for (Data.Order o : data.orders.values())
                if (storeId == 0 || o.storeId == storeId) {
                    JsonObject j = Orders.pastOrderJson(data, o);
                    put(j, "placed", o.placed);
                    put(j, "orderToken", o.orderToken);
                    put(j, "customPlaceSub", o.customPlaceSub);
                    put(j, "driverId", o.driverId);
                    put(j, "driverStatus", o.driverStatus);
                    put(j, "driverNotes", o.driverNotes);
                    put(j, "proofOfAge", o.proofOfAge);
                    put(j, "processedEndTime", o.processedEndTime);
                    r.add(j);
                }
            return r;
        }
    }

    /** The priced basket of a session, as the app would receive it. */
    public JsonObject basket(String sessionToken) {
        synchronized (data) {
            Data.Session s = data.sessions.get(sessionToken);
            return s == null ? null : Baskets.json(data, s);
        }
    }

    /** The member record (without password) for an e-mail address. */
    public JsonObject member(String email) {
        synchronized (data) {
            Data.Member m = data.memberByEmail(email);
            return m == null ? null : m.toJson();
        }
    }

    /** The store reviews the server took (orderId, storeId, stars, comment), oldest first. */
    public List<JsonObject> reviews() {
        synchronized (data) {
            List<JsonObject> r = new ArrayList<>();
            for (JsonObject j : data.reviews) r.add(j.deepCopy());
            return r;
        }
    }

    /** A member's subscription as the server lists it to the app (its items under order.items), or null. */
    public JsonObject subscription(String email) {
        synchronized (data) {
            Data.Member m = data.memberByEmail(email);
            return m == null || m.subscription == null ? null : Accounts.subscriptionJson(data, m);
        }
    }

    /** A member's subscription holidays (id, start, end) as the server lists them to the app. */
    public JsonArray holidays(String email) {
        synchronized (data) {
            Data.Member m = data.memberByEmail(email);
            return m == null ? null : list(m.holidays);
        }
    }

    /** A member's saved cards with one gateway ("stripe", "realex", "square"), as the server lists them to the app. */
    public JsonArray savedCards(String email, String gateway) {
        synchronized (data) {
            Data.Member m = data.memberByEmail(email);
            return m == null ? null : Accounts.cards(m, gateway);
        }
    }

    /** The e-mail of the member signed in on a session, or null when no one is. */
    public String signedIn(String sessionToken) {
        synchronized (data) {
            Data.Session s = data.sessions.get(sessionToken);
            Data.Member m = s == null ? null : data.member(s);
            return m == null ? null : m.email;
        }
    }

    /** The last code the server "sent" to a member: password reset, account deletion or mobile verification. */
    public String lastCode(String email, String kind) {
        synchronized (data) {
            Data.Member m = data.memberByEmail(email);
            if (m == null) return null;
            return "reset".equals(kind) ? m.resetCode : "deletion".equals(kind) ? m.deletionCode : m.verificationCode;
        }
    }

    /** Records that the payment gateway took the money for a pending order (what the gateway's own server would report). */
    public void confirmPayment(int orderId, String gatewayReference) {
        synchronized (data) {
            Data.Order o = data.orders.get(orderId);
            if (o == null) throw new IllegalArgumentException("no order " + orderId);
            o.paymentConfirmed = true;
            o.paymentRef = gatewayReference;
        }
    }

    /** Moves a placed order on by one kitchen step at once, instead of waiting for the timer. */
    public String advanceOrder(int orderId) {
        synchronized (data) {
            Data.Order o = data.orders.get(orderId);
            return o == null ? null : Orders.step(data, o);
        }
    }

    /** Sets a field of a store's opening hours ("delivery", "collection": "11:30-14:30,17:00-22:00", "" for none), as the business would. */
    public void setStoreHours(int storeId, String field, Object value) {
        synchronized (data) {
            Data.StoreRec st = data.store(storeId);
            if (st == null) throw new IllegalArgumentException("no store " + storeId);
            st.hours.add(field, GSON.toJsonTree(value));
        }
    }

    /** Sets a field of a store's profile, as the business would in its back office (a payment gateway's settings, say). */
    public void setStoreProfile(int storeId, String field, Object value) {
        synchronized (data) {
            Data.StoreRec st = data.store(storeId);
            if (st == null) throw new IllegalArgumentException("no store " + storeId);
            st.profile.add(field, GSON.toJsonTree(value));
        }
    }

    /** The id the next order made will get. */
    public int nextOrderId() {
        synchronized (data) {
            return data.nextOrderId;
        }
    }

    /**
     * Records the gateway's confirmation for the next order made through this card gateway, as it is made (what the
     * gateway's own server would report once the customer has paid); confirmPayment does the same for an order made.
     */
    public void confirmNextPayment(String gateway, String gatewayReference) {
        synchronized (data) {
            data.nextConfirmations.put(gateway, gatewayReference);
        }
    }

    /**
     * The business publishes a new build of the app from its back office: the build code the business profile then
     * asks for, and whether users must update before ordering.
     */
    public void releaseAppBuild(String buildCode, boolean forced) {
        synchronized (data) {
            data.business.addProperty("androidBuildUpdateVersion", buildCode);
            data.business.addProperty("forceAppUpdate", forced);
        }
    }

    /** What the server was told besides orders, in order: table alerts (staff called), pop-up displays, beacons, shares. */
    public List<JsonObject> events() {
        synchronized (data) {
            return new ArrayList<>(data.events);
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = "localhost:" + port();
            String base = "http://" + host + "/";
            if (path.startsWith("/assets/") || path.startsWith("/qr/")) {
                send(ex, 200, "image/png", picture(path));
                return;
            }
            if (path.startsWith("/home/")) {
                send(ex, 200, "text/html; charset=UTF-8", homePage(path.substring("/home/".length())));
                return;
            }
            String prefix = "/" + s(data.settings, "apiPrefix", "mobile_api/");
            String name = path.startsWith(prefix) ? path.substring(prefix.length()) : path.substring(path.lastIndexOf('/') + 1);
            Handler h = routes.get(name);
            if (h == null) {
                send(ex, 404, "application/json", "{\"error\":\"unknown path\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            JsonObject req;
            try {
                req = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException bad) {
                send(ex, 400, "application/json", "{\"error\":\"body is not a JSON object\"}".getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject reply;
            synchronized (data) {
                reply = h.handle(new Call(req, data, base));
            }
            String out = GSON.toJson(reply);
            if (verbose) System.out.println(ex.getRequestMethod() + " " + name + " " + body + "\n  -> " + out);
            send(ex, 200, "application/json; charset=UTF-8", out.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(body);
        }
    }

    /**
     * A business's web home screen (its homeUrl, "home/<businessId>"): its name and an order link, whose last word
     * "order" the app's home screen (GDKHomeScreenFragment) takes as the way to its store search.
     */
    private byte[] homePage(String businessId) {
        String name;
        synchronized (data) {
            JsonObject b = data.business;
            for (JsonElement e : arr(data.business, "_otherBusinesses")) if (businessId.equals(s(e.getAsJsonObject(), "businessId"))) b = e.getAsJsonObject();
            name = s(b, "brandingName", s(data.business, "brandingName"));
        }
        return ("<!DOCTYPE html><html><head><meta name=\"viewport\" content=\"width=device-width\"><title>" + name + "</title></head>"
                + "<body><h1>" + name + "</h1><p><a href=\"order\">Order now</a></p></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    /** Images (menu, logos, QR codes) are drawn on request: a tile named after the file. */
    private static byte[] picture(String path) throws IOException {
        String label = path.substring(path.lastIndexOf('/') + 1).replaceAll("\\.[a-z]+$", "");
        BufferedImage img = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xFF000000 | (label.hashCode() & 0x7F7F7F)));
        g.fillRect(0, 0, 160, 160);
        g.setColor(Color.WHITE);
        g.drawString(label, 8, 84);
        g.dispose();
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bos);
        return bos.toByteArray();
    }

    // ---- reply shapes ----

    /** The envelope of BaseResponse: session token, minimum app version 0, and the result. */
    static JsonObject env(Call c, JsonObject result) {
        JsonObject r = new JsonObject();
        if (c.session != null) r.addProperty("sessionToken", c.session.token);
        r.addProperty("minAndroidAppVersion", 0);
        r.add("result", result);
        return r;
    }

    static JsonObject ok(Object... kv) {
        JsonObject r = o(kv);
        r.addProperty("status", true);
        return r;
    }

    static JsonObject fail(String message, Object... kv) {
        JsonObject r = o(kv);
        r.addProperty("status", false);
        put(r, "message", message);
        return r;
    }

    static JsonArray list(Iterable<JsonObject> xs) {
        JsonArray a = new JsonArray();
        for (JsonObject x : xs) a.add(x);
        return a;
    }
}
