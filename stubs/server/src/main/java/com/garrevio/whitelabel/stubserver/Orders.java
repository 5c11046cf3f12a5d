// Part of the backend's local replacement (a stand-in for the app's own server, which can't be had here):
// checkout (orders made from the basket), order status that moves on, past orders and repeat order,
// order tracking, and the driver side (assignments, driver orders, driver location).
// Card gateways stop where the gateway's own server would be needed: such orders stay pending until
// a test records the gateway's confirmation (StubServer.confirmPayment); cash, loyalty points,
// charge to room and manual payment complete at once.
package com.garrevio.whitelabel.stubserver;

import static com.garrevio.whitelabel.stubserver.Json.*;
import static com.garrevio.whitelabel.stubserver.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class Orders {
    private Orders() {
    }

    static final List<String> OFFLINE = List.of("cash", "loyalty_points", "charge_to_room", "manual_payment");
    static final List<String> GATEWAYS = List.of("stripe", "square", "paypal", "cash", "realex", "wipay", "charge_to_room",
            "manual_payment", "firstatlantic", "loyalty_points", "evopay", "primer");
    static final List<String> KITCHEN = List.of("notaccepted", "accepted", "withkitchen", "readyforcollection", "deliveryfinished");
    static final List<String> DELIVERY = List.of("notaccepted", "accepted", "withkitchen", "outfordelivery", "deliveryfinished");
    /** The status's name that a customer reads, sent as a past order's "status" beside its code ("checkOutStatus"). */
    static final Map<String, String> STATUS_NAMES = Map.ofEntries(Map.entry("pending_payment", "Awaiting payment"),
            Map.entry("notaccepted", "Waiting for the store"), Map.entry("accepted", "Accepted"), Map.entry("withkitchen", "Being prepared"),
            Map.entry("readyforcollection", "Ready for collection"), Map.entry("outfordelivery", "Out for delivery"),
            Map.entry("enRoute", "On its way"), Map.entry("deliveryfinished", "Completed"), Map.entry("deliveryissue", "Delivery problem"),
            Map.entry("cancelled", "Cancelled"), Map.entry("refunded", "Refunded"), Map.entry("cashorderdeclined", "Declined"),
            Map.entry("cardorderdeclined", "Card declined"));
    private static final DateTimeFormatter LOCAL = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    /** The app's server time form (DateUtil.formatServer): an offset or a zone id after the seconds. */
    private static final DateTimeFormatter CAPTURE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss[XXX][VV]");

    static void register(Map<String, Handler> r) {
        r.put("createSourceOrder.json", c -> create(c, i(c.req, "storeId", 0)));
        r.put("createOrder.json", c -> create(c, 0));
        r.put("verifyPayment.json", Orders::verifyPayment);
        r.put("getOrderCheckoutStatus.json", c -> {
            Data.Order o = own(c, null, integer(c.req, "businessOrderId"));
            if (o == null) return env(c, fail("Order not found"));
            refresh(c.data, o);
            return env(c, ok("checkOutStatus", o.checkOutStatus, "rejectionReason", o.rejectionReason));
        });
        r.put("getPastOrders.json", c -> {
            List<JsonObject> list = new ArrayList<>();
            for (Data.Order o : mine(c)) list.add(0, pastOrderJson(c.data, o));
            return env(c, ok("orders", list));
        });
        r.put("getPastOrder.json", c -> {
            Data.Order o = c.data.orders.get(i(c.req, "orderId", -1));
            if (o == null || !o.placed || !o.orderToken.equals(s(c.req, "orderToken"))) return env(c, fail("Order not found"));
            return env(c, ok("order", pastOrderJson(c.data, o)));
        });
        r.put("repeatPastOrder.json", Orders::repeat);
        r.put("getDriverLocationForOrder.json", Orders::driverLocationForOrder);
        r.put("generateOrderQRCode.json", c -> {
            Integer id = integer(c.req, "orderId");
            Data.Order o = id == null ? null : c.data.orders.get(id);
            if (o == null) for (Data.Order x : c.data.orders.values()) if (id != null && id.equals(x.businessOrderId)) o = x;
            if (o == null) return o("result", fail("Order not found"));
            return o("result", ok("url", c.base + "qr/order-" + (o.businessOrderId != null ? o.businessOrderId : o.orderId) + "-" + o.orderToken + ".png"));
        });
        r.put("submitStoreReview.json", c -> {
            Data.Order o = c.data.orders.get(i(c.req, "orderId", -1));
            int stars = i(c.req, "starRating", 0);
            boolean owner = o != null && (c.session().token.equals(o.sessionToken) || (o.memberId != null && o.memberId.equals(c.session().memberId)));
            if (o == null || !o.placed || (!owner && !o.orderToken.equals(s(c.req, "hash")))) return env(c, fail("Order not found"));
            if (stars < 1 || stars > 5) return env(c, fail("Please give between 1 and 5 stars"));
            c.data.reviews.add(o("orderId", o.orderId, "storeId", o.storeId, "stars", stars, "comment", s(c.req, "comment", "")));
            return env(c, ok());
        });
        r.put("verifyPayPalCheckoutOrderIsPaid", c -> env(c, completeConfirmed(c, c.data.orders.get(i(c.req, "orderId", -1)), "paypal")));
        r.put("fetchPrimerClientToken.json", c -> {
            Data.Order o = own(c, i(c.req, "orderId", -1), null);
            if (o == null || o.placed) return env(c, fail("Order not found", "success", false));
            return env(c, ok("customerId", o.memberId != null ? o.memberId : o.sessionToken, "amount", o.total,
                    "currencyCode", s(c.data.store(o.storeId).profile, "currencyCode"), "orderId", String.valueOf(o.orderId),
                    "clientToken", Data.token(24), "success", true, "clientTokenExpirationDate",
                    Instant.now().plusSeconds(3600).atOffset(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSSSS"))));
        });
        r.put("markPrimerOrderAsPaid.json", c -> {
            if (!c.data.useNonce(s(c.req, "nonce"))) return env(c, fail("The request has expired, please try again"));
            Data.Order o = c.data.orders.get(Catalogue.parse(s(c.req, "orderId")));
            JsonObject res = completeConfirmed(c, o, "primer");
            put(res, "orderId", o == null ? null : String.valueOf(o.orderId));
            return env(c, res);
        });
        r.put("getDriverOrders.json", c -> driverReply(c, null));
        r.put("updateDriverOrder.json", Orders::updateDriverOrder);
        r.put("updateDriverLocation.json", Orders::updateDriverLocation);
        r.put("endDriverShift.json", Orders::endShift);
    }

    // ---- checkout ----

    static JsonObject create(Call c, int storeId) {
        Data.Session s = c.session();
        Data.StoreRec st = c.data.store(storeId != 0 ? storeId : s.storeId == null ? 0 : s.storeId);
        if (st == null) return env(c, fail("No store selected"));
        if (s.storeId == null || s.storeId != st.id) return env(c, fail("Please select this store first"));
        JsonObject basket = Baskets.json(c.data, s);
        if (s.basket.lines.isEmpty()) return env(c, fail("Your basket is empty"));
        String gateway = s(c.req, "paymentGateway", "");
        if (!GATEWAYS.contains(gateway)) return env(c, fail("Unknown payment method"));
        Data.Member m = c.member();
        String method = s.method;
        JsonObject delivery = obj(basket, "delivery");
        if (method.startsWith("delivery")) {
            if (i(delivery, "delivery_available", 0) != 1) return env(c, fail("The store does not deliver to this address"));
            if (d(basket, "cost_subtotal", 0) < d(delivery, "delivery_min_spend", 0))
                return env(c, fail("The minimum spend for delivery is " + d(delivery, "delivery_min_spend", 0)));
            if (s.delivery == null && s.billing == null) return env(c, fail("Please give a delivery address"));
        }
        if (s.billing == null && m == null && !Baskets.methodGroup(method).equals("table")) return env(c, fail("Please give your contact details"));
        if (b(st.profile, "orderPause") || i(st.profile, "order_overload_pause", 0) == 1)
            return env(c, fail(s(st.profile, "order_overload_message", "The store is not taking orders right now")));
        String orderTime = s(c.req, "orderTime"), orderDate = s(c.req, "orderDate");
        boolean asap = orderTime == null || b(c.req, "asap");
        String today = LocalDate.now(st.zone).toString();
        if (asap && !st.openNow(method)) return env(c, fail("The store is closed right now"));
        if (!asap) {
            String key = orderTime.length() >= 5 ? orderTime.substring(0, 5) : orderTime;
            String date = orderDate == null ? today : orderDate;
            boolean offered = false;
            try {
                // without a date, a time already past today is the next day's (a span that runs on past midnight)
                LocalTime time = LocalTime.parse(key);
                if (orderDate == null && time.isBefore(ZonedDateTime.now(st.zone).toLocalTime()))
                    date = LocalDate.now(st.zone).plusDays(1).toString();
                // a store without time slots (useTimeTableSlots false) takes any time inside its opening spans from
                // the lead time on, as the app offers them from its timetable
                ZonedDateTime at = LocalDate.parse(date).atTime(time).atZone(st.zone);
                boolean slotted = b(st.profile, "useTimeTableSlots");
                for (ZonedDateTime[] slot : Catalogue.slots(c.data, st, method, LocalDate.parse(date)))
                    offered |= Catalogue.slotKey(slot[0]).equals(key) || !slotted && !at.isBefore(slot[0]) && at.isBefore(slot[1]);
            } catch (RuntimeException bad) {
                return env(c, fail("Invalid order date"));
            }
            if (!offered || Catalogue.ordersInSlot(c.data, st.id, date, key) >= (int) c.data.setting("slotCapacity", 3))
                return env(c, fail(null, "store_time_slot_full", true));
        }
        for (Data.Line l : s.basket.lines)
            if (Baskets.stockCheck(c.data, s, l.itemId, 0) != null) return env(c, fail(Baskets.INSUFFICIENT_STOCK));
        double total = d(basket, "cost_total", 0);
        int pointsForGateway = 0;
        switch (gateway) {
            case "cash":
                // each place a table-type order goes to has its own cash flag, as the app reads them
                boolean takesCash = "room_ordering".equals(method) ? b(st.profile, "accepts_table_room_orders_cash_payments")
                        : "customplace".equals(method) ? "1".equals(s(st.profile, "accepts_cash_payments_for_customplace_orders"))
                        : Baskets.methodGroup(method).equals("table") ? b(st.profile, "accepts_table_orders_cash_payments")
                        : b(st.profile, "accepts_cash_payments");
                if (!takesCash) return env(c, fail("This store does not take cash"));
                if (method.startsWith("delivery") && b(st.profile, "cash_collection_only")) return env(c, fail("Cash is for collection orders only"));
                break;
            case "loyalty_points":
                pointsForGateway = (int) Math.ceil(total / c.data.setting("pointsToCurrencyRatio", 0.01) - 1e-9);
                if (m == null || m.points < pointsForGateway + Baskets.rewardPointsNeeded(c.data, s)) return env(c, fail("You do not have enough points"));
                break;
            case "charge_to_room":
                if (!b(st.profile, "accepts_charge_to_room")) return env(c, fail("This store cannot charge to a room"));
                break;
            case "manual_payment":
                boolean allowed = b(st.profile, "accepts_manual_payments") && !b(st.profile, "accepts_manual_payments_specific_members_only");
                if (!allowed && !(m != null && b(m.json, "can_create_manual_payments"))) return env(c, fail("Manual payment is not available"));
                break;
            default:
        }
        Data.Order o = new Data.Order();
        o.orderId = c.data.nextOrderId++;
        o.orderToken = Data.token(8);
        o.sessionToken = s.token;
        o.memberId = s.memberId;
        o.storeId = st.id;
        o.method = method;
        o.gateway = gateway;
        o.message = s(c.req, "orderMessage");
        o.asap = asap;
        o.requestedDate = orderDate == null ? today : orderDate;
        o.requestedTime = asap ? Catalogue.slotKey(ZonedDateTime.now(st.zone)) : orderTime;
        o.table = s(c.req, "selectedTable");
        o.room = s(c.req, "selectedRoomName");
        o.customPlace = s(c.req, "selectedCustomPlaceName");
        o.customPlaceSub = s(c.req, "selectedCustomplaceSub");
        o.basket = basket;
        for (Data.Line l : s.basket.lines) o.lines.add(l.copy(l.id));
        o.billing = s.billing != null ? s.billing : m != null ? m.billing().deepCopy() : null;
        o.deliveryAddress = s.delivery != null ? s.delivery : o.billing;
        o.lat = s.lat;
        o.lng = s.lng;
        o.total = total;
        o.pointsRedeemed = Baskets.rewardPointsNeeded(c.data, s) + pointsForGateway;
        c.data.orders.put(o.orderId, o);
        String confirmed = OFFLINE.contains(gateway) ? null : c.data.nextConfirmations.remove(gateway);
        if (confirmed != null) {
            o.paymentConfirmed = true;
            o.paymentRef = confirmed;
        }
        c.data.events.add(o("event", "order", "orderId", o.orderId, "coupon", s.basket.coupon, "device", s.device));
        if (OFFLINE.contains(gateway)) {
            place(c.data, o);
            return env(c, ok("store_time_slot_full", false, "businessOrderId", o.businessOrderId, "pointsEarned", o.pointsEarned,
                    "orderId", o.orderId, "basket", Baskets.json(c.data, s)));
        }
        JsonObject res = ok("store_time_slot_full", false, "pointsEarned", 0, "orderId", o.orderId);
        if (b(c.req, "returnSources") && m != null) {
            if (gateway.equals("realex")) res.add("realexCards", Accounts.cards(m, "realex"));
            if (gateway.equals("square")) res.add("squareCards", Accounts.cards(m, "square"));
            if (gateway.equals("stripe")) res.add("stripePaymentMethods", Accounts.cards(m, "stripe"));
        }
        return env(c, res);
    }

    /** Marks an order placed: order number, stock, coupon use, points, driver assignment, and the basket cleared. */
    static void place(Data d, Data.Order o) {
        o.placed = true;
        o.placedAt = Instant.now();
        o.businessOrderId = d.nextBusinessOrderId++;
        o.checkOutStatus = "notaccepted";
        for (Data.Line l : o.lines) d.stock.computeIfPresent(l.itemId, (k, v) -> v - l.quantity);
        JsonObject coupon = obj(o.basket, "coupon");
        Data.Session s = d.sessions.get(o.sessionToken);
        if (coupon != null) {
            String code = s(coupon, "code").toUpperCase();
            d.couponRedemptions.merge(code, 1, Integer::sum);
            if (s != null && s.device != null) d.couponDeviceUses.add(code + "|" + s.device);
        }
        Data.Member m = o.memberId == null ? null : d.members.get(o.memberId);
        o.pointsEarned = m == null || o.gateway.equals("loyalty_points") ? 0 : Baskets.pointsEarned(d, o.total);
        if (m != null) m.points = Math.max(0, m.points - o.pointsRedeemed + o.pointsEarned);
        if (o.method.startsWith("delivery")) // a driver on shift first, else the first who takes the store's orders
            for (boolean onShiftOnly : new boolean[] {true, false})
                for (Data.Member dr : d.members.values())
                    if (dr.isDriver() && dr.autoAssign && (dr.onShift || !onShiftOnly) && dr.storeIds().contains(o.storeId) && o.driverId == null) o.driverId = dr.id;
        touch(o);
        if (s != null && !"subscription".equals(s(d.business, "order_time_model"))) s.basket.clear();
    }

    static JsonObject verifyPayment(Call c) {
        if (!c.data.useNonce(s(c.req, "nonce"))) return env(c, fail("The request has expired, please try again"));
        Data.Order o = own(c, i(c.req, "orderId", -1), null);
        if (o == null) return env(c, fail("Order not found"));
        JsonObject form = obj(c.req, "form");
        if (form != null && s(c.data.settings, "declinedCardNumber", "-").equals(s(form, "cardnumber", "").replace(" ", "")))
            return env(c, fail("Your card was declined"));
        if (!o.placed) {
            if (!o.paymentConfirmed) return env(c, fail("The payment was not confirmed by the payment gateway"));
            place(c.data, o);
        }
        return env(c, ok("pointsEarned", o.pointsEarned, "orderId", o.orderId, "businessOrderId", o.businessOrderId,
                "basket", Baskets.json(c.data, c.session()), "card_deleted", false));
    }

    static JsonObject completeConfirmed(Call c, Data.Order o, String gateway) {
        if (o == null || !gateway.equals(o.gateway)) return fail("Order not found");
        if (!o.placed) {
            if (!o.paymentConfirmed) return fail("The payment was not confirmed by the payment gateway");
            place(c.data, o);
        }
        return ok("businessOrderId", o.businessOrderId);
    }

    // ---- orders of the caller ----

    static boolean owns(Call c, Data.Order o) {
        Data.Session s = c.session();
        return s.memberId != null ? s.memberId.equals(o.memberId) : s.token.equals(o.sessionToken);
    }

    static Data.Order own(Call c, Integer orderId, Integer businessOrderId) {
        for (Data.Order o : c.data.orders.values())
            if (((orderId != null && o.orderId == orderId) || (businessOrderId != null && businessOrderId.equals(o.businessOrderId))) && owns(c, o))
                return o;
        return null;
    }

    static List<Data.Order> mine(Call c) {
        List<Data.Order> r = new ArrayList<>();
        for (Data.Order o : c.data.orders.values()) if (o.placed && owns(c, o)) r.add(o);
        return r;
    }

    static boolean finished(String status) {
        return List.of("deliveryfinished", "cancelled", "refunded", "cashorderdeclined", "cardorderdeclined").contains(status);
    }

    static void touch(Data.Order o) {
        String now = LOCAL.format(ZonedDateTime.now(ZoneOffset.UTC)) + "." + String.format("%06d", (System.nanoTime() / 1000) % 1000000);
        o.lastUpdatedTime = now.equals(o.lastUpdatedTime) ? now + "1" : now;
    }

    /** The kitchen moves an order on by one step every statusStepSeconds (delivery waits for its driver after the kitchen). */
    static void refresh(Data d, Data.Order o) {
        if (!o.placed) return;
        List<String> seq = o.method.startsWith("delivery") ? DELIVERY : KITCHEN;
        int at = seq.indexOf(o.checkOutStatus);
        if (at < 0) return;
        long stepSeconds = Math.max(1, (long) d.setting("statusStepSeconds", 120));
        int byTime = (int) Math.min(seq.size() - 1, Duration.between(o.placedAt, Instant.now()).getSeconds() / stepSeconds);
        if (o.method.startsWith("delivery")) byTime = Math.min(byTime, 2);
        if (byTime > at) {
            o.checkOutStatus = seq.get(byTime);
            touch(o);
        }
    }

    static String step(Data d, Data.Order o) {
        if (!o.placed) return o.checkOutStatus;
        refresh(d, o);
        List<String> seq = o.method.startsWith("delivery") ? DELIVERY : KITCHEN;
        int at = seq.indexOf(o.checkOutStatus);
        if (at >= 0 && at < seq.size() - 1) {
            o.checkOutStatus = seq.get(at + 1);
            touch(o);
        }
        return o.checkOutStatus;
    }

    static JsonObject pastOrderJson(Data d, Data.Order o) {
        refresh(d, o);
        Data.StoreRec st = d.store(o.storeId);
        JsonObject addr = o.deliveryAddress, bill = o.billing;
        boolean collection = !o.method.startsWith("delivery");
        JsonObject delivery = obj(o.basket, "delivery");
        JsonArray lines = new JsonArray();
        for (JsonElement e : arr(o.basket, "lines")) {
            JsonObject l = e.getAsJsonObject();
            List<String> desc = new ArrayList<>();
            for (JsonElement x : arr(l, "arrayDescription")) desc.add(x.getAsString());
            lines.add(o("lineId", i(l, "id", 0), "size", s(l, "size"), "pricePaid", d(l, "pricePaid", 0), "unitPrice", d(l, "unitPrice", 0),
                    "description", s(l, "shortDescription") + (desc.size() < 2 ? "" : " (" + String.join(", ", desc.subList(1, desc.size())) + ")"),
                    "shortDescription", s(l, "shortDescription"), "quantity", i(l, "quantity", 0),
                    "refundAmount", o.refunds.getOrDefault(i(l, "id", 0), 0.0), "sizeId", i(l, "sizeId", 0),
                    "reward_points", i(l, "reward", 0), "arrayDescription", desc));
        }
        JsonArray discounts = new JsonArray(), surcharges = new JsonArray();
        JsonObject coupon = obj(o.basket, "coupon");
        if (coupon != null) discounts.add(o("name", s(coupon, "name"), "value", d(coupon, "deductCost", 0)));
        for (JsonElement e : arr(o.basket, "discounts"))
            discounts.add(o("name", s(e.getAsJsonObject(), "discount_name"), "value", d(e.getAsJsonObject(), "discount_amount", 0)));
        for (JsonElement e : arr(obj(o.basket, "surcharges"), "lines"))
            if (!b(e.getAsJsonObject(), "removed")) surcharges.add(o("name", s(e.getAsJsonObject(), "name"), "cost", d(e.getAsJsonObject(), "cost", 0)));
        JsonObject loyalty = obj(o.basket, "loyaltyPoints");
        return o("orderId", o.orderId, "businessOrderId", o.businessOrderId == null ? 0 : o.businessOrderId,
                "menuGroupId", i(o.basket, "menuGroupId", 0), "businessId", i(d.business, "businessId", 0),
                "status", STATUS_NAMES.getOrDefault(o.checkOutStatus, o.checkOutStatus), "checkOutStatus", o.checkOutStatus, "storeName", st.name(),
                "storeContactNumber", s(st.profile, "contact_no"), "storePostcode", s(st.profile, "postcode"), "orderMessage", o.message,
                "rejectionReason", o.rejectionReason, "orderTime", Data.ISO.format((o.placedAt != null ? o.placedAt : o.createdAt).atZone(st.zone)),
                "currencyCode", s(st.profile, "currencyCode"), "currencyCharSymbol", s(st.profile, "currencyCharSymbol"),
                "paymentGateway", o.gateway, "totalCost", o.total,
                "delivery", o("name", s(delivery, "delivery_name"), "customName", o.customPlace, "isCollection", collection,
                        "cost", d(delivery, "delivery_cost", 0), "driverTip", d(delivery, "driverTip", 0), "requestedDate", o.requestedDate,
                        "requestedTime", o.asap ? "ASAP" : o.requestedTime, "tableName", o.table, "roomName", o.room,
                        "isTableOrderToRoom", "room_ordering".equals(o.method), "isTableOrderToCustomplace", "customplace".equals(o.method),
                        "deliveryAddress", collection || addr == null ? null : o("address1", s(addr, "addressLine1"), "address2", s(addr, "addressLine2"),
                                "city", s(addr, "town"), "postcode", s(addr, "postcode"), "firstname", s(bill, "firstName"), "lastname", s(bill, "lastName"))),
                "discounts", discounts, "surcharges", surcharges, "lines", lines,
                "loyaltyPoints", loyalty == null && o.pointsEarned == 0 ? null
                        : o("pointsRedeemed", o.pointsRedeemed, "pointsEarned", o.pointsEarned, "deductCost", loyalty == null ? 0 : d(loyalty, "deductCost", 0)));
    }

    static JsonObject repeat(Call c) {
        Data.Session s = c.session();
        Data.Order o = own(c, null, integer(c.req, "businessOrderId"));
        if (o == null) return env(c, fail("Order not found"));
        Data.StoreRec st = c.data.store(o.storeId);
        if (b(c.req, "clearBasket")) s.basket.clear();
        if (s.postcode == null && o.deliveryAddress != null && o.method.startsWith("delivery")) {
            s.delivery = o.deliveryAddress.deepCopy();
            s.postcode = s(o.deliveryAddress, "postcode");
            s.lat = o.lat;
            s.lng = o.lng;
        }
        s.storeId = o.storeId;
        String method = s(c.req, "deliveryMethodType", o.method);
        s.method = b(c.req, "is_table_order_to_room") ? "room_ordering" : method;
        for (Data.Line l : o.lines) {
            JsonObject it = c.data.items.get(l.itemId);
            String err = it == null ? "gone" : Baskets.add(c.data, s, l.itemId, l.sizeId, new TreeMap<>(l.options), l.quantity, l.instructions, l.reward, l.weekday);
            if (err != null) s.basket.itemRemoved = true;
        }
        return env(c, ok("storeProfile", st.profileJson(), "basket", Baskets.json(c.data, s)));
    }

    static JsonObject driverLocationForOrder(Call c) {
        Data.Order o = own(c, integer(c.req, "orderId"), integer(c.req, "businessOrderId"));
        if (o == null) return env(c, fail("Order not found"));
        Data.StoreRec st = c.data.store(o.storeId);
        int status = "enRoute".equals(o.driverStatus) ? 2 : "processed".equals(o.driverStatus) ? 3 : "unableToDeliver".equals(o.driverStatus) ? 4 : 1;
        Data.Member dr = o.driverId == null ? null : c.data.members.get(o.driverId);
        JsonObject loc = o.driverId == null ? null : c.data.driverLocations.get(o.driverId);
        return env(c, ok("order_id", o.orderId, "delivery_status", status, "store_latitude", d(st.profile, "latitude", 0),
                "store_longitude", d(st.profile, "longitude", 0), "delivery_latitude", o.lat, "delivery_longitude", o.lng,
                "driver_latitude", loc == null ? null : d(loc, "lat", 0), "driver_longitude", loc == null ? null : d(loc, "lng", 0),
                "driver_first_name", dr == null ? null : s(dr.billing(), "firstName")));
    }

    // ---- driver side ----

    static boolean visible(Data.Member driver, Data.Order o, boolean unassigned) {
        return o.placed && o.method.startsWith("delivery") && driver.storeIds().contains(o.storeId)
                && (driver.id.equals(o.driverId) || (o.driverId == null && unassigned && b(driver.json, "canRequestUnassignedOrders")
                        && !o.declinedBy.contains(driver.id)));
    }

    static JsonObject driverOrderJson(Data d, Data.Order o) {
        Data.StoreRec st = d.store(o.storeId);
        JsonObject a = o.deliveryAddress == null ? new JsonObject() : o.deliveryAddress, bill = o.billing == null ? new JsonObject() : o.billing;
        JsonArray items = new JsonArray();
        for (JsonElement e : arr(o.basket, "lines")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject it = d.items.get(i(l, "itemId", 0));
            int age = it == null ? 0 : i(it, "age_restriction_years_old", 0);
            items.add(o("id", i(l, "id", 0), "name", s(l, "shortDescription"), "quantity", i(l, "quantity", 0), "pricePaid", d(l, "pricePaid", 0),
                    "ageRequirement", age > 0 ? age : null, "refundAmount", o.refunds.getOrDefault(i(l, "id", 0), 0.0)));
        }
        ZonedDateTime placed = (o.placedAt != null ? o.placedAt : o.createdAt).atZone(st.zone);
        Data.DeliveryTerms t = st.terms(s(a, "postcode"), o.lat, o.lng);
        return o("id", o.orderId, "zoneName", t.name, "firstname", s(bill, "firstName"), "lastname", s(bill, "lastName"), "email", s(bill, "email"),
                "addressLine1", s(a, "addressLine1"), "addressLine2", s(a, "addressLine2"), "city", s(a, "town"), "postcode", s(a, "postcode"),
                "contactNumber", s(bill, "telephone"), "businessOrderId", o.businessOrderId, "storeName", st.name(),
                "storeContactNumber", s(st.profile, "contact_no"), "storeId", o.storeId,
                "requestedDeliveryTime", o.asap ? "ASAP" : o.requestedDate + " " + o.requestedTime,
                "estimatedDeliveryTime", LOCAL.format(placed.plusMinutes(st.buildTime() + st.deliveryTime())),
                "lastUpdatedTime", o.lastUpdatedTime, "latitude", o.lat == null ? 0 : o.lat, "longitude", o.lng == null ? 0 : o.lng,
                "paymentType", o.gateway, "status", o.driverStatus, "cashToReturn", "cash".equals(o.gateway) ? o.total : 0, "totalCost", o.total,
                "items", items, "driverNotes", o.driverNotes, "undeliveredType", o.undeliveredType, "undeliveredNotes", o.undeliveredNotes,
                "message", o.message, "processedEndTime", o.processedEndTime);
    }

    /** The top-level driver reply: store profiles, orders new or changed since the app's known list, removed ids, cash owed. */
    static JsonObject driverReply(Call c, Data.Order only) {
        Data.Member m = c.member();
        JsonObject r = o("sessionToken", c.session().token, "minAndroidAppVersion", 0);
        if (m == null || !m.isDriver()) return put(r, "removed", new JsonArray());
        if (b(c.req, "startingShift")) m.onShift = true;
        JsonObject known = obj(c.req, "knownOrders");
        boolean unassigned = b(c.req, "getUnassignedOrders");
        JsonArray changed = new JsonArray(), removed = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (Data.Order o : c.data.orders.values())
            if (visible(m, o, unassigned || (known != null && known.has(String.valueOf(o.orderId)) && o.driverId == null))) {
                refresh(c.data, o);
                seen.add(String.valueOf(o.orderId));
                if (known == null || !o.lastUpdatedTime.equals(s(known, String.valueOf(o.orderId)))) changed.add(driverOrderJson(c.data, o));
            }
        if (known != null) for (String id : known.keySet()) if (!seen.contains(id)) removed.add(Catalogue.parse(id));
        JsonArray profiles = new JsonArray(), cash = new JsonArray();
        for (int id : m.storeIds()) {
            Data.StoreRec st = c.data.store(id);
            if (st == null) continue;
            profiles.add(st.profileJson());
            double owed = 0;
            for (Data.Order o : c.data.orders.values())
                if (m.id.equals(o.driverId) && o.storeId == id && "cash".equals(o.gateway) && "processed".equals(o.driverStatus) && !o.cashSettled) owed += cashTaken(o);
            cash.add(o("storeId", id, "name", st.name(), "cash", money(owed)));
        }
        r.add("storeProfiles", profiles);
        r.add("newOrUpdated", changed);
        r.add("removed", removed);
        r.add("cashOwed", cash);
        if (only != null) r.add("order", driverOrderJson(c.data, only));
        return r;
    }

    static JsonObject updateDriverOrder(Call c) {
        Data.Member m = c.member();
        Data.Order o = c.data.orders.get(i(c.req, "orderId", -1));
        String status = s(c.req, "status", "");
        if (m == null || !m.isDriver() || o == null || !visible(m, o, true)) {
            JsonObject r = driverReply(c, null);
            if (o != null) r.getAsJsonArray("removed").add(o.orderId);
            return r;
        }
        boolean mineNow = m.id.equals(o.driverId);
        switch (status) {
            case "accepted":
                o.driverId = m.id;
                o.driverStatus = "accepted";
                break;
            case "declined":
                if (mineNow) o.driverId = null;
                o.declinedBy.add(m.id);
                o.driverStatus = "pending";
                break;
            case "enroute":
                o.driverId = m.id;
                o.driverStatus = "enRoute";
                o.checkOutStatus = "enRoute";
                break;
            case "processed":
                o.driverId = m.id;
                o.driverStatus = "processed";
                o.checkOutStatus = "deliveryfinished";
                // a delivery kept offline and sent later carries the time it was made (captureDate)
                ZonedDateTime at = has(c.req, "captureDate") ? ZonedDateTime.parse(s(c.req, "captureDate"), CAPTURE) : ZonedDateTime.now();
                o.processedEndTime = LOCAL.format(at.withZoneSameInstant(c.data.store(o.storeId).zone));
                if (has(c.req, "customerDob")) o.driverNotes.add(o("lineId", 0, "note", "Proof of age: born " + s(c.req, "customerDob")));
                if (has(c.req, "customerDob") || has(c.req, "customerDobIds") || has(c.req, "svgCustomerSignature"))
                    o.proofOfAge = o("dob", s(c.req, "customerDob"), "ids", get(c.req, "customerDobIds"), "signature", s(c.req, "svgCustomerSignature"));
                break;
            case "unableToDeliver":
                o.driverStatus = "unableToDeliver";
                o.checkOutStatus = "deliveryissue";
                o.undeliveredType = s(c.req, "reason");
                o.undeliveredNotes = s(c.req, "notes");
                break;
            case "notes_or_partial_refund":
                break;
            default:
                return driverReply(c, null);
        }
        for (JsonElement e : arr(c.req, "notesArray"))
            o.driverNotes.add(o("lineId", i(e.getAsJsonObject(), "lineId", 0), "note", s(e.getAsJsonObject(), "note")));
        // a refund takes the whole line back; a quantity update ("q", fewer units kept) the units not kept
        JsonArray states = arr(c.req, "refundStates");
        states.addAll(arr(c.req, "substitutionStates"));
        if (b(m.json, "canRefundItems"))
            for (JsonElement e : states) {
                int lineId = i(e.getAsJsonObject(), "lineId", -1);
                for (JsonElement l : arr(o.basket, "lines"))
                    if (i(l.getAsJsonObject(), "id", 0) == lineId) {
                        int quantity = i(l.getAsJsonObject(), "quantity", 0), kept = i(e.getAsJsonObject(), "q", 0);
                        o.refunds.put(lineId, money(d(l.getAsJsonObject(), "pricePaid", 0) * (quantity - kept) / Math.max(1, quantity)));
                        o.driverNotes.add(o("lineId", lineId, "refundState", s(e.getAsJsonObject(), "reason")));
                    }
            }
        touch(o);
        return driverReply(c, b(c.req, "returnOnlyUpdatedOrder") && !b(c.req, "returnNoOrder") ? o : null);
    }

    /** The cash a driver took for an order: its total less what was refunded on its lines. */
    static double cashTaken(Data.Order o) {
        double refunded = 0;
        for (double r : o.refunds.values()) refunded += r;
        return o.total - refunded;
    }

    static JsonObject updateDriverLocation(Call c) {
        Data.Member m = c.member();
        JsonObject r = o("sessionToken", c.session().token, "minAndroidAppVersion", 0);
        if (m == null || !m.isDriver()) return put(put(r, "status", false), "message", "Not logged in as a driver");
        JsonArray locs = arr(c.req, "locations");
        if (locs.size() > 0 && locs.get(locs.size() - 1).isJsonObject()) {
            JsonObject last = locs.get(locs.size() - 1).getAsJsonObject();
            Double lat = has(last, "latitude") ? d(last, "latitude", 0) : has(last, "lat") ? d(last, "lat", 0) : null;
            Double lng = has(last, "longitude") ? d(last, "longitude", 0) : has(last, "lng") ? d(last, "lng", 0) : has(last, "lon") ? d(last, "lon", 0) : null;
            if (lat != null && lng != null) c.data.driverLocations.put(m.id, o("lat", lat, "lng", lng, "time", Instant.now().toString()));
        }
        JsonArray confirmed = new JsonArray();
        for (JsonElement e : arr(c.req, "enRouteOrders")) {
            Data.Order o = c.data.orders.get(e.getAsInt());
            if (o != null && m.id.equals(o.driverId) && ("accepted".equals(o.driverStatus) || "enRoute".equals(o.driverStatus))) {
                if (!"enRoute".equals(o.driverStatus)) {
                    o.driverStatus = "enRoute";
                    o.checkOutStatus = "enRoute";
                    touch(o);
                }
                confirmed.add(o.orderId);
            }
        }
        return put(put(r, "status", true), "confirmedEnRoutes", confirmed);
    }

    static JsonObject endShift(Call c) {
        Data.Member m = c.member();
        if (m == null || !m.isDriver()) return env(c, fail("Not logged in as a driver"));
        String rule = s(m.json, "endDriverShiftRestrictions", "none");
        double owed = 0;
        boolean pending = false;
        for (Data.Order o : c.data.orders.values())
            if (m.id.equals(o.driverId)) {
                if ("cash".equals(o.gateway) && "processed".equals(o.driverStatus) && !o.cashSettled) owed += cashTaken(o);
                // as the app counts them (DriverOrdersCache.hasPendingDeliveries): accepted or en route, not merely assigned
                if (List.of("accepted", "enRoute").contains(o.driverStatus)) pending = true;
            }
        if (rule.contains("pending_deliveries") && pending) return env(c, fail("Please finish your deliveries first"));
        if (rule.contains("cash_owed") && owed > 0) return env(c, fail("Please hand in the cash you collected first"));
        for (Data.Order o : c.data.orders.values()) if (m.id.equals(o.driverId) && "cash".equals(o.gateway) && "processed".equals(o.driverStatus)) o.cashSettled = true;
        m.onShift = false;
        return env(c, ok());
    }
}
