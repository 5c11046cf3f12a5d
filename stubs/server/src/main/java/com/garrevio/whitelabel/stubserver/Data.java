// Part of the backend's local replacement (a stand-in for the app's own server, which can't be had here):
// the in-memory state, seeded from seed.json, and the store, geography and opening-time rules.
package com.garrevio.whitelabel.stubserver;

import static com.garrevio.whitelabel.stubserver.Json.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/** Everything the server holds. All access happens under the lock of the one Data instance. */
public final class Data {
    static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssxxx", Locale.ROOT);
    /** A time as a customer reads it, for the texts the app shows as they come (e.g. "Monday 14 December, 06:37"). */
    static final DateTimeFormatter READABLE = DateTimeFormatter.ofPattern("EEEE d MMMM, HH:mm", Locale.UK);
    private static final SecureRandom RANDOM = new SecureRandom();

    final JsonObject settings, business, appStyle, languages, helpSlides, gallery, postcodes;
    final List<StoreRec> stores = new ArrayList<>();
    final Map<Integer, JsonObject> categories = new LinkedHashMap<>(), items = new LinkedHashMap<>();
    final Map<Integer, Integer> stock = new HashMap<>();
    final Map<String, JsonObject> coupons = new LinkedHashMap<>();
    final List<JsonObject> campaigns = new ArrayList<>();
    /** The menu's multibuy deals (seed menu.multibuys): so many of their items for a set price. */
    final List<JsonObject> multibuys = new ArrayList<>();
    final Map<String, Member> members = new LinkedHashMap<>();
    final Map<String, Session> sessions = new HashMap<>();
    final Set<String> nonces = new HashSet<>();
    final Map<Integer, Order> orders = new LinkedHashMap<>();
    final Map<String, Integer> couponRedemptions = new HashMap<>();
    final Set<String> couponDeviceUses = new HashSet<>();
    final Map<String, JsonObject> driverLocations = new HashMap<>();
    final List<JsonObject> reviews = new ArrayList<>(), comingSoon = new ArrayList<>(), events = new ArrayList<>();
    int nextMemberId = 700, nextOrderId = 1000, nextBusinessOrderId = 5000, nextLineId = 1, nextAddressId = 100, nextId = 1;
    /** Gateway confirmations a test recorded for the next order of each gateway (StubServer.confirmNextPayment). */
    final Map<String, String> nextConfirmations = new HashMap<>();

    Data(JsonObject seed) {
        settings = obj(seed, "settings");
        business = obj(seed, "business");
        appStyle = obj(seed, "appStyle");
        languages = obj(seed, "languages");
        helpSlides = obj(seed, "helpSlides");
        gallery = obj(seed, "gallery");
        postcodes = obj(seed, "postcodes");
        for (JsonElement e : arr(seed, "stores")) stores.add(new StoreRec(e.getAsJsonObject()));
        JsonObject menu = obj(seed, "menu");
        for (JsonElement e : arr(menu, "categories")) categories.put(i(e.getAsJsonObject(), "id", 0), e.getAsJsonObject());
        for (JsonElement e : arr(menu, "items")) {
            JsonObject it = e.getAsJsonObject();
            items.put(i(it, "id", 0), it);
            if (has(it, "_stock")) stock.put(i(it, "id", 0), i(it, "_stock", 0));
        }
        for (JsonElement e : arr(menu, "multibuys")) multibuys.add(e.getAsJsonObject());
        for (JsonElement e : arr(seed, "coupons")) coupons.put(s(e.getAsJsonObject(), "code").toUpperCase(Locale.ROOT), e.getAsJsonObject());
        for (JsonElement e : arr(seed, "campaigns")) campaigns.add(e.getAsJsonObject());
        for (JsonElement e : arr(seed, "members")) {
            Member m = new Member(e.getAsJsonObject());
            members.put(m.id, m);
        }
    }

    static Data load(String resource) {
        try (Reader r = new InputStreamReader(Data.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return new Data(JsonParser.parseReader(r).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("cannot read seed data " + resource, e);
        }
    }

    static String token(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int k = 0; k < n; k++) sb.append(RANDOM.nextInt(10));
        return sb.toString();
    }

    // ---- sessions, nonces, members ----

    Session newSession() {
        Session s = new Session(token(16));
        sessions.put(s.token, s);
        return s;
    }

    String issueNonce() {
        String n = token(12);
        nonces.add(n);
        return n;
    }

    /** A nonce counts once: true only for one this server issued and nobody used yet. */
    boolean useNonce(String n) {
        return n != null && nonces.remove(n);
    }

    Member memberByEmail(String email) {
        if (email == null) return null;
        for (Member m : members.values()) if (m.email.equalsIgnoreCase(email.trim())) return m;
        return null;
    }

    Member member(Session s) {
        return s == null || s.memberId == null ? null : members.get(s.memberId);
    }

    double setting(String k, double def) {
        return d(settings, k, def);
    }

    // ---- stores and geography ----

    StoreRec store(int id) {
        for (StoreRec r : stores) if (r.id == id) return r;
        return null;
    }

    /** [lat, lng] of a postcode from the table, or null. */
    double[] geocode(String postcode) {
        JsonObject p = postcodeEntry(postcode);
        return p == null ? null : new double[]{d(p, "lat", 0), d(p, "lng", 0)};
    }

    JsonObject postcodeEntry(String postcode) {
        if (postcode == null) return null;
        String want = normalise(postcode);
        for (Map.Entry<String, JsonElement> e : postcodes.entrySet())
            if (normalise(e.getKey()).equals(want)) return e.getValue().getAsJsonObject();
        return null;
    }

    static String normalise(String postcode) {
        return postcode.replace(" ", "").toUpperCase(Locale.ROOT);
    }

    static double distanceMetres(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000, p1 = Math.toRadians(lat1), p2 = Math.toRadians(lat2);
        double dp = p2 - p1, dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * r * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** One store with its public profile and the rules the server keeps to itself. */
    final class StoreRec {
        final int id;
        final JsonObject profile, hours, delivery;
        final JsonArray surcharges, tables, customPlaces;
        final JsonObject rooms;
        final ZoneId zone;

        StoreRec(JsonObject seed) {
            profile = obj(seed, "profile");
            id = i(profile, "id", 0);
            hours = obj(seed, "_hours");
            delivery = obj(seed, "_delivery");
            surcharges = arr(seed, "_surcharges");
            tables = arr(seed, "_tables");
            customPlaces = arr(seed, "_customPlaces");
            rooms = obj(seed, "_rooms") == null ? new JsonObject() : obj(seed, "_rooms");
            zone = ZoneId.of(s(profile, "time_zone", "UTC"));
        }

        String name() {
            return s(profile, "name");
        }

        /** The profile as sent: seed fields plus the timetable (today's, or today and the next six days). */
        JsonObject profileJson() {
            JsonObject p = pub(profile);
            JsonArray days = new JsonArray();
            LocalDate today = LocalDate.now(zone);
            for (int k = 0; k < 7; k++) {
                LocalDate day = today.plusDays(k);
                days.add(o("date", day.toString(), "deliveryTimes", segmentsJson("delivery", day),
                        "collectionTimes", segmentsJson("collection", day)));
            }
            // the app reads storeDays (and then ignores storeTimes) for the next-working-days order-time models only;
            // the same-day models take today's table from storeTimes
            if (s(business, "order_time_model", "").startsWith("next_working_days")) p.add("storeDays", days);
            else p.add("storeTimes", o("date", today.toString(), "deliveryTimes", throughMidnight("delivery", today),
                    "collectionTimes", throughMidnight("collection", today)));
            JsonArray table = segmentsJson("table", today);
            if (table.size() > 0) p.add("tableTimes", o("date", today.toString(), "times", table));
            put(p, "next_open_collection_iso", nextOpen("collection", ISO));
            put(p, "next_open_delivery_iso", nextOpen("delivery", ISO));
            String[] sale = s(hours, "restrictedSale", "").split("-");
            if (sale.length == 2) {
                put(p, "saleStartTimeForRestrictedItems", ISO.format(at(today, sale[0])));
                put(p, "saleEndTimeForRestrictedItems", ISO.format(at(today, sale[1])));
            }
            // the week's opening hours as the app lists them (Store.getStoreWeekOpenHours): the store's collection hours
            JsonObject week = new JsonObject();
            for (DayOfWeek w : DayOfWeek.values())
                week.addProperty(w.getDisplayName(TextStyle.FULL, Locale.UK), arr(hours, "closedWeekdays").contains(tree(w.getValue()))
                        || blank(s(hours, "collection")) ? "Closed" : s(hours, "collection").replace(",", ", "));
            p.add("openhours_json", o("openHours", week));
            if (customPlaces.size() > 0) {
                JsonObject known = new JsonObject();
                for (JsonElement c : customPlaces) known.add(s(c.getAsJsonObject(), "id"), pub(c));
                p.add("known_customplace_types", known);
            }
            return p;
        }

        /** Opening spans of a method on a day, as [open, close] in the store's zone. */
        List<ZonedDateTime[]> segments(String method, LocalDate day) {
            List<ZonedDateTime[]> r = new ArrayList<>();
            for (JsonElement w : arr(hours, "closedWeekdays")) if (w.getAsInt() == day.getDayOfWeek().getValue()) return r;
            String spec = s(hours, hoursKey(method), "");
            for (String part : spec.split(",")) {
                String[] ab = part.trim().split("-");
                if (ab.length != 2) continue;
                r.add(new ZonedDateTime[]{at(day, ab[0]), at(day, ab[1])});
            }
            return r;
        }

        private ZonedDateTime at(LocalDate day, String hhmm) {
            if (hhmm.trim().equals("24:00")) return day.plusDays(1).atStartOfDay(zone);
            return day.atTime(LocalTime.parse(hhmm.trim())).atZone(zone);
        }

        private String hoursKey(String method) {
            if (method == null) return "collection";
            switch (method) {
                case "delivery": case "delivery_by_agent": return "delivery";
                case "table": case "room_ordering": case "customplace": return has(hours, "table") ? "table" : "collection";
                default: return "collection";
            }
        }

        /** A day's spans as sent alone: one that runs on past midnight into the next day's span closes when that one does. */
        JsonArray throughMidnight(String method, LocalDate day) {
            List<ZonedDateTime[]> next = segments(method, day.plusDays(1));
            JsonArray a = new JsonArray();
            for (ZonedDateTime[] seg : segments(method, day)) {
                ZonedDateTime close = !next.isEmpty() && seg[1].equals(next.get(0)[0]) ? next.get(0)[1] : seg[1];
                a.add(o("open", ISO.format(seg[0]), "close", ISO.format(close)));
            }
            return a;
        }

        JsonArray segmentsJson(String method, LocalDate day) {
            JsonArray a = new JsonArray();
            for (ZonedDateTime[] seg : segments(method, day))
                a.add(o("open", ISO.format(seg[0]), "close", ISO.format(seg[1])));
            return a;
        }

        boolean openNow(String method) {
            ZonedDateTime now = ZonedDateTime.now(zone);
            for (int k = -1; k <= 0; k++)
                for (ZonedDateTime[] seg : segments(method, now.toLocalDate().plusDays(k)))
                    if (!now.isBefore(seg[0]) && now.isBefore(seg[1])) return true;
            return false;
        }

        String nextOpen(String method, DateTimeFormatter form) {
            ZonedDateTime now = ZonedDateTime.now(zone);
            if (openNow(method)) return form.format(now);
            for (int k = 0; k < 8; k++)
                for (ZonedDateTime[] seg : segments(method, now.toLocalDate().plusDays(k)))
                    if (seg[0].isAfter(now)) return form.format(seg[0]);
            return null;
        }

        int buildTime() {
            return i(profile, "collection_time_mins", 15);
        }

        int deliveryTime() {
            return i(delivery, "timeMins", 40);
        }

        /** Delivery terms to a place: {can, cost, minSpend, distance, name}; can=false when it is out of reach. */
        DeliveryTerms terms(String postcode, Double lat, Double lng) {
            DeliveryTerms t = new DeliveryTerms();
            if (!b(profile, "has_deliveries")) return t;
            if ((lat == null || lng == null) && postcode != null) {
                double[] g = geocode(postcode);
                if (g != null) {
                    lat = g[0];
                    lng = g[1];
                }
            }
            if (lat != null && lng != null)
                t.distance = distanceMetres(lat, lng, d(profile, "latitude", 0), d(profile, "longitude", 0));
            if (postcode != null)
                for (JsonElement z : arr(delivery, "zones")) {
                    JsonObject zone = z.getAsJsonObject();
                    if (normalise(postcode).startsWith(normalise(s(zone, "postcodePrefix", "-")))) {
                        t.can = true;
                        t.cost = d(zone, "cost", 0);
                        t.minSpend = d(zone, "minSpend", 0);
                        t.name = s(zone, "name");
                        return t;
                    }
                }
            if (t.distance >= 0 && t.distance <= d(delivery, "radiusMetres", 0)) {
                t.can = true;
                t.cost = d(delivery, "cost", 0);
                t.minSpend = d(delivery, "minSpend", 0);
                t.name = "Delivery";
            }
            return t;
        }

        /** The first time slot of a method from now that has room left, as "start - end" (the app's slot form), or null. */
        String earliestSlot(String method) {
            for (int k = 0; k < 8; k++) {
                LocalDate day = LocalDate.now(zone).plusDays(k);
                for (ZonedDateTime[] slot : Catalogue.slots(Data.this, this, method, day))
                    if (Catalogue.ordersInSlot(Data.this, id, day.toString(), Catalogue.slotKey(slot[0])) < (int) setting("slotCapacity", 3))
                        return ISO.format(slot[0]) + " - " + ISO.format(slot[1]);
            }
            return null;
        }

        /** The JStoreUserLocationData row for a searched place. */
        JsonObject locationData(String postcode, Double lat, Double lng) {
            DeliveryTerms t = terms(postcode, lat, lng);
            return o("id", id, "delivery_min_spend", t.minSpend, "delivery_time_mins", deliveryTime(),
                    "delivery_cost", t.cost, "advanced_order_delay_time_mins", 0, "build_time_mins", buildTime(),
                    "can_deliver", t.can, "earliest_slot_collection_time", earliestSlot("collection"),
                    "earliest_slot_delivery_time", t.can ? earliestSlot("delivery") : null,
                    "next_open_delivery", nextOpen("delivery", READABLE), "distance_m", Math.max(0, Math.round(t.distance)));
        }
    }

    static final class DeliveryTerms {
        boolean can;
        double cost, minSpend, distance = -1;
        String name;
    }

    // ---- sessions, members, baskets, orders ----

    static final class Session {
        final String token;
        String memberId, method = "delivery", postcode, device, registerId, table, room, customPlace, subscriptionType;
        Integer storeId, deliveryAddressId;
        Double lat, lng;
        JsonObject billing, delivery;
        final Basket basket = new Basket();

        Session(String token) {
            this.token = token;
        }
    }

    static final class Basket {
        final List<Line> lines = new ArrayList<>();
        String coupon;
        int points;
        final Set<Integer> removedSurcharges = new HashSet<>();
        Double tip;
        double driverTip;
        boolean itemRemoved, couponRemovedForAddress;

        void clear() {
            lines.clear();
            coupon = null;
            points = 0;
            tip = null;
            driverTip = 0;
        }
    }

    static final class Line {
        int id, itemId, quantity;
        Integer sizeId, weekday;
        TreeMap<Integer, List<Integer>> options = new TreeMap<>();
        String instructions;
        boolean reward;

        Line copy(int newId) {
            Line l = new Line();
            l.id = newId;
            l.itemId = itemId;
            l.quantity = quantity;
            l.sizeId = sizeId;
            l.weekday = weekday;
            for (Map.Entry<Integer, List<Integer>> e : options.entrySet()) l.options.put(e.getKey(), new ArrayList<>(e.getValue()));
            l.instructions = instructions;
            l.reward = reward;
            return l;
        }
    }

    static final class Member {
        final String id;
        String type, email, password, resetCode, deletionCode, verificationCode, selectedSource, invitedBy;
        final JsonObject json;
        int points;
        final List<JsonObject> addresses = new ArrayList<>(), holidays = new ArrayList<>(), cards = new ArrayList<>();
        JsonObject subscription;
        List<Line> subscriptionLines;
        JsonObject driverSettings;
        boolean autoAssign, onShift;

        Member(JsonObject seed) {
            json = seed.deepCopy();
            id = s(seed, "id");
            type = s(seed, "type", "customer");
            email = s(seed, "email");
            password = s(seed, "_password");
            points = i(seed, "_points", 0);
            for (JsonElement a : arr(seed, "_addresses")) addresses.add(a.getAsJsonObject());
            driverSettings = obj(seed, "_driverAppSettings");
            autoAssign = b(seed, "_autoAssign");
            invitedBy = s(seed, "_invitedBy");
            JsonObject sub = obj(seed, "_subscription");
            if (sub != null) {
                subscription = sub.deepCopy();
                subscriptionLines = new ArrayList<>();
                for (JsonElement e : arr(sub, "_lines")) {
                    Line l = new Line();
                    l.id = i(e.getAsJsonObject(), "id", 0);
                    l.itemId = i(e.getAsJsonObject(), "itemId", 0);
                    l.quantity = i(e.getAsJsonObject(), "quantity", 1);
                    subscriptionLines.add(l);
                }
            }
        }

        boolean isDriver() {
            return "driver".equals(type);
        }

        JsonObject billing() {
            JsonObject b = obj(json, "billingDetails");
            if (b == null) json.add("billingDetails", b = new JsonObject());
            return b;
        }

        /** The JMember the app reads. */
        JsonObject toJson() {
            JsonObject m = pub(json);
            m.addProperty("deliveryAddressCount", addresses.size());
            if (!m.has("mobileNotValidated")) m.addProperty("mobileNotValidated", "none");
            return m;
        }

        List<Integer> storeIds() {
            List<Integer> r = new ArrayList<>();
            if (driverSettings != null) for (JsonElement e : arr(driverSettings, "storesIds")) r.add(e.getAsInt());
            return r;
        }
    }

    /** A placed or payment-pending order, with the basket it was made from. */
    static final class Order {
        int orderId, storeId;
        Integer businessOrderId;
        String orderToken, sessionToken, memberId, method, gateway, message, requestedDate, requestedTime;
        String table, room, customPlace, customPlaceSub, paymentRef, driverId, driverStatus = "pending", undeliveredType, undeliveredNotes;
        String checkOutStatus = "pending_payment", rejectionReason, lastUpdatedTime, processedEndTime;
        boolean asap, placed, paymentConfirmed, cashSettled;
        Instant createdAt = Instant.now(), placedAt;
        JsonObject basket, billing, deliveryAddress;
        List<Line> lines = new ArrayList<>();
        int pointsEarned, pointsRedeemed;
        double total;
        Double lat, lng;
        final List<JsonObject> driverNotes = new ArrayList<>();
        JsonObject proofOfAge;
        final Map<Integer, Double> refunds = new HashMap<>();
        /** The drivers who declined the order: it isn't offered to them again. */
        final Set<String> declinedBy = new HashSet<>();
    }
}
