// Part of the backend's local replacement (a stand-in for the app's own server, which can't be had here):
// business profile, app style, languages, stores and location search, time slots, tables, menu, gallery, campaigns.
package com.garrevio.whitelabel.stubserver;

import static com.garrevio.whitelabel.stubserver.Json.*;
import static com.garrevio.whitelabel.stubserver.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class Catalogue {
    private Catalogue() {
    }

    static void register(Map<String, Handler> r) {
        r.put("getBusinessProfile.json", Catalogue::businessProfile);
        r.put("checkAppStyleUpdate.json", c -> env(c, ok("lastUpdated", s(c.data.appStyle, "lastUpdated"))));
        r.put("getAppStyle.json", c -> {
            JsonObject res = ok();
            for (Map.Entry<String, JsonElement> e : c.data.appStyle.entrySet()) res.add(e.getKey(), e.getValue());
            res.add("imagePaths", imagePaths(c, "style"));
            return env(c, res);
        });
        r.put("getLocalization.json", c -> env(c, ok("languageData", c.data.languages)));
        r.put("getHelpSlides.json", c -> env(c, ok("path", s(c.data.helpSlides, "path"), "slides", arr(c.data.helpSlides, "slides"))));
        r.put("getGallery.json", c -> {
            JsonObject res = ok();
            for (Map.Entry<String, JsonElement> e : c.data.gallery.entrySet()) res.add(e.getKey(), e.getValue());
            return env(c, res);
        });
        r.put("setUserLocation.json", Catalogue::setLocation);
        r.put("changeSelectedStore.json", Catalogue::changeStore);
        r.put("getStoreTimeSlots.json", Catalogue::timeSlots);
        r.put("getOrderPrepTime.json", c -> {
            Data.StoreRec st = c.data.store(c.session().storeId == null ? 0 : c.session().storeId);
            if (st == null) return env(c, fail("No store selected"));
            int mins = st.buildTime() + 3 * activeOrders(c.data, st.id);
            return env(c, ok("prepTime", mins, "message", "Ready in about " + mins + " minutes"));
        });
        r.put("getUberDeliveryEstimate.json", c -> {
            Data.StoreRec st = c.data.store(parse(s(c.req, "store_id")));
            if (st == null) return env(c, fail("Unknown store", "estimate_minutes", 0, "text", "Unknown store"));
            String address = s(c.req, "address", "");
            String postcode = address.contains(",") ? address.substring(address.lastIndexOf(',') + 1).trim() : address;
            Data.DeliveryTerms t = st.terms(postcode, null, null);
            if (!t.can) return env(c, ok("status", false, "estimate_minutes", 0, "text", "Delivery is not available to this address", "uber_prevent_checkout", true));
            int mins = st.deliveryTime() + (int) Math.round(Math.max(0, t.distance) / 400.0);
            return env(c, ok("estimate_minutes", mins, "text", "Estimated delivery in " + mins + " minutes", "uber_prevent_checkout", false));
        });
        r.put("getSSSPosBusinessStoreBumptimes.json", c -> {
            JsonObject per = new JsonObject();
            for (Data.StoreRec st : c.data.stores) {
                int bump = 3 * activeOrders(c.data, st.id);
                per.add(String.valueOf(st.id), o("bump_time", bump, "cook_time", st.buildTime(),
                        "collection_ready_time", Data.ISO.format(ZonedDateTime.now(st.zone).plusMinutes(bump + st.buildTime()))));
            }
            return o("result", ok("bumpTimePerStore", per));
        });
        r.put("getStoreTables.json", c -> {
            Data.StoreRec st = c.data.store(i(c.req, "storeId", 0));
            c.session();
            return env(c, st == null ? fail("Unknown store") : ok("tables", st.tables));
        });
        r.put("registerTableAlert.json", c -> {
            Data.StoreRec st = c.data.store(i(c.req, "storeId", 0));
            String table = s(c.req, "tableName");
            if (st == null || table == null) return env(c, fail("Unknown table"));
            for (JsonElement t : st.tables)
                if (table.equalsIgnoreCase(s(t.getAsJsonObject(), "name"))) {
                    c.data.events.add(o("event", "tableAlert", "storeId", st.id, "table", table));
                    return env(c, ok());
                }
            return env(c, fail("Unknown table"));
        });
        r.put("getStoreRooms.json", c -> {
            Data.StoreRec st = c.data.store(i(c.req, "storeId", 0));
            return o("result", st == null ? fail("Unknown store", "rooms", new JsonObject()) : ok("rooms", st.rooms));
        });
        r.put("getStoreCustomplaces.json", c -> {
            Data.StoreRec st = c.data.store(i(c.req, "storeId", 0));
            return env(c, st == null ? fail("Unknown store", "customplaces_by_type", new JsonArray()) : ok("customplaces_by_type", pub(st.customPlaces)));
        });
        r.put("getStoreCustomplaceSubs.json", c -> {
            Data.StoreRec st = c.data.store(i(c.req, "storeId", 0));
            JsonArray subs = new JsonArray();
            if (st != null)
                for (JsonElement t : st.customPlaces) {
                    JsonObject s = obj(t.getAsJsonObject(), "_subs");
                    JsonElement list = s == null ? null : s.get(String.valueOf(i(c.req, "customplaceId", 0)));
                    if (list != null) subs.addAll(list.getAsJsonArray());
                }
            return env(c, st == null ? fail("Unknown store", "customplaceSubs", subs) : ok("customplaceSubs", subs));
        });
        r.put("getCategoriesAndItems.json", Catalogue::categories);
        r.put("getItem.json", c -> {
            JsonObject it = c.data.items.get(i(c.req, "itemId", 0));
            c.session();
            if (it == null) return env(c, fail("Item not found", "imagePaths", imagePaths(c, "items"), "markerImagePaths", imagePaths(c, "markers")));
            return env(c, ok("item", itemJson(c.data, it), "imagePaths", imagePaths(c, "items"), "markerImagePaths", imagePaths(c, "markers")));
        });
        r.put("globalSearch.json", Catalogue::search);
        r.put("getGlobalSearchDetails.json", c -> {
            c.session();
            int cat = i(c.req, "categoryId", 0);
            JsonObject category = c.data.categories.get(cat);
            if (category == null) return env(c, fail("Category not found"));
            return env(c, ok("imagePaths", allImagePaths(c), "pages", pagesDownTo(c, cat, null)));
        });
        r.put("getNotificationAction.json", Catalogue::notificationAction);
        r.put("getLocationMatchingCampaign.json", c -> {
            c.session();
            JsonObject camp = nearbyCampaign(c);
            if (camp == null) return env(c, fail("No campaign here"));
            return env(c, ok("deepLink", o("campaign_id", i(camp, "id", 0), "action", s(camp, "action"), "image", s(camp, "image"),
                    "imagePaths", imagePaths(c, "campaigns")), "displayMessage", s(camp, "displayMessage")));
        });
        r.put("recordPopupDisplay.json", c -> {
            c.data.events.add(o("event", "popupDisplay", "campaignId", i(c.req, "campaignId", 0), "registerId", s(c.req, "registerId")));
            return env(c, ok());
        });
        r.put("comingSoonSubmission.json", c -> {
            c.session();
            String email = s(c.req, "email", "");
            if (!Accounts.validEmail(email)) return env(c, fail("Invalid e-mail", "errors", o("email", "Please enter a valid e-mail address")));
            c.data.comingSoon.add(o("email", email, "postcode", s(c.req, "postcode")));
            return env(c, ok("message", "Thanks, we will let you know"));
        });
        r.put("beaconUpdate.json", c -> {
            c.data.events.add(o("event", "beacon", "storeId", i(c.req, "storeId", 0), "enter", i(c.req, "enter", 0), "device", s(c.req, "deviceIdentifier")));
            return env(c, ok());
        });
        r.put("facebookShare.json", c -> {
            c.data.events.add(o("event", "facebookShare", "device", s(c.req, "deviceIdentifier")));
            return env(c, ok());
        });
    }

    static int parse(String v) {
        try {
            return v == null ? 0 : Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static int activeOrders(Data d, int storeId) {
        int n = 0;
        for (Data.Order o : d.orders.values())
            if (o.placed && o.storeId == storeId && !Orders.finished(o.checkOutStatus)) n++;
        return n;
    }

    // ---- business and stores ----

    static JsonObject businessProfile(Call c) {
        JsonObject res = ok();
        for (Map.Entry<String, JsonElement> e : c.data.business.entrySet()) if (!e.getKey().startsWith("_")) res.add(e.getKey(), e.getValue());
        // One backend serves several white-label businesses, and the app names its own (businessId, its
        // constantBusinessId setting). A business of "_otherBusinesses" gives the fields it has over the first
        // business's; the stores, menu and members are shared.
        for (JsonElement e : arr(c.data.business, "_otherBusinesses"))
            if (i(e.getAsJsonObject(), "businessId", 0) == i(c.req, "businessId", 0))
                for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) res.add(f.getKey(), f.getValue());
        // a web home screen (homeUrl) is a page of this server (StubServer.homePage)
        if (has(res, "homeUrl")) res.addProperty("homeUrl", c.base + s(res, "homeUrl"));
        JsonObject sums = new JsonObject();
        for (Map.Entry<String, JsonElement> e : c.data.languages.entrySet())
            sums.addProperty(e.getKey(), s(e.getValue().getAsJsonObject(), "checksum"));
        res.add("localizationChecksums", sums);
        res.add("storeProfiles", storeProfiles(c.data));
        return env(c, res);
    }

    static JsonArray storeProfiles(Data d) {
        JsonArray a = new JsonArray();
        for (Data.StoreRec st : d.stores) a.add(st.profileJson());
        return a;
    }

    static JsonObject setLocation(Call c) {
        Data.Session s = c.session();
        String postcode = s(c.req, "postcode");
        Double lat = has(c.req, "lat") ? d(c.req, "lat", 0) : null, lng = has(c.req, "long") ? d(c.req, "long", 0) : null;
        if (postcode != null) {
            if (!postcode.trim().matches("(?i)[a-z0-9 ]{3,10}")) return env(c, fail("invalid postcode"));
            double[] g = c.data.geocode(postcode);
            if (g == null) return env(c, fail("postcode could not be found"));
            lat = g[0];
            lng = g[1];
        } else if (lat == null || lng == null) return env(c, fail("Could not find destination"));
        s.postcode = postcode == null ? null : postcode.trim().toUpperCase(Locale.ROOT);
        s.lat = lat;
        s.lng = lng;
        JsonArray rows = new JsonArray();
        for (Data.StoreRec st : c.data.stores)
            if (b(st.profile, "active")) rows.add(st.locationData(s.postcode, lat, lng));
        JsonObject res = ok("location", o("lat", lat, "lng", lng), "storeProfiles", storeProfiles(c.data), "stores", rows,
                "store_holidays_today", new JsonArray());
        if (b(c.req, "returnCampaign")) {
            JsonObject camp = nearbyCampaign(c);
            if (camp != null) res.add("campaign", ok("displayMessage", s(camp, "displayMessage"), "deepLink",
                    o("campaign_id", i(camp, "id", 0), "action", s(camp, "action"), "image", s(camp, "image"), "imagePaths", imagePaths(c, "campaigns"))));
        }
        return env(c, res);
    }

    static JsonObject changeStore(Call c) {
        Data.Session s = c.session();
        Data.StoreRec st = c.data.store(i(c.req, "store_id", 0));
        if (st == null || !b(st.profile, "active")) return env(c, fail("Store not found"));
        String method = s(c.req, "method", "delivery");
        if (method.contains("table")) method = b(c.req, "is_table_order_to_room") ? "room_ordering"
                : b(c.req, "is_table_order_to_customplace") ? "customplace" : "table";
        if (method.equals("customplace") && !"1".equals(s(st.profile, "has_table_order_to_customplace"))) return env(c, fail("This store does not take these orders"));
        if (method.equals("table") && !b(st.profile, "has_order_to_table")) return env(c, fail("This store does not take table orders"));
        if (method.equals("collection") && !b(st.profile, "has_collections")) return env(c, fail("This store does not take collection orders"));
        if (method.equals("delivery") && !b(st.profile, "has_deliveries")) return env(c, fail("This store does not deliver"));
        if (has(c.req, "postcode")) {
            s.postcode = s(c.req, "postcode").trim().toUpperCase(Locale.ROOT);
            double[] g = c.data.geocode(s.postcode);
            if (g != null) {
                s.lat = g[0];
                s.lng = g[1];
            }
        }
        Data.Member m = c.member();
        Integer addressId = integer(c.req, "deliveryAddressId");
        if (addressId != null && m != null)
            for (JsonObject a : m.addresses)
                if (i(a, "id", -1) == addressId) {
                    s.deliveryAddressId = addressId;
                    s.postcode = s(a, "postcode");
                    double[] g = c.data.geocode(s.postcode);
                    if (g != null) {
                        s.lat = g[0];
                        s.lng = g[1];
                    }
                    s.delivery = o("addressLine1", s(a, "address1"), "addressLine2", s(a, "address2", ""), "town", s(a, "city"), "postcode", s(a, "postcode"));
                }
        s.storeId = st.id;
        s.method = method;
        s.device = s(c.req, "deviceIdentifier", s.device);
        s.subscriptionType = s(c.req, "subscriptionType", s.subscriptionType);
        Baskets.dropIncompatible(c.data, s);
        JsonObject res = ok("storeProfiles", List.of(st.profileJson()), "stores", List.of(st.locationData(s.postcode, s.lat, s.lng)),
                "basket", Baskets.json(c.data, s));
        if (s.lat != null) res.add("location", o("lat", s.lat, "lng", s.lng));
        return env(c, res);
    }

    static JsonObject timeSlots(Call c) {
        Data.Session s = c.session();
        Data.StoreRec st = c.data.store(i(c.req, "storeId", s.storeId == null ? 0 : s.storeId));
        if (st == null) return env(c, fail("No store selected"));
        String method = s(c.req, "method", s.method);
        String model = s(c.data.business, "order_time_model", "");
        String selected = s(c.req, "selectedDate");
        LocalDate today = LocalDate.now(st.zone);
        if (selected == null && model.startsWith("next_working_days")) {
            List<String> dates = new ArrayList<>();
            for (int k = 0; k < 14 && dates.size() < 5; k++)
                if (!slots(c.data, st, method, today.plusDays(k)).isEmpty()) dates.add(today.plusDays(k).toString());
            return env(c, ok("slotDates", dates, "timeSlots", new JsonArray(), "result", true));
        }
        LocalDate day;
        try {
            day = selected == null ? today : LocalDate.parse(selected);
        } catch (RuntimeException e) {
            return env(c, fail("Invalid date"));
        }
        JsonArray free = new JsonArray(), full = new JsonArray();
        int capacity = (int) c.data.setting("slotCapacity", 3);
        for (ZonedDateTime[] slot : slots(c.data, st, method, day)) {
            String key = slotKey(slot[0]);
            JsonObject one = o(key, Data.ISO.format(slot[0]) + " - " + Data.ISO.format(slot[1]));
            free.add(one);
            if (ordersInSlot(c.data, st.id, day.toString(), key) >= capacity) full.add(one);
        }
        return env(c, ok("timeSlots", free, "unavailable", full, "result", free.size() > 0));
    }

    static String slotKey(ZonedDateTime t) {
        return t.format(DateTimeFormatter.ofPattern("HH:mm"));
    }

    /** Slots of a day: steps of the business interval inside the opening spans, from now plus the lead time. */
    static List<ZonedDateTime[]> slots(Data d, Data.StoreRec st, String method, LocalDate day) {
        int step = Math.max(5, i(d.business, "orderRequestTimeMinutesInterval", 15));
        int lead = "delivery".equals(method) ? st.deliveryTime() : st.buildTime();
        ZonedDateTime earliest = ZonedDateTime.now(st.zone).plusMinutes(lead);
        List<ZonedDateTime[]> r = new ArrayList<>();
        for (ZonedDateTime[] seg : st.segments(method, day))
            for (ZonedDateTime t = seg[0]; !t.plusMinutes(step).isAfter(seg[1]); t = t.plusMinutes(step))
                if (!t.isBefore(earliest)) r.add(new ZonedDateTime[]{t, t.plusMinutes(step)});
        return r;
    }

    static int ordersInSlot(Data d, int storeId, String date, String key) {
        int n = 0;
        for (Data.Order o : d.orders.values())
            if (o.placed && o.storeId == storeId && date.equals(o.requestedDate) && o.requestedTime != null && o.requestedTime.startsWith(key)) n++;
        return n;
    }

    // ---- menu ----

    static JsonArray imagePaths(Call c, String kind) {
        return imagePaths(c.data, kind);
    }

    /** The image paths of a kind at each of the seed's scales, also for replies built outside a call (a basket's recommendations). */
    static JsonArray imagePaths(Data d, String kind) {
        JsonArray a = new JsonArray();
        for (JsonElement sc : arr(d.settings, "imageScales")) {
            double v = sc.getAsDouble();
            String label = (v == Math.rint(v) ? String.valueOf((int) v) : String.valueOf(v)) + "x";
            a.add(o("path", "assets/" + kind + "/" + label, "scale", v));
        }
        return a;
    }

    /** The multibuy deals (seed menu.multibuys) that take any of these listed items, each with those items' ids. */
    static JsonArray multibuyDiscounts(Data d, JsonArray items) {
        JsonArray r = new JsonArray();
        for (JsonObject deal : d.multibuys) {
            JsonArray ids = new JsonArray();
            for (JsonElement it : items)
                if (arr(deal, "itemIds").contains(tree(i(it.getAsJsonObject(), "id", 0)))) ids.add(i(it.getAsJsonObject(), "id", 0));
            if (ids.size() > 0) r.add(o("discountId", i(deal, "id", 0), "itemIds", ids, "overlayText", s(deal, "overlayText")));
        }
        return r;
    }

    static JsonObject allImagePaths(Call c) {
        return o("itemImagePaths", imagePaths(c, "items"), "categoryImagePaths", imagePaths(c, "categories"),
                "bannerImagePaths", imagePaths(c, "banners"), "markerImagePaths", imagePaths(c, "markers"),
                "listHeaderImagePaths", imagePaths(c, "headers"));
    }

    static JsonObject itemJson(Data d, JsonObject it) {
        JsonObject j = pub(it);
        Integer left = d.stock.get(i(it, "id", 0));
        j.addProperty("sold_out", left != null && left <= 0 ? 1 : 0);
        if (!j.has("menuPrice")) j.addProperty("menuPrice", d(it, "price", 0));
        return j;
    }

    static boolean fitsMethod(JsonObject it, String method) {
        String methods = s(it, "compatibleMethods", "");
        if (methods.isEmpty() || methods.equals("all") || method == null || method.isEmpty()) return true;
        String m = method.startsWith("table") || method.equals("room_ordering") || method.equals("customplace") ? "table" : method;
        return methods.contains(m);
    }

    static List<JsonObject> itemsOf(Data d, int cat, String method) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject it : d.items.values())
            for (JsonElement k : arr(it, "_categories"))
                if (k.getAsInt() == cat && fitsMethod(it, method)) r.add(itemJson(d, it));
        return r;
    }

    static List<JsonObject> subCategories(Data d, int parent, String method, int customplaceType) {
        List<JsonObject> r = new ArrayList<>();
        for (JsonObject cat : d.categories.values()) {
            if (i(cat, "_parent", 0) != parent) continue;
            if ("room_ordering".equals(method) && has(cat, "is_table_order_to_room") && !b(cat, "is_table_order_to_room")) continue;
            if ("customplace".equals(method) && has(cat, "is_table_order_to_customplace") && !b(cat, "is_table_order_to_customplace")) continue;
            // calling staff (push_for_beer) is a button of table service: orders to a table only
            if (b(cat, "push_for_beer") && (method == null || !(method.startsWith("table") || method.equals("room_ordering") || method.equals("customplace")))) continue;
            r.add(pub(cat));
        }
        return r;
    }

    static JsonObject categories(Call c) {
        Data.Session s = c.session();
        String method = s(c.req, "delivery_type", s.method);
        JsonObject res = ok("categoryImagePaths", imagePaths(c, "categories"), "itemImagePaths", imagePaths(c, "items"),
                "bannerImagePaths", imagePaths(c, "banners"), "markerImagePaths", imagePaths(c, "markers"),
                "listHeaderImagePaths", imagePaths(c, "headers"), "multibuyDiscounts", new JsonArray());
        // a multibuy deal's listing: its items the method allows
        JsonObject deal = null;
        for (JsonObject m : c.data.multibuys) if (has(c.req, "discountId") && i(m, "id", 0) == i(c.req, "discountId", 0)) deal = m;
        if (deal != null) {
            JsonArray dealItems = new JsonArray();
            for (JsonElement e : arr(deal, "itemIds")) {
                JsonObject it = c.data.items.get(e.getAsInt());
                if (it != null && fitsMethod(it, method)) dealItems.add(itemJson(c.data, it));
            }
            res.add("subCategories", new JsonArray());
            res.add("items", dealItems);
            res.add("multibuyDiscounts", multibuyDiscounts(c.data, dealItems));
            return env(c, res);
        }
        if (has(c.req, "discountId")) return env(c, fail("No such offer", "subCategories", new JsonArray(), "items", new JsonArray(),
                "categoryImagePaths", imagePaths(c, "categories"), "itemImagePaths", imagePaths(c, "items"),
                "bannerImagePaths", imagePaths(c, "banners"), "markerImagePaths", imagePaths(c, "markers")));
        int cat = i(c.req, "categoryId", 0);
        if (cat != 0 && !c.data.categories.containsKey(cat)) return env(c, fail("Category not found"));
        List<JsonObject> subs = subCategories(c.data, cat, method, i(c.req, "customplaceTypeId", 0));
        // and only where the store offers it: the app asks for it (allowPushForBeer) when the store's profile has push_for_beer
        if (!b(c.req, "allowPushForBeer")) subs.removeIf(k -> b(k, "push_for_beer"));
        res.add("subCategories", tree(subs));
        res.add("items", tree(itemsOf(c.data, cat, method)));
        res.add("multibuyDiscounts", multibuyDiscounts(c.data, res.getAsJsonArray("items")));
        return env(c, res);
    }

    static JsonObject page(Call c, int cat, String method) {
        return o("categoryId", cat, "categoryTitle", s(c.data.categories.get(cat), "name"),
                "subCategories", subCategories(c.data, cat, method, 0), "items", itemsOf(c.data, cat, method), "multibuyDiscounts", new JsonArray());
    }

    /** The pages of the menu's top (category 0) and of each category below it down to this one, as browsing loads them. */
    static List<JsonObject> pagesDownTo(Call c, int cat, String method) {
        List<JsonObject> pages = new ArrayList<>();
        for (int k = cat; k != 0 && c.data.categories.containsKey(k); k = i(c.data.categories.get(k), "_parent", 0)) pages.add(0, page(c, k, method));
        pages.add(0, page(c, 0, method));
        return pages;
    }

    static JsonObject search(Call c) {
        c.session();
        String term = s(c.req, "searchTerm", "").trim().toLowerCase(Locale.ROOT);
        JsonArray found = new JsonArray();
        if (!term.isEmpty()) {
            for (JsonObject cat : c.data.categories.values())
                if (s(cat, "name", "").toLowerCase(Locale.ROOT).contains(term))
                    found.add(o("menuSearchResultType", "category", "item_type", "category", "id", i(cat, "id", 0), "name", s(cat, "name"),
                            "app_image", s(cat, "app_image"), "cat_id", i(cat, "id", 0)));
            for (JsonObject it : c.data.items.values())
                if (s(it, "name", "").toLowerCase(Locale.ROOT).contains(term)) {
                    JsonArray cats = arr(it, "_categories");
                    found.add(o("menuSearchResultType", "item", "item_type", "item", "id", i(it, "id", 0), "name", s(it, "name"),
                            "price", d(it, "price", 0), "menu_price", d(it, "price", 0), "appGridImage", s(it, "appGridImage"),
                            "app_image", s(it, "appImage"), "item_id", i(it, "id", 0), "cat_id", cats.size() > 0 ? cats.get(0).getAsInt() : 0));
                }
        }
        return env(c, ok("searchTerm", s(c.req, "searchTerm"), "categoryImagePaths", imagePaths(c, "categories"),
                "itemImagePaths", imagePaths(c, "items"), "searchResult", found));
    }

    // ---- campaigns ----

    static JsonObject nearbyCampaign(Call c) {
        Double lat = has(c.req, "lat") ? (Double) d(c.req, "lat", 0) : c.session().lat, lng = has(c.req, "long") ? (Double) d(c.req, "long", 0) : c.session().lng;
        if (lat == null || lng == null) return null;
        List<Integer> dismissed = new ArrayList<>();
        for (JsonElement e : arr(c.req, "dismissedCampaignIds")) dismissed.add(e.getAsInt());
        for (JsonObject camp : c.data.campaigns)
            if (!dismissed.contains(i(camp, "id", 0))
                    && Data.distanceMetres(lat, lng, d(camp, "lat", 0), d(camp, "lng", 0)) <= d(camp, "radiusMetres", 0)) return camp;
        return null;
    }

    /**
     * A campaign acted on before a store is chosen (the location pop-up over the store search): the place is the
     * request's lat/long, else the session's last search. The nearest active, unpaused store that delivers there
     * takes the session (else the nearest that collects), as a location search would pick it, and the reply carries
     * that search (locationSearch, locationPostcode) for the app to pick the same store.
     */
    static void storeForPlace(Call c, Data.Session s, JsonObject res) {
        Double lat = has(c.req, "lat") ? (Double) d(c.req, "lat", 0) : s.lat, lng = has(c.req, "long") ? (Double) d(c.req, "long", 0) : s.lng;
        if (lat == null || lng == null) return;
        Data.StoreRec best = null;
        boolean bestDelivers = false;
        double bestDistance = 0;
        for (Data.StoreRec st : c.data.stores) {
            if (!b(st.profile, "active") || b(st.profile, "orderPause")) continue;
            boolean delivers = st.terms(s.postcode, lat, lng).can;
            if (!delivers && !b(st.profile, "has_collections")) continue;
            double distance = Data.distanceMetres(lat, lng, d(st.profile, "latitude", 0), d(st.profile, "longitude", 0));
            if (best == null || delivers && !bestDelivers || delivers == bestDelivers && distance < bestDistance) {
                best = st;
                bestDelivers = delivers;
                bestDistance = distance;
            }
        }
        if (best == null) return;
        s.lat = lat;
        s.lng = lng;
        s.storeId = best.id;
        s.method = bestDelivers ? "delivery" : "collection";
        JsonArray rows = new JsonArray();
        for (Data.StoreRec st : c.data.stores)
            if (b(st.profile, "active")) rows.add(st.locationData(s.postcode, lat, lng));
        res.add("locationSearch", ok("location", o("lat", lat, "lng", lng), "storeProfiles", storeProfiles(c.data), "stores", rows,
                "store_holidays_today", new JsonArray()));
        if (s.postcode != null) res.addProperty("locationPostcode", s.postcode);
    }

    static JsonObject notificationAction(Call c) {
        Data.Session s = c.session();
        JsonObject camp = null;
        for (JsonObject k : c.data.campaigns) if (i(k, "id", 0) == i(c.req, "campaignId", -1)) camp = k;
        if (camp == null) return env(c, fail("Campaign not found"));
        JsonObject res = ok("deepLinkCatId", integer(camp, "catId"), "deepLinkItemId", integer(camp, "itemId"));
        Integer itemId = integer(camp, "itemId");
        if ("add".equals(s(camp, "action")) && itemId != null && c.data.items.containsKey(itemId)) {
            if (s.storeId == null) storeForPlace(c, s, res);
            List<String> conflicts = new ArrayList<>();
            if (s.storeId == null) conflicts.add("Please choose a store first");
            if (!conflicts.isEmpty() && !b(c.req, "ignoreConflicts")) res.add("conflicts", tree(conflicts));
            else if (s.storeId != null) {
                String err = Baskets.add(c.data, s, itemId, null, new TreeMap<>(), 1, null, false, null);
                if (err == null) res.addProperty("addedItemId", itemId);
                else res.add("conflicts", tree(List.of(err)));
            }
        }
        if (integer(camp, "catId") != null) {
            res.add("pages", tree(pagesDownTo(c, i(camp, "catId", 0), s.method)));
            res.add("imagePaths", allImagePaths(c));
        }
        res.add("basket", Baskets.json(c.data, s));
        return env(c, res);
    }
}
