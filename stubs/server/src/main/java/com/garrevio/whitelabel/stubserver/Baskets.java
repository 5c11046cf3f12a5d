// Part of the backend's local replacement (a stand-in for the app's own server, which can't be had here):
// the basket: lines that merge, change and go, prices from sizes and options, coupons, loyalty points,
// surcharges, tips and delivery, multibuy deals met or just missed and the items the basket's items recommend,
// with every total computed here (the app never adds them up itself), and setBasketAddresses, which is also
// where members register.
package com.garrevio.whitelabel.stubserver;

import static com.garrevio.whitelabel.stubserver.Json.*;
import static com.garrevio.whitelabel.stubserver.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

final class Baskets {
    /** The message code that makes the app show its out-of-stock dialog. */
    static final String INSUFFICIENT_STOCK = "INSUFFICIENT_STOCK";

    private Baskets() {
    }

    static void register(Map<String, Handler> r) {
        r.put("getBasket.json", c -> basketReply(c, null));
        r.put("changeItemBasketQuantity.json", Baskets::changeItem);
        r.put("changeBasketLineQuantity.json", c -> {
            Data.Line l = line(c.session(), i(c.req, "basketLineId", -1));
            if (l == null) return basketReply(c, "Basket line not found");
            return basketReply(c, changeLine(c.data, c.session(), l, i(c.req, "quantityChange", 0)));
        });
        r.put("removeBasketLine.json", c -> {
            boolean gone = c.session().basket.lines.removeIf(l -> l.id == i(c.req, "lineId", -1));
            return basketReply(c, gone ? null : "Basket line not found");
        });
        r.put("clearBasket.json", c -> {
            c.session().basket.clear();
            return basketReply(c, null);
        });
        r.put("removeTimeRestrictedItems.json", c -> {
            Data.Session s = c.session();
            if (s.basket.lines.removeIf(l -> restrictedNow(c.data, s, c.data.items.get(l.itemId)))) s.basket.itemRemoved = true;
            return basketReply(c, null);
        });
        r.put("applyCoupon.json", Baskets::applyCoupon);
        r.put("removeCoupon.json", c -> {
            Data.Session s = c.session();
            String had = s.basket.coupon;
            s.basket.coupon = null;
            return basketReply(c, had == null ? "No coupon applied" : null);
        });
        r.put("redeemLoyaltyPoints.json", Baskets::redeemPoints);
        r.put("removeLoyaltyPoints.json", c -> {
            c.session().basket.points = 0;
            return basketReply(c, null);
        });
        r.put("toggleSurcharge.json", c -> {
            Data.Session s = c.session();
            int type = i(c.req, "surcharge_type_id", -1);
            Data.StoreRec st = s.storeId == null ? null : c.data.store(s.storeId);
            if (st != null)
                for (JsonElement e : st.surcharges)
                    if (i(e.getAsJsonObject(), "type_id", 0) == type && b(e.getAsJsonObject(), "can_remove")) {
                        if (!s.basket.removedSurcharges.remove(type)) s.basket.removedSurcharges.add(type);
                        return basketReply(c, null);
                    }
            return basketReply(c, "This surcharge cannot be removed");
        });
        r.put("setDriverTip.json", c -> {
            double tip = d(c.req, "tipValue", 0);
            if (tip < 0) return basketReply(c, "Invalid tip");
            c.session().basket.driverTip = money(tip);
            return basketReply(c, null);
        });
        r.put("updateTips.json", c -> {
            double tip = d(c.req, "tip_value", 0);
            if (tip < 0) return basketReply(c, "Invalid tip");
            c.session().basket.tip = tip == 0 ? null : tip;
            return basketReply(c, null);
        });
        r.put("setBasketAddresses.json", Baskets::setAddresses);
    }

    /** SimpleBasketResponse: status, message on failure, and the basket either way. */
    static JsonObject basketReply(Call c, String error, Object... extra) {
        JsonObject res = error == null ? ok(extra) : fail(error, extra);
        // A basket names its store, which the app then selects; with no store chosen yet a failure carries none.
        if (error == null || c.session().storeId != null) res.add("basket", json(c.data, c.session()));
        return env(c, res);
    }

    static Data.Line line(Data.Session s, int id) {
        for (Data.Line l : s.basket.lines) if (l.id == id) return l;
        return null;
    }

    static TreeMap<Integer, List<Integer>> options(JsonObject o) {
        TreeMap<Integer, List<Integer>> r = new TreeMap<>();
        if (o != null)
            for (Map.Entry<String, JsonElement> e : o.entrySet()) {
                List<Integer> vals = new ArrayList<>();
                if (e.getValue().isJsonArray()) for (JsonElement v : e.getValue().getAsJsonArray()) vals.add(v.getAsInt());
                if (!vals.isEmpty()) r.put(Integer.parseInt(e.getKey().trim()), vals);
            }
        return r;
    }

    static JsonObject changeItem(Call c) {
        Data.Session s = c.session();
        s.device = s(c.req, "deviceIdentifier", s.device);
        Integer lineId = integer(c.req, "basketLineId");
        int delta = i(c.req, "quantityChange", 0);
        if (s.storeId == null && lineId == null) return basketReply(c, "Please choose a store first");
        Integer size = integer(c.req, "sizeId");
        TreeMap<Integer, List<Integer>> opts = options(obj(c.req, "options"));
        String instructions = s(c.req, "instructions");
        if (lineId != null) {
            // The item screen edits a line (ComplexItemFragment.sendItemChangeRequest): it sends the line's id with
            // its whole new quantity, size, options and instructions, which replace the line's own.
            Data.Line l = line(s, lineId);
            if (l == null) return basketReply(c, "Basket line not found");
            int at = s.basket.lines.indexOf(l);
            s.basket.lines.remove(l);
            if (delta <= 0) return basketReply(c, null);
            List<Data.Line> before = new ArrayList<>(s.basket.lines);
            String err = add(c.data, s, l.itemId, size, opts, delta, instructions, l.reward, l.weekday);
            if (err != null) s.basket.lines.add(at, l);
            else for (Data.Line n : new ArrayList<>(s.basket.lines))
                if (!before.contains(n)) {
                    n.id = l.id;
                    s.basket.lines.remove(n);
                    s.basket.lines.add(at, n);
                }
            return basketReply(c, err);
        }
        boolean reward = i(c.req, "addAsReward", 0) == 1;
        JsonObject perDay = obj(c.req, "weekdaysQuantity");
        if (perDay != null && perDay.size() > 0) {
            for (Map.Entry<String, JsonElement> e : perDay.entrySet()) {
                String err = add(c.data, s, i(c.req, "itemId", 0), size, opts, e.getValue().getAsInt(), instructions, reward, Integer.parseInt(e.getKey()));
                if (err != null) return basketReply(c, err);
            }
            return basketReply(c, null);
        }
        return basketReply(c, add(c.data, s, i(c.req, "itemId", 0), size, opts, delta, instructions, reward, integer(c.req, "weekday")));
    }

    /** Adds (or with a negative delta takes away) an item; equal lines merge. Returns an error code or null. */
    static String add(Data d, Data.Session s, int itemId, Integer sizeId, TreeMap<Integer, List<Integer>> opts, int delta,
                      String instructions, boolean reward, Integer weekday) {
        JsonObject it = d.items.get(itemId);
        if (it == null) return "Item not found";
        if (delta == 0) return "Quantity must change";
        JsonArray sizes = arr(it, "sizes");
        if (sizes.size() > 0) {
            if (sizeId == null || sizeId == 0) {
                sizeId = i(sizes.get(0).getAsJsonObject(), "id", 0);
                for (JsonElement z : sizes) if (b(z.getAsJsonObject(), "default")) sizeId = i(z.getAsJsonObject(), "id", 0);
            }
            if (size(it, sizeId) == null) return "This size is not offered for the item";
        } else if (sizeId != null && sizeId != 0) return "This size is not offered for the item";
        else sizeId = null;
        for (JsonElement oe : arr(it, "options")) {
            JsonObject opt = oe.getAsJsonObject();
            int oid = i(opt, "id", 0);
            if (!opts.containsKey(oid) && i(opt, "minSelected", 0) > 0) {
                List<Integer> defaults = new ArrayList<>();
                for (JsonElement v : arr(opt, "values"))
                    for (int k = 0; k < i(v.getAsJsonObject(), "default", 0); k++) defaults.add(i(v.getAsJsonObject(), "id", 0));
                if (defaults.size() < i(opt, "minSelected", 0)) return "Please choose " + s(opt, "name");
                opts.put(oid, defaults);
            }
        }
        for (Map.Entry<Integer, List<Integer>> e : opts.entrySet()) {
            JsonObject opt = option(it, e.getKey());
            if (opt == null) return "This option is not offered for the item";
            for (int v : e.getValue()) if (value(opt, v) == null) return "This choice is not offered for the item";
            int max = i(opt, "instances", 0);
            if (max > 0 && e.getValue().size() > max) return "Too many choices for " + s(opt, "name");
            if (b(opt, "mutuallyExclusive") && e.getValue().stream().distinct().count() > 1) return "Only one choice allowed for " + s(opt, "name");
            if (e.getValue().size() < i(opt, "minSelected", 0)) return "Please choose " + s(opt, "name");
        }
        if (!Catalogue.fitsMethod(it, s.method)) return "This item is not available for " + s.method + " orders";
        Data.Line match = null;
        for (Data.Line l : s.basket.lines)
            if (l.itemId == itemId && Objects.equals(l.sizeId, sizeId) && l.options.equals(opts) && l.reward == reward
                    && Objects.equals(blank(l.instructions) ? null : l.instructions.trim(), blank(instructions) ? null : instructions.trim())
                    && Objects.equals(l.weekday, weekday)) match = l;
        if (match != null) return changeLine(d, s, match, delta);
        if (delta < 0) return "Basket line not found";
        String stock = stockCheck(d, s, itemId, delta);
        if (stock != null) return stock;
        Data.Line l = new Data.Line();
        l.id = d.nextLineId++;
        l.itemId = itemId;
        l.sizeId = sizeId;
        l.options = opts;
        l.quantity = delta;
        l.instructions = blank(instructions) ? null : instructions.trim();
        l.reward = reward;
        l.weekday = weekday;
        s.basket.lines.add(l);
        if (reward && rewardPointsNeeded(d, s) > pointsHeld(d, s)) {
            s.basket.lines.remove(l);
            return "Not enough points for this reward";
        }
        return null;
    }

    static String changeLine(Data d, Data.Session s, Data.Line l, int delta) {
        if (delta > 0) {
            String stock = stockCheck(d, s, l.itemId, delta);
            if (stock != null) return stock;
        }
        l.quantity += delta;
        if (l.quantity <= 0) s.basket.lines.remove(l);
        else if (l.reward && rewardPointsNeeded(d, s) > pointsHeld(d, s)) {
            l.quantity -= delta;
            return "Not enough points for this reward";
        }
        return null;
    }

    static String stockCheck(Data d, Data.Session s, int itemId, int delta) {
        Integer left = d.stock.get(itemId);
        if (left == null) return null;
        int inBasket = 0;
        for (Data.Line l : s.basket.lines) if (l.itemId == itemId) inBasket += l.quantity;
        return inBasket + delta > left ? INSUFFICIENT_STOCK : null;
    }

    static JsonObject size(JsonObject it, Integer id) {
        if (id == null) return null;
        for (JsonElement z : arr(it, "sizes")) if (i(z.getAsJsonObject(), "id", -1) == id) return z.getAsJsonObject();
        return null;
    }

    static JsonObject option(JsonObject it, int id) {
        for (JsonElement z : arr(it, "options")) if (i(z.getAsJsonObject(), "id", -1) == id) return z.getAsJsonObject();
        return null;
    }

    static JsonObject value(JsonObject opt, int id) {
        for (JsonElement z : arr(opt, "values")) if (i(z.getAsJsonObject(), "id", -1) == id) return z.getAsJsonObject();
        return null;
    }

    /** Size price (or item price) plus the paying option values: within an option, the first threshold - 1 picks are free. */
    static double unitPrice(Data d, Data.Line l) {
        JsonObject it = d.items.get(l.itemId);
        if (it == null) return 0;
        JsonObject size = size(it, l.sizeId);
        double price = size != null ? d(size, "price", 0) : d(it, "price", 0);
        for (Map.Entry<Integer, List<Integer>> e : l.options.entrySet()) {
            JsonObject opt = option(it, e.getKey());
            if (opt == null) continue;
            int free = i(opt, "extraCostInstancesThreshold", 0);
            for (int k = 0; k < e.getValue().size(); k++) {
                JsonObject v = value(opt, e.getValue().get(k));
                if (v == null || k < free - 1) continue;
                double cost = d(v, "extraCost", 0);
                for (JsonElement x : arr(v, "extraSizeCosts"))
                    if (l.sizeId != null && i(x.getAsJsonObject(), "sizeId", -1) == l.sizeId) cost = d(x.getAsJsonObject(), "extraCost", cost);
                price += cost;
            }
        }
        return money(price);
    }

    static int rewardPoints(Data d, Data.Line l) {
        return (int) Math.ceil(unitPrice(d, l) / d.setting("pointsToCurrencyRatio", 0.01) - 1e-9);
    }

    static int rewardPointsNeeded(Data d, Data.Session s) {
        int n = 0;
        for (Data.Line l : s.basket.lines) if (l.reward) n += rewardPoints(d, l) * l.quantity;
        return n + s.basket.points;
    }

    static int pointsHeld(Data d, Data.Session s) {
        Data.Member m = d.member(s);
        return m == null ? 0 : m.points;
    }

    static boolean restrictedNow(Data d, Data.Session s, JsonObject it) {
        if (it == null || !b(it, "timeSaleRestriction") || s.storeId == null) return false;
        Data.StoreRec st = d.store(s.storeId);
        String window = st == null ? null : s(st.hours, "restrictedSale");
        if (window == null) return false;
        ZonedDateTime now = ZonedDateTime.now(st.zone);
        String[] ab = window.split("-");
        String hhmm = now.toLocalTime().toString().substring(0, 5);
        return hhmm.compareTo(ab[0].trim()) < 0 || hhmm.compareTo(ab[1].trim()) >= 0;
    }

    /** After a change of store or method: lines the new method can't take go, and the app is told. */
    static void dropIncompatible(Data d, Data.Session s) {
        if (s.basket.lines.removeIf(l -> d.items.get(l.itemId) == null || !Catalogue.fitsMethod(d.items.get(l.itemId), s.method)))
            s.basket.itemRemoved = true;
    }

    static String methodGroup(String method) {
        return method == null ? "delivery" : method.equals("room_ordering") || method.equals("customplace") ? "table" : method;
    }

    // ---- the priced basket ----

    static JsonObject json(Data d, Data.Session s) {
        Data.Basket bk = s.basket;
        Data.StoreRec st = s.storeId == null ? null : d.store(s.storeId);
        Data.Member m = d.member(s);
        JsonArray lines = new JsonArray();
        double subtotal = 0;
        for (Data.Line l : bk.lines) {
            JsonObject it = d.items.get(l.itemId);
            double unit = unitPrice(d, l), paid = l.reward ? 0 : money(unit * l.quantity);
            subtotal += paid;
            // The app reads entry 0 as the item's name and the entries after it as the chosen options.
            List<String> desc = new ArrayList<>(List.of(s(it, "name", "Item " + l.itemId)));
            JsonObject optionValues = new JsonObject();
            for (Map.Entry<Integer, List<Integer>> e : l.options.entrySet()) {
                JsonObject opt = option(it, e.getKey());
                optionValues.add(String.valueOf(e.getKey()), tree(e.getValue()));
                TreeMap<Integer, Integer> counts = new TreeMap<>();
                for (int v : e.getValue()) counts.merge(v, 1, Integer::sum);
                for (Map.Entry<Integer, Integer> v : counts.entrySet()) {
                    JsonObject val = opt == null ? null : value(opt, v.getKey());
                    if (val != null) desc.add((v.getValue() > 1 ? v.getValue() + " x " : "") + s(val, "name"));
                }
            }
            JsonObject size = size(it, l.sizeId);
            lines.add(o("id", l.id, "itemId", l.itemId, "sizeId", l.sizeId == null ? 0 : l.sizeId, "quantity", l.quantity,
                    "unitPrice", unit, "pricePaid", paid, "shortDescription", s(it, "name", "Item " + l.itemId),
                    "arrayDescription", desc, "size", size == null ? "" : s(size, "name"),
                    "allowSubstitution", b(it, "allowSubstitution"), "timeSaleRestriction", b(it, "timeSaleRestriction"),
                    "compatibleMethods", s(it, "compatibleMethods"), "customerInstructions", l.instructions,
                    "reward", l.reward ? rewardPoints(d, l) : 0, "epos_code", s(it, "epos_code"), "optionValues", optionValues, "weekday", l.weekday));
        }
        subtotal = money(subtotal);
        JsonArray discounts = new JsonArray(), missedDiscounts = new JsonArray();
        double multibuy = multibuys(d, bk.lines, discounts, missedDiscounts);
        String method = s.method == null ? "delivery" : s.method;
        boolean delivery = method.startsWith("delivery");
        Data.DeliveryTerms terms = st == null ? new Data.DeliveryTerms() : st.terms(s.postcode, s.lat, s.lng);
        double deliveryCost = delivery && terms.can && !bk.lines.isEmpty() ? terms.cost : 0;
        // a room or custom-place order is table service to the app's basket (DeliveryInformation: "table"), which keeps
        // the exact method itself (StoreCache.orderMethod); any other word there reads as delivery
        JsonObject deliveryJson = o("order_method", methodGroup(method), "delivery_name", delivery ? (terms.name == null ? "Delivery" : terms.name) : method,
                "delivery_cost", deliveryCost, "delivery_min_spend", delivery ? terms.minSpend : 0,
                "delivery_time", st == null ? 0 : delivery ? st.deliveryTime() : st.buildTime(),
                "delivery_available", delivery ? (terms.can ? 1 : 0) : 1, "build_time", st == null ? 0 : st.buildTime(),
                "deliveryDistanceMetres", (int) Math.max(0, Math.round(terms.distance)), "driverTip", delivery ? bk.driverTip : 0);
        JsonArray surchargeLines = new JsonArray();
        double surcharge = 0;
        if (st != null && !bk.lines.isEmpty())
            for (JsonElement e : st.surcharges) {
                JsonObject sc = e.getAsJsonObject();
                boolean applies = false;
                for (JsonElement mm : arr(sc, "methods")) applies |= mm.getAsString().equals(methodGroup(method));
                if (!applies) continue;
                double cost = has(sc, "percent") ? money(subtotal * d(sc, "percent", 0) / 100) : d(sc, "cost", 0);
                boolean removed = b(sc, "can_remove") && bk.removedSurcharges.contains(i(sc, "type_id", 0));
                if (!removed) surcharge += cost;
                surchargeLines.add(o("type_id", i(sc, "type_id", 0), "name", s(sc, "name"), "can_remove", b(sc, "can_remove"), "removed", removed, "cost", cost));
            }
        double couponCost = 0;
        JsonObject couponJson = null;
        if (bk.coupon != null) {
            JsonObject cp = d.coupons.get(bk.coupon);
            if (cp == null || couponProblem(d, s, cp, subtotal, false) != null) bk.coupon = null;
            else {
                couponCost = money(Math.min(subtotal, "percent".equals(s(cp, "type")) ? subtotal * d(cp, "value", 0) / 100 : d(cp, "value", 0)));
                couponJson = o("code", s(cp, "code"), "name", s(cp, "name"), "deductCost", couponCost);
            }
        }
        JsonObject tipSettings = st != null && has(st.profile, "tip_type") ? st.profile : d.business;
        double tipAmount = 0;
        Double tipPercentage = null;
        if (bk.tip != null) {
            if ("PERCENTAGE".equals(s(tipSettings, "tip_type"))) {
                tipPercentage = bk.tip;
                tipAmount = money(subtotal * bk.tip / 100);
            } else tipAmount = money(bk.tip);
        }
        double ratio = d.setting("pointsToCurrencyRatio", 0.01);
        double before = subtotal + deliveryCost + surcharge + tipAmount + (delivery ? bk.driverTip : 0) - couponCost - multibuy;
        double pointsCost = money(Math.min(Math.max(0, before), bk.points * ratio));
        double total = money(Math.max(0, before - pointsCost));
        JsonObject res = o("lines", lines, "discounts", discounts, "missedDiscounts", missedDiscounts, "delivery", deliveryJson, "coupon", couponJson,
                "surcharges", o("lines", surchargeLines, "cost", money(surcharge)), "billingDetails", s.billing, "deliveryDetails", s.delivery,
                "cost_subtotal", subtotal, "cost_total", total, "tip_amount", tipAmount, "tip_percentage", tipPercentage,
                "members_discount", 0, "basket_item_removed", bk.itemRemoved, "delivery_address_used_coupon_removed", bk.couponRemovedForAddress,
                "store_id", st == null ? 0 : st.id, "menuGroupId", st == null ? 0 : i(st.profile, "menu_group_id", 0),
                "paymentGatewaySurcharges", new JsonArray());
        put(res, "recommendations", recommendations(d, s));
        bk.itemRemoved = false;
        bk.couponRemovedForAddress = false;
        if (m != null && "points".equals(s(d.business, "loyalty_system"))) {
            res.add("loyaltyPoints", o("loyaltyPoints", bk.points, "loyaltyPointsName", s(d.business, "loyaltyPointsName"),
                    "pointsToCurrencyRatio", ratio, "loyaltySystem", "points", "currencyToPointsRatio", d.setting("currencyToPointsRatio", 1),
                    "accumulatedPoints", m.points, "minimumBasketValue", d(d.business, "loyalty_minimum_basket_value", 0),
                    "maximumPointsSpend", Math.min(m.points, (int) d.setting("maximumPointsSpend", 0)),
                    "minimumPointsSpend", (int) d.setting("minimumPointsSpend", 0), "loyaltyReferRewardAccumulated", d(m.json, "refer_friend_balance", 0),
                    "pointsToBeEarned", pointsEarned(d, total), "deductCost", pointsCost));
        }
        if (m != null && m.subscription != null && !has(m.subscription, "cancelled_at")) {
            res.addProperty("hasSubscription", true);
            put(res, "subscriptionType", s(m.subscription, "_cycle"));
            res.addProperty("unsavedSubscriptionUpdate", !sameLines(bk.lines, m.subscriptionLines));
        }
        return res;
    }

    /**
     * The menu's multibuy deals (seed menu.multibuys): each full set of a deal's "quantity" units (its items, dearest
     * first) costs the deal's "price" and saves what the set costs above it; a part set left over is a deal the basket
     * just misses, named with its lines. Fills both arrays and returns the saving.
     */
    static double multibuys(Data d, List<Data.Line> lines, JsonArray discounts, JsonArray missed) {
        double saved = 0;
        for (JsonObject deal : d.multibuys) {
            JsonArray itemIds = arr(deal, "itemIds");
            List<Double> units = new ArrayList<>();
            JsonArray lineIds = new JsonArray();
            for (Data.Line l : lines)
                if (!l.reward && itemIds.contains(tree(l.itemId))) {
                    lineIds.add(l.id);
                    for (int k = 0; k < l.quantity; k++) units.add(unitPrice(d, l));
                }
            units.sort(java.util.Collections.reverseOrder());
            int size = Math.max(1, i(deal, "quantity", 1));
            double off = 0;
            for (int k = 0; k + size <= units.size(); k += size) {
                double set = 0;
                for (int j = k; j < k + size; j++) set += units.get(j);
                off += Math.max(0, set - d(deal, "price", set));
            }
            off = money(off);
            if (off > 0) {
                discounts.add(o("discount_amount", off, "discount_id", i(deal, "id", 0), "discount_name", s(deal, "name"), "discount_type", "multibuy"));
                saved += off;
            }
            if (units.size() % size != 0) missed.add(o("id", i(deal, "id", 0), "name", s(deal, "name"), "lineIds", lineIds));
        }
        return money(saved);
    }

    /** What the basket's items recommend (seed "_recommends") that it doesn't hold and the store sells for its method now. */
    static JsonObject recommendations(Data d, Data.Session s) {
        List<Integer> held = new ArrayList<>(), seen = new ArrayList<>();
        for (Data.Line l : s.basket.lines) held.add(l.itemId);
        JsonArray items = new JsonArray();
        for (Data.Line l : s.basket.lines)
            for (JsonElement e : arr(d.items.get(l.itemId), "_recommends")) {
                int id = e.getAsInt();
                JsonObject it = d.items.get(id);
                if (it == null || held.contains(id) || seen.contains(id) || !Catalogue.fitsMethod(it, s.method)
                        || stockCheck(d, s, id, 1) != null || restrictedNow(d, s, it)) continue;
                seen.add(id);
                items.add(Catalogue.itemJson(d, it));
            }
        return items.size() == 0 ? null
                : o("items", items, "imagePaths", Catalogue.imagePaths(d, "items"), "markerImagePaths", Catalogue.imagePaths(d, "markers"));
    }

    static int pointsEarned(Data d, double total) {
        return (int) Math.floor(total * d.setting("currencyToPointsRatio", 1) + 1e-9);
    }

    static boolean sameLines(List<Data.Line> a, List<Data.Line> b) {
        if (b == null || a.size() != b.size()) return false;
        for (int k = 0; k < a.size(); k++) {
            Data.Line x = a.get(k), y = b.get(k);
            if (x.itemId != y.itemId || x.quantity != y.quantity || !Objects.equals(x.sizeId, y.sizeId) || !x.options.equals(y.options)
                    || !Objects.equals(x.weekday, y.weekday)) return false;
        }
        return true;
    }

    // ---- coupons and points ----

    /** Why a coupon can't apply (the app's message codes), or null. */
    static String couponProblem(Data d, Data.Session s, JsonObject cp, double subtotal, boolean applying) {
        String code = s(cp, "code").toUpperCase(Locale.ROOT);
        if (has(cp, "expires") && LocalDate.now().isAfter(LocalDate.parse(s(cp, "expires")))) return "CODE_EXPIRED";
        JsonArray methods = arr(cp, "methods");
        if (methods.size() > 0) {
            boolean fits = false;
            for (JsonElement e : methods) fits |= e.getAsString().equals(methodGroup(s.method));
            if (!fits) return methods.size() == 1 && "collection".equals(methods.get(0).getAsString()) ? "FOR_COLLECTION_ONLY" : "NOT_SELECTED_STORE_COMPATIBLE";
        }
        JsonArray days = arr(cp, "days");
        if (days.size() > 0) {
            boolean today = false;
            for (JsonElement e : days) today |= DayOfWeek.valueOf(e.getAsString()) == LocalDate.now().getDayOfWeek();
            if (!today) return "INVALID_DAY";
        }
        JsonArray stores = arr(cp, "stores");
        if (stores.size() > 0 && (s.storeId == null || !stores.contains(tree(s.storeId)))) return "NOT_SELECTED_STORE_COMPATIBLE";
        if (has(cp, "maxRedemptions") && d.couponRedemptions.getOrDefault(code, 0) >= i(cp, "maxRedemptions", 0)) return "NO_REDEMPTIONS_LEFT";
        if (b(cp, "newCustomersOnly")) {
            Data.Member m = d.member(s);
            for (Data.Order o : d.orders.values())
                if (o.placed && (m != null ? m.id.equals(o.memberId) : s.token.equals(o.sessionToken))) return "NOT_NEW_CUSTOMER";
        }
        if (applying && b(cp, "oncePerDevice") && d.couponDeviceUses.contains(code + "|" + s.device)) return "ALREADY_USED_FOR_THIS_DEVICE";
        if (subtotal < d(cp, "min_spend", 0)) return "MIN_SPEND_NOT_MET";
        return null;
    }

    static JsonObject applyCoupon(Call c) {
        Data.Session s = c.session();
        s.device = s(c.req, "deviceIdentifier", s.device);
        String code = s(c.req, "couponCode", "").trim().toUpperCase(Locale.ROOT);
        for (Data.Member other : c.data.members.values())
            if (code.equalsIgnoreCase(s(other.json, "refer_friend_code", "\u0000"))) return basketReply(c, "REFER_FRIEND_CODE");
        JsonObject cp = c.data.coupons.get(code);
        if (cp == null) return basketReply(c, "CODE_NOT_RECOGNISED");
        double subtotal = d(json(c.data, s), "cost_subtotal", 0);
        String problem = couponProblem(c.data, s, cp, subtotal, true);
        if ("MIN_SPEND_NOT_MET".equals(problem)) return basketReply(c, problem, "coupon", o("min_spend", d(cp, "min_spend", 0)));
        if (problem != null) return basketReply(c, problem);
        s.basket.coupon = code;
        return basketReply(c, null);
    }

    static JsonObject redeemPoints(Call c) {
        Data.Session s = c.session();
        Data.Member m = c.member();
        int n = i(c.req, "loyaltyPoints", 0);
        if (m == null) return basketReply(c, "Please log in to use your points");
        if (!"points".equals(s(c.data.business, "loyalty_system"))) return basketReply(c, "Points are not offered");
        int min = (int) c.data.setting("minimumPointsSpend", 0), max = (int) c.data.setting("maximumPointsSpend", Integer.MAX_VALUE);
        if (n < min || n > max) return basketReply(c, "Use between " + min + " and " + max + " points");
        int old = s.basket.points;
        s.basket.points = 0;
        if (n + rewardPointsNeeded(c.data, s) > m.points) {
            s.basket.points = old;
            return basketReply(c, "You do not have enough points");
        }
        if (d(json(c.data, s), "cost_subtotal", 0) < d(c.data.business, "loyalty_minimum_basket_value", 0)) {
            s.basket.points = old;
            return basketReply(c, "Your basket is below the minimum for using points");
        }
        s.basket.points = n;
        return basketReply(c, null);
    }

    // ---- addresses and registration ----

    static JsonObject setAddresses(Call c) {
        Data.Session s = c.session();
        if (!c.data.useNonce(s(c.req, "nonce"))) return basketReply(c, "INVALID_NONCE", "message_detail", "The request has expired, please try again");
        JsonObject billing = o("firstName", s(c.req, "firstName"), "lastName", s(c.req, "lastName"), "email", s(c.req, "email"),
                "telephone", s(c.req, "telephone"), "addressLine1", s(c.req, "addressLine1"), "addressLine2", s(c.req, "addressLine2", ""),
                "town", s(c.req, "town"), "postcode", s(c.req, "postcode"), "country", s(c.req, "country"));
        Data.Member m = c.member();
        String referCode = null;
        String inviteStatus = null;
        if (i(c.req, "updateUser", 0) == 1) {
            String email = s(c.req, "email", m == null ? "" : m.email).trim();
            String password = s(c.req, "password");
            if (!Accounts.validEmail(email)) return basketReply(c, "INVALIDEMAIL");
            Data.Member owner = c.data.memberByEmail(email);
            if (owner != null && owner != m) return basketReply(c, "USEREXISTS");
            String weak = m == null || password != null ? Accounts.passwordProblem(c.data, password) : null;
            if (weak != null) return basketReply(c, "INVALIDPASSWORD", "message_detail", weak);
            Data.Member inviter = null;
            String invite = s(c.req, "inviteCode");
            if (!blank(invite)) {
                for (Data.Member x : c.data.members.values())
                    if (invite.trim().equalsIgnoreCase(s(x.json, "refer_friend_code", "\u0000")) && x != m) inviter = x;
                if (inviter == null) return basketReply(c, "INVALID_INVITE_CODE");
                String phone = s(billing, "telephone", "");
                for (Data.Member x : c.data.members.values())
                    if (x != m && x.invitedBy != null && phone.equals(s(x.billing(), "telephone"))) return basketReply(c, "MOBILE_USED_WITH_INVITE");
            }
            if (m == null) {
                m = Accounts.createMember(c.data, email, password);
                s.memberId = m.id;
            } else {
                m.email = email;
                m.json.addProperty("email", email);
                if (password != null) m.password = password;
            }
            for (Map.Entry<String, JsonElement> e : billing.entrySet()) m.billing().add(e.getKey(), e.getValue());
            m.json.addProperty("marketing_opt_in", b(c.req, "marketing_opt_in"));
            put(m.json, "dob", s(c.req, "dob"));
            if (inviter != null) {
                m.invitedBy = inviter.id;
                m.verificationCode = Data.digits(6);
                m.json.addProperty("inviteNotValidated", true);
                m.json.addProperty("mobileNotValidated", "code_sent");
                System.out.println("[backend stand-in] SMS code for " + m.email + ": " + m.verificationCode);
                inviteStatus = "SENT";
            }
            referCode = s(m.json, "refer_friend_code");
        }
        s.billing = billing;
        String d1 = s(c.req, "deliveryAddressLine1", "");
        if (!d1.isEmpty()) {
            s.delivery = o("addressLine1", d1, "addressLine2", s(c.req, "deliveryAddressLine2", ""), "town", s(c.req, "deliveryTown", ""),
                    "postcode", s(c.req, "deliveryPostcode", ""));
            String pc = s(c.req, "deliveryPostcode", "");
            if (!pc.isEmpty() && (s.postcode == null || !Data.normalise(pc).equals(Data.normalise(s.postcode)))) {
                s.postcode = pc.trim().toUpperCase(Locale.ROOT);
                double[] g = c.data.geocode(pc);
                s.lat = g == null ? null : g[0];
                s.lng = g == null ? null : g[1];
            }
            if (m != null && !m.isDriver()) Accounts.rememberAddress(c.data, m, s.delivery, billing);
        }
        return basketReply(c, null, "inviteVerificationStatus", inviteStatus, "refer_friend_code", referCode, "member_id", m == null ? null : m.id);
    }
}
