// Part of the backend's local replacement (a stand-in for the app's own server, which can't be had here):
// sessions and login, password reset, profile, addresses and postcode lookup, account deletion,
// refer-a-friend codes, loyalty card, subscriptions with holidays, and saved cards per gateway.
// Saved cards are records the app sends; no card is charged here.
package com.garrevio.whitelabel.stubserver;

import static com.garrevio.whitelabel.stubserver.Json.*;
import static com.garrevio.whitelabel.stubserver.StubServer.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Holds only static handlers and helpers and has no fields of its own; every change lands in the
 * Data, its sessions and its members, which each handler reaches through the Call it gets.
 */
final class Accounts {
    private Accounts() {
    }

    /**
     * Maps each endpoint name the app requests to its handler. subscriptions and payments add
     * their entries last, and because Map.put replaces, a name registered twice keeps the later
     * handler.
     */
    static void register(Map<String, Handler> r) {
        r.put("restoreSession.json", Accounts::restore);
        r.put("login.json", c -> {
            Data.Session s = c.session();
            // The nonce is checked before the member lookup and fails with the same message as a
            // wrong password, so the reply never tells which check failed.
            if (!c.data.useNonce(s(c.req, "nonce"))) return env(c, fail("Login credentials invalid"));
            Data.Member m = c.data.memberByEmail(s(c.req, "username"));
            // A member whose password is null can never log in this way, whatever password the
            // request carries.
            if (m == null || m.password == null || !m.password.equals(s(c.req, "password"))) return env(c, fail("Login credentials invalid"));
            s.memberId = m.id;
            // A login without a registerId keeps the push id the session already had.
            s.registerId = s(c.req, "registerId", s.registerId);
            return env(c, ok("member", m.toJson(), "driverAppSettings", driverSettings(m)));
        });
        r.put("logout.json", c -> {
            Data.Session s = c.session();
            // Logging out keeps the session and its basket but drops who the session belongs to
            // and the addresses given at checkout.
            s.memberId = null;
            s.billing = null;
            s.delivery = null;
            s.deliveryAddressId = null;
            // Points and reward lines go because they are paid from the member's points. With no
            // member, pointsHeld gives 0, so they could no longer be covered.
            s.basket.points = 0;
            s.basket.lines.removeIf(l -> l.reward);
            return env(c, ok());
        });
        r.put("sendPasswordResetCode.json", c -> {
            c.session();
            if (!c.data.useNonce(s(c.req, "nonce"))) return env(c, fail("The request has expired, please try again"));
            Data.Member m = c.data.memberByEmail(s(c.req, "username"));
            if (m == null) return env(c, fail("INVALIDEMAIL"));
            // A fresh six-digit code replaces any earlier one, so only the latest code sent can
            // reset the password.
            m.resetCode = Data.digits(6);
            // The code is only printed to standard output; nothing here sends mail, so it has to
            // be read from the server's console.
            System.out.println("[backend stand-in] password reset code for " + m.email + ": " + m.resetCode);
            return env(c, ok());
        });
        r.put("passwordReset.json", c -> {
            Data.Session s = c.session();
            if (!c.data.useNonce(s(c.req, "nonce"))) return env(c, fail("INVALIDRESETCODE"));
            String code = s(c.req, "resetCode", "").trim();
            Data.Member m = null;
            // The loop does not stop at a hit: if two members hold the same code, the last one the
            // iteration reaches is taken.
            for (Data.Member x : c.data.members.values()) if (code.equals(x.resetCode)) m = x;
            // An empty code is refused even when a member's stored code is empty too.
            if (m == null || code.isEmpty()) return env(c, fail("INVALIDRESETCODE"));
            String weak = passwordProblem(c.data, s(c.req, "newPassword"));
            if (weak != null) return env(c, fail("INVALIDPASSWORD", "message_detail", weak));
            m.password = s(c.req, "newPassword");
            // Clearing the code makes it good for one reset only, and the reset also logs this
            // session in as that member.
            m.resetCode = null;
            s.memberId = m.id;
            return env(c, ok("member", m.toJson()));
        });
        r.put("registerGCMRegisterId.json", c -> {
            Data.Session s = c.session();
            if (blank(s(c.req, "registerId"))) return env(c, fail("No push id given"));
            s.registerId = s(c.req, "registerId");
            // Each registration is also logged as an event carrying the device model from the
            // request.
            c.data.events.add(o("event", "pushRegistration", "registerId", s.registerId, "deviceModel", s(c.req, "deviceModel")));
            return env(c, ok());
        });
        r.put("getMemberDeliveryAddresses.json", c -> {
            Data.Member m = c.member();
            if (m == null) return env(c, fail("Please log in", "addresses", new JsonArray()));
            JsonArray list = new JsonArray();
            for (JsonObject a : m.addresses) {
                // The stored address is deep-copied so that the per-request deliveryStores list
                // never ends up saved in the member's address book.
                JsonObject j = a.deepCopy();
                JsonArray stores = new JsonArray();
                for (Data.StoreRec st : c.data.stores) {
                    // Terms are asked for by postcode alone, with no coordinates. A store appears
                    // only when it can deliver there, together with the cost it would charge.
                    Data.DeliveryTerms t = st.terms(s(a, "postcode"), null, null);
                    if (t.can) stores.add(o("id", st.id, "cost", t.cost));
                }
                j.add("deliveryStores", stores);
                list.add(j);
            }
            return env(c, ok("addresses", list));
        });
        r.put("updateMemberDeliveryAddress.json", c -> {
            Data.Member m = c.member();
            if (m == null) return env(c, fail("Please log in"));
            Integer del = integer(c.req, "deleteAddressId");
            // A deleteAddressId wins over everything else in the request: the matching address
            // goes and no field is updated. An id that no address has gives Address not found.
            if (del != null) return env(c, m.addresses.removeIf(a -> i(a, "id", -1) == del) ? ok() : fail("Address not found"));
            if (blank(s(c.req, "address1")) || blank(s(c.req, "postcode"))) return env(c, fail("Please give the first line and the postcode"));
            JsonObject a = null;
            // The defaults differ (-1 and -2), so a request with no addressId never matches an
            // address that itself lacks an id, and a new address is made instead.
            for (JsonObject x : m.addresses) if (i(x, "id", -1) == i(c.req, "addressId", -2)) a = x;
            // an id the member has no address under (the app sends 0 for a new one) makes a new address, as rememberAddress does
            if (a == null) m.addresses.add(a = o("id", c.data.nextAddressId++, "firstname", s(m.billing(), "firstName"),
                    "lastname", s(m.billing(), "lastName"), "state", "", "country", s(m.billing(), "country", "")));
            put(a, "address1", s(c.req, "address1"));
            put(a, "address2", s(c.req, "address2", ""));
            put(a, "city", s(c.req, "city"));
            // Upper-casing with Locale.ROOT keeps letters stable whatever the server's locale, so
            // ab1 2cd is stored as AB1 2CD.
            put(a, "postcode", s(c.req, "postcode").toUpperCase(Locale.ROOT));
            put(a, "driver_instructions", s(c.req, "driverInstructions", ""));
            put(a, "company_name", s(c.req, "companyName", ""));
            return env(c, ok());
        });
        r.put("lookupPostcode.json", c -> {
            c.session();
            String pc = s(c.req, "postcode", "");
            JsonObject p = c.data.postcodeEntry(pc);
            if (p == null) return env(c, fail("postcode could not be found", "locations", new JsonArray()));
            // With a positive deliveryCheckBusinessId, the lookup also fails unless at least one
            // store can deliver to the postcode. Zero or a missing value skips that check.
            if (i(c.req, "deliveryCheckBusinessId", 0) > 0) {
                boolean any = false;
                for (Data.StoreRec st : c.data.stores) any |= st.terms(pc, null, null).can;
                if (!any) return env(c, fail("business cannot deliver to postcode", "locations", new JsonArray()));
            }
            JsonArray locs = new JsonArray();
            // Every address line of the postcode entry becomes one location, all sharing the
            // entry's county and town and the postcode trimmed and upper-cased.
            for (JsonElement a : arr(p, "addresses"))
                locs.add(o("postcode", pc.trim().toUpperCase(Locale.ROOT), "county", s(p, "county"), "town", s(p, "town"), "address_line", a.getAsString()));
            return env(c, ok("locations", locs));
        });
        r.put("getMemberAccountSummary.json", Accounts::summary);
        r.put("updateProfile.json", Accounts::updateProfile);
        r.put("triggerForgetMemberEmail.json", c -> {
            Data.Member m = c.member();
            if (m == null) return env(c, fail("Please log in"));
            // Deletion uses its own code, kept apart from the password reset code, and a new
            // request replaces the previous one.
            m.deletionCode = Data.digits(6);
            System.out.println("[backend stand-in] account deletion code for " + m.email + ": " + m.deletionCode);
            return env(c, ok("message", "We have e-mailed you a code"));
        });
        r.put("submitForgetMemberCode.json", c -> {
            Data.Member m = c.member();
            if (m == null) return env(c, fail("Please log in"));
            if (m.deletionCode == null || !m.deletionCode.equals(s(c.req, "code", "").trim())) return env(c, fail("The code is not right"));
            // The member is removed first. Then every session logged in as them, on this device or
            // others, loses its member id; only this session also loses its checkout addresses.
            c.data.members.remove(m.id);
            for (Data.Session s : c.data.sessions.values()) if (m.id.equals(s.memberId)) s.memberId = null;
            c.session().billing = null;
            c.session().delivery = null;
            // The deleted member's id is sent back as iterableUserId.
            return env(c, ok("iterableUserId", m.id));
        });
        r.put("requestVerificationCode.json", c -> {
            Data.Member m = c.member();
            if (m == null) return env(c, fail("Please log in"));
            // The number is taken from the member's billing details, so the profile must hold one
            // before a code can be sent.
            String phone = s(m.billing(), "telephone", "");
            if (phone.isEmpty()) return env(c, fail("Please add a mobile number to your profile"));
            // The number is refused when another invited member whose invite is already validated
            // has it, so one phone can confirm only one invite.
            for (Data.Member x : c.data.members.values())
                if (x != m && x.invitedBy != null && !b(x.json, "inviteNotValidated") && phone.equals(s(x.billing(), "telephone")))
                    return env(c, fail("MOBILE_USED_WITH_INVITE"));
            m.verificationCode = Data.digits(6);
            // mobileNotValidated moves to code_sent here and to none once
            // checkMobileVerificationCode accepts the code.
            m.json.addProperty("mobileNotValidated", "code_sent");
            System.out.println("[backend stand-in] SMS code for " + m.email + ": " + m.verificationCode);
            return env(c, ok("inviteVerificationStatus", "SENT"));
        });
        r.put("checkMobileVerificationCode.json", c -> {
            Data.Member m = c.member();
            if (m == null) return env(c, fail("Please log in"));
            if (m.verificationCode == null || !m.verificationCode.equals(s(c.req, "verificationCode", "").trim()))
                return env(c, fail("INVALID_MOBILE_VERIFICATION_CODE", "verificationMessage", "The code is not right"));
            // The code is cleared on success, so it can be used only once.
            m.verificationCode = null;
            m.json.addProperty("mobileNotValidated", "none");
            String msg = "Your mobile number is confirmed";
            // The welcome reward is credited only while inviteNotValidated is true, and the flag
            // is cleared at once, so a second confirmation adds nothing. With a balance of 0 and a
            // reward of 5, the balance becomes 5.0.
            if (b(m.json, "inviteNotValidated")) {
                m.json.addProperty("inviteNotValidated", false);
                double reward = d(c.data.business, "referFriendNewCustomerReward", 0);
                m.json.addProperty("refer_friend_balance", money(d(m.json, "refer_friend_balance", 0) + reward));
                msg = "Your mobile number is confirmed and your welcome reward is ready";
            }
            return env(c, ok("verificationMessage", msg, "referFriendBalance", d(m.json, "refer_friend_balance", 0)));
        });
        // Unlike the other routes here, this name has no .json ending. The balance text joins the
        // points with the business's loyaltyPointsName, or points when none is set, so 120 points
        // reads You have 120 points.
        r.put("getMemberLoyaltyCardData", c -> {
            Data.Member m = c.member();
            if (m == null) return env(c, fail("Please log in"));
            String name = s(c.data.business, "loyaltyPointsName", "points");
            return env(c, ok("memberId", Catalogue.parse(m.id), "pageTitle", "Your loyalty card", "balanceText", "You have " + m.points + " " + name,
                    "qrCodeUrl", c.base + "qr/member-" + m.id + ".png", "balance", m.points, "loyaltyType", s(c.data.business, "loyalty_system"),
                    "loyaltyPointsName", name, "logoUrl", c.base + "assets/logos/2x/loyalty.png"));
        });
        // Subscription and saved-card routes are built in their own methods but go into the same
        // map.
        subscriptions(r);
        payments(r);
    }

    static boolean validEmail(String e) {
        return e != null && e.trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    static String passwordProblem(Data d, String p) {
        // Only length is checked. The minimum comes from the passwordMinLength setting, cast to
        // int, and is 6 when no setting is given.
        int min = (int) d.setting("passwordMinLength", 6);
        // A null password always fails, so callers can pass the raw request value.
        if (p == null || p.length() < min) return "The password needs at least " + min + " characters";
        return null;
    }

    static Data.Member createMember(Data d, String email, String password) {
        // Member ids come from a counter and are stored as strings, which is how the members map
        // is keyed.
        String id = String.valueOf(d.nextMemberId++);
        JsonObject seed = o("id", id, "type", "customer", "email", email, "_password", password,
                "refer_friend_code", (email.replaceAll("[^A-Za-z]", "").toUpperCase(Locale.ROOT) + "XXXX").substring(0, 4) + id,
                "refer_friend_balance", 0.0);
        Data.Member m = new Data.Member(seed);
        // The new member is stored but not logged in; setAddresses sets the session's memberId
        // itself.
        d.members.put(id, m);
        return m;
    }

    static void rememberAddress(Data d, Data.Member m, JsonObject delivery, JsonObject billing) {
        // A delivery address already on file, with the same first line ignoring case and the same
        // normalised postcode, is not added again.
        for (JsonObject a : m.addresses)
            if (s(a, "address1", "").equalsIgnoreCase(s(delivery, "addressLine1", "")) && Data.normalise(s(a, "postcode", "")).equals(Data.normalise(s(delivery, "postcode", ""))))
                return;
        // Checkout field names map onto the address book's, addressLine1 to address1 and town to
        // city. The names come from billing, and the id from nextAddressId.
        m.addresses.add(o("id", d.nextAddressId++, "firstname", s(billing, "firstName"), "lastname", s(billing, "lastName"),
                "address1", s(delivery, "addressLine1"), "address2", s(delivery, "addressLine2", ""), "city", s(delivery, "town"), "state", "",
                "postcode", s(delivery, "postcode"), "country", s(billing, "country", ""), "company_name", "", "driver_instructions", ""));
    }

    static JsonArray driverSettings(Data.Member m) {
        JsonArray a = new JsonArray();
        // The result is always an array, holding the member's driver settings or nothing, never
        // null.
        if (m != null && m.driverSettings != null) a.add(m.driverSettings);
        return a;
    }

    static JsonObject restore(Call c) {
        String token = s(c.req, "sessionToken", "");
        // A token with no session, or no token at all, still gets a new session, so the reply
        // always carries a basket.
        Data.Session s = c.data.sessions.get(token);
        boolean known = s != null;
        if (s == null) s = c.data.newSession();
        // Setting c.session first means the c.member() and env calls below work on this session,
        // even on the failure paths.
        c.session = s;
        // A Facebook token always fails; no Facebook login is offered here.
        if (has(c.req, "fbAccessToken")) return env(c, fail("Facebook login failed"));
        // A username means the same checks as login.json, but a failure still leaves the new or
        // found session on c. Without a username, only a token that was given but is unknown
        // fails; an empty token just starts a fresh session.
        if (has(c.req, "username")) {
            Data.Member m = c.data.memberByEmail(s(c.req, "username"));
            if (!c.data.useNonce(s(c.req, "nonce")) || m == null || m.password == null || !m.password.equals(s(c.req, "password")))
                return env(c, fail("Login credentials invalid"));
            s.memberId = m.id;
        } else if (!known && !token.isEmpty()) return env(c, fail("Session expired"));
        Data.Member m = c.member();
        Data.StoreRec st = s.storeId == null ? null : c.data.store(s.storeId);
        // a session always has its basket (empty, no store yet): the app reads its delivery block before a store is chosen
        return env(c, ok("member", m == null ? null : m.toJson(), "basket", Baskets.json(c.data, s),
                "storeProfile", st == null ? null : st.profileJson(), "driverAppSettings", driverSettings(m)));
    }

    static JsonObject summary(Call c) {
        Data.Member m = c.member();
        if (m == null) return env(c, fail("Please log in"));
        int placed = 0;
        // Only the placed orders of this member count.
        for (Data.Order o : c.data.orders.values()) if (o.placed && m.id.equals(o.memberId)) placed++;
        int offers = 0;
        // A coupon still counts on its expires date, since isAfter is false on that day, and stops
        // counting the day after.
        for (JsonObject cp : c.data.coupons.values())
            if (!has(cp, "expires") || !LocalDate.now().isAfter(LocalDate.parse(s(cp, "expires")))) offers++;
        // orderPoints is the position in a cycle of ten orders, so 23 placed orders give 3.
        // pointsValue is points times pointsToCurrencyRatio, so 250 points at the default 0.01
        // give 2.5.
        return env(c, ok("placedOrders", placed, "loyaltyPoints", m.points, "orderPoints", placed % 10,
                "pointsValue", money(m.points * c.data.setting("pointsToCurrencyRatio", 0.01)), "offers", offers, "specialOffers", 0,
                "stripeSources", cards(m, "stripe").size(), "referFriendBalance", d(m.json, "refer_friend_balance", 0)));
    }

    static JsonObject updateProfile(Call c) {
        Data.Member m = c.member();
        // The nonce is checked before the login, so even a request from a logged-out session goes
        // through useNonce.
        if (!c.data.useNonce(s(c.req, "nonce"))) return env(c, fail("INVALID_NONCE", "message_detail", "The request has expired, please try again"));
        if (m == null) return env(c, fail("NOT_LOGGED_IN", "message_detail", "Please log in"));
        String password = s(c.req, "password");
        // A blank password leaves the current one in place; a given one must pass passwordProblem
        // first.
        if (!blank(password)) {
            String weak = passwordProblem(c.data, password);
            if (weak != null) return env(c, fail("INVALIDPASSWORD", "message_detail", weak));
            m.password = password;
        }
        if (blank(s(c.req, "firstName")) || blank(s(c.req, "lastName"))) return env(c, fail("INVALID_NAME", "message_detail", "Please give your name"));
        String oldPhone = s(m.billing(), "telephone", "");
        // The eight billing fields are written from the request in one pass, after the old
        // telephone was read above, so the comparison below sees any change.
        for (String k : new String[]{"firstName", "lastName", "addressLine1", "addressLine2", "town", "postcode", "country", "telephone"})
            put(m.billing(), k, s(c.req, k));
        m.json.addProperty("marketing_opt_in", b(c.req, "marketing_opt_in"));
        // clearDob removes the date of birth; otherwise the request's dob is written through put.
        if (b(c.req, "clearDob")) m.json.remove("dob");
        else put(m.json, "dob", s(c.req, "dob"));
        String status = null;
        // Only an invited member whose telephone changed gets a new code and the status SENT; for
        // anyone else, inviteVerificationStatus is null.
        if (!oldPhone.equals(s(m.billing(), "telephone", "")) && m.invitedBy != null) {
            m.verificationCode = Data.digits(6);
            m.json.addProperty("mobileNotValidated", "code_sent");
            status = "SENT";
        }
        return env(c, ok("message", "user updated", "inviteVerificationStatus", status));
    }

    // ---- subscriptions ----

    static void subscriptions(Map<String, Handler> r) {
        r.put("getSubscriptions.json", c -> {
            Data.Member m = c.member();
            JsonArray list = new JsonArray();
            // A member has at most one subscription, so the list holds zero or one entry.
            if (m != null && m.subscription != null) list.add(subscriptionJson(c.data, m));
            // This reply is wrapped in a result object directly rather than passed through env,
            // and a logged-out session still gets ok with loggedin false.
            return o("result", ok("message", m == null ? "Please log in" : "", "loggedin", m != null, "subscriptions", list));
        });
        r.put("updateSubscription.json", c -> {
            Data.Member m = c.member();
            Data.Session s = c.session();
            // Saving needs a member and a non-empty basket; otherwise the basket reply carries the
            // reason.
            if (m == null || s.basket.lines.isEmpty()) return Baskets.basketReply(c, m == null ? "Please log in" : "Your basket is empty");
            if (m.subscription == null)
                m.subscription = o("id", String.valueOf(c.data.nextId++), "created_at", stamp());
            // The cycle is the session's subscriptionType when set, else the one saved before,
            // else weekly.
            m.subscription.addProperty("_cycle", s.subscriptionType != null ? s.subscriptionType : s(m.subscription, "_cycle", "weekly"));
            // Saving again reactivates a cancelled subscription, since Baskets.json treats one
            // with cancelled_at as none.
            m.subscription.remove("cancelled_at");
            m.subscription.addProperty("updated_at", stamp());
            m.subscription.addProperty("_storeId", s.storeId);
            m.subscriptionLines = new ArrayList<>();
            // The saved lines are rebuilt from the basket on every save; Baskets.json compares
            // them with sameLines to set unsavedSubscriptionUpdate.
            for (Data.Line l : s.basket.lines) m.subscriptionLines.add(l.copy(l.id));
            // The total is the basket's cost_total as priced now, with coupon, points, tips and
            // delivery already applied.
            m.subscription.addProperty("_total", d(Baskets.json(c.data, s), "cost_total", 0));
            return Baskets.basketReply(c, null);
        });
        r.put("revertToCurrentSubscription.json", c -> {
            Data.Member m = c.member();
            Data.Session s = c.session();
            if (m == null || m.subscriptionLines == null) return Baskets.basketReply(c, "You have no subscription");
            s.basket.lines.clear();
            // Reverting swaps only the basket's lines for the saved ones; coupon, points and tips
            // stay as they are.
            for (Data.Line l : m.subscriptionLines) s.basket.lines.add(l.copy(l.id));
            return Baskets.basketReply(c, null);
        });
        r.put("cancelSubscription.json", c -> {
            Data.Member m = c.member();
            if (m == null || m.subscription == null) return Baskets.basketReply(c, "You have no subscription");
            // Cancelling only stamps cancelled_at; the lines and total stay, so updateSubscription
            // or reactivation can bring the subscription back.
            m.subscription.addProperty("cancelled_at", stamp());
            return Baskets.basketReply(c, null);
        });
        r.put("createStripeSubscription.json", c -> {
            Data.Member m = c.member();
            Data.Order o = c.data.orders.get(i(c.req, "order_id", -1));
            // The order has to exist and belong to this member.
            if (m == null || o == null || !m.id.equals(o.memberId)) return env(c, fail("Order not found"));
            if (m.subscription == null) m.subscription = o("id", String.valueOf(c.data.nextId++), "created_at", stamp(), "_cycle", "weekly");
            // The Stripe subscription id the app sends is kept; without one, a sub_ id is
            // generated here.
            String subId = s(c.req, "stripe_subscription_id", "sub_" + Data.token(8));
            m.subscription.addProperty("stripe_subscription_id", subId);
            m.subscription.addProperty("order_id", String.valueOf(o.orderId));
            // The status follows the order's payment: active when confirmed, incomplete otherwise.
            // A confirmed order not yet placed is placed now.
            m.subscription.addProperty("_status", o.paymentConfirmed ? "active" : "incomplete");
            if (!o.placed && o.paymentConfirmed) Orders.place(c.data, o);
            // Ids and points go back as strings, and businessOrderId is null until the order has
            // one.
            return env(c, ok("stripe_subscription_id", subId, "businessOrderId", o.businessOrderId == null ? null : String.valueOf(o.businessOrderId),
                    "pointsEarned", String.valueOf(o.pointsEarned), "payment_intent_id", s(c.req, "payment_intent_id")));
        });
        r.put("cancelStripeSubscription.json", c -> stripeSubscriptionState(c, false));
        r.put("reactivateStripeSubscription.json", c -> stripeSubscriptionState(c, true));
        r.put("updateSubscriptionPaymentCard.json", c -> {
            Data.Member m = c.member();
            if (m == null || m.subscription == null) return env(c, fail("You have no subscription"));
            // A Stripe id is preferred; realexReference is read only when stripeId is missing.
            String card = s(c.req, "stripeId", s(c.req, "realexReference"));
            if (card == null) return env(c, fail("No card given"));
            m.subscription.addProperty("_card", card);
            return env(c, ok());
        });
        r.put("getSubscriptionHolidays.json", c -> holidays(c, null));
        r.put("addSubscriptionHoliday.json", c -> {
            Data.Member m = c.member();
            if (m == null) return holidays(c, "Please log in");
            try {
                // Both dates must parse as ISO yyyy-MM-dd, and any parse failure is caught below.
                // A one-day holiday, with start equal to end, is allowed.
                LocalDate a = LocalDate.parse(s(c.req, "start", "")), b = LocalDate.parse(s(c.req, "end", ""));
                if (b.isBefore(a)) return holidays(c, "The holiday ends before it starts");
                // Holiday ids come from the same nextId counter as subscriptions and realex cards.
                m.holidays.add(o("id", c.data.nextId++, "start", a.toString(), "end", b.toString()));
            } catch (RuntimeException e) {
                return holidays(c, "Please give the dates as yyyy-MM-dd");
            }
            return holidays(c, null);
        });
        r.put("deleteSubscriptionHoliday.json", c -> {
            Data.Member m = c.member();
            // A holidayId missing from the request reads as -2 and a holiday with no id as -1, so
            // the two never match.
            if (m == null || !m.holidays.removeIf(h -> i(h, "id", -1) == i(c.req, "holidayId", -2))) return holidays(c, "Holiday not found");
            return holidays(c, null);
        });
    }

    /**
     * Every holiday route answers with the member's full list, also on failure, so the app can
     * redraw it either way.
     */
    static JsonObject holidays(Call c, String error) {
        Data.Member m = c.member();
        JsonArray list = m == null ? new JsonArray() : list(m.holidays);
        return env(c, error == null ? ok("holidays", list) : fail(error, "holidays", list));
    }

    static JsonObject stripeSubscriptionState(Call c, boolean active) {
        Data.Member m = c.member();
        // the app names the subscription by its id (SubscriptionsFragment sends Subscription.id), or by its Stripe id
        String named = s(c.req, "subscriptionId", "");
        // subscriptionId must equal the subscription's own id or its Stripe id; a missing one is
        // read as an empty string.
        if (m == null || m.subscription == null || !(named.equals(s(m.subscription, "id")) || named.equals(s(m.subscription, "stripe_subscription_id"))))
            return env(c, fail("Subscription not found"));
        // Reactivating only removes cancelled_at; nothing else about the subscription changes.
        if (active) m.subscription.remove("cancelled_at");
        else m.subscription.addProperty("cancelled_at", stamp());
        return env(c, ok("response", "Your subscription no. " + s(m.subscription, "id") + (active ? " is active again." : " is cancelled.")));
    }

    /** A subscription's time stamp in the form the app reads them (SubscriptionsAdapter: "yyyy-MM-dd HH:mm:ss"). */
    static String stamp() {
        // LocalDateTime.now() uses the JVM's default time zone, and the string carries no zone.
        return java.time.LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ROOT));
    }

    static JsonObject subscriptionJson(Data d, Data.Member m) {
        JsonObject sub = pub(m.subscription);
        JsonObject bill = m.billing();
        List<JsonObject> items = new ArrayList<>();
        // Item names come from the catalogue, or Item when the item is gone; quantities are sent
        // as strings.
        if (m.subscriptionLines != null)
            for (Data.Line l : m.subscriptionLines)
                items.add(o("item_name", s(d.items.get(l.itemId), "name", "Item"), "quantity", String.valueOf(l.quantity)));
        put(sub, "business_id", s(d.business, "businessId"));
        put(sub, "member_id", Catalogue.parse(m.id));
        // The reply is built on what pub returns for the stored subscription. order_id,
        // stripe_subscription_id and updated_at get defaults so the app always finds them, with
        // updated_at falling back to created_at.
        if (!sub.has("order_id")) sub.addProperty("order_id", "");
        if (!sub.has("stripe_subscription_id")) sub.addProperty("stripe_subscription_id", "");
        if (!sub.has("updated_at")) sub.addProperty("updated_at", s(sub, "created_at"));
        // The shipping address is taken from the member's billing details, not from a saved
        // delivery address.
        sub.add("address_shipping", o("type", "shipping", "firstname", s(bill, "firstName", ""), "lastname", s(bill, "lastName", ""),
                "address1", s(bill, "addressLine1", ""), "address2", s(bill, "addressLine2", ""), "address3", "", "address4", "", "address5", "",
                "city", s(bill, "town", ""), "state", "", "country", s(bill, "country", ""), "postcode", s(bill, "postcode", "")));
        // cost_total is the _total saved by updateSubscription, sent as a string, and 0 when
        // nothing was saved.
        sub.add("order", o("cost_total", String.valueOf(d(m.subscription, "_total", 0)),
                "info", o("email", m.email, "contact_no", s(bill, "telephone", ""), "mobile_no", s(bill, "telephone", ""), "message", ""), "items", items));
        return sub;
    }

    // ---- saved cards ----

    static JsonArray cards(Data.Member m, String gateway) {
        JsonArray a = new JsonArray();
        // Only cards whose _gateway matches are returned, each passed through pub.
        for (JsonObject card : m.cards) if (gateway.equals(s(card, "_gateway"))) a.add(pub(card));
        return a;
    }

    static void payments(Map<String, Handler> r) {
        r.put("getStripeCustomer.json", c -> {
            Data.Member m = c.member();
            if (m == null) return env(c, fail("Please log in"));
            // The customer id is cus_ plus the member id, and the currency is lower-cased as
            // Stripe writes it, so GBP, the default, becomes gbp. selectedSource is sent only when
            // returnSelectedSource asks for it.
            return env(c, ok("stripePaymentMethods", cards(m, "stripe"), "customer", o("id", "cus_" + m.id),
                    "selectedSource", b(c.req, "returnSelectedSource") ? m.selectedSource : null,
                    "currency", s(c.data.business, "currency", "GBP").toLowerCase(Locale.ROOT)));
        });
        // Both Stripe update routes share stripeMethod and differ only in the request keys read.
        r.put("updateStripePaymentMethod.json", c -> stripeMethod(c, "paymentMethodIdentifier", "detachPaymentMethodIdentifier"));
        r.put("updateStripeSource.json", c -> stripeMethod(c, "sourceIdentifier", "detachSourceIdentifier"));
        r.put("createStripeSetupIntent.json", c -> {
            Data.Member m = c.member();
            String pm = s(c.req, "paymentMethod");
            if (m == null || blank(pm)) return env(c, fail("Please log in"));
            // The payment method is recorded straight away and a succeeded setup intent is
            // returned; no request goes to Stripe.
            addStripeMethod(m, pm);
            String id = "seti_" + Data.token(8);
            // The client secret follows Stripe's id_secret_ form, built from the generated seti_
            // id and a second token.
            return env(c, ok("setupIntent", o("status", "succeeded", "client_secret", id + "_secret_" + Data.token(8))));
        });
        r.put("realexListCards.json", c -> {
            Data.Member m = c.member();
            if (m == null) return env(c, fail("Please log in", "cards", new JsonArray()));
            return env(c, ok("cards", cards(m, "realex"), "selectedSource", b(c.req, "returnSelectedSource") ? m.selectedSource : null));
        });
        r.put("realexAddCard.json", c -> {
            Data.Member m = c.member();
            // The nonce is checked before the login, and each failure repeats its text under
            // error.
            if (!c.data.useNonce(s(c.req, "nonce"))) return env(c, fail("The request has expired", "error", "The request has expired"));
            if (m == null) return env(c, fail("Please log in", "error", "Please log in"));
            JsonObject f = obj(c.req, "form");
            // Spaces are removed before checking, so a number typed in groups of four is read as
            // one string of digits.
            String number = f == null ? "" : s(f, "cardnumber", "").replace(" ", "");
            List<String> errors = new ArrayList<>();
            // The number needs 12 to 19 digits and a valid Luhn check digit.
            if (!number.matches("\\d{12,19}") || !luhn(number)) errors.add("The card number is not valid");
            // The year is taken modulo 100, so a four-digit year and a two-digit one compare
            // alike.
            int mm = Catalogue.parse(s(f, "expirydate_mm")), yy = Catalogue.parse(s(f, "expirydate_yy")) % 100;
            LocalDate now = LocalDate.now();
            // A card is good through its whole expiry month: in month 6, month 6 of this year
            // passes, month 5 of this year fails, and any earlier year fails.
            if (mm < 1 || mm > 12 || yy < now.getYear() % 100 || (yy == now.getYear() % 100 && mm < now.getMonthValue())) errors.add("The expiry date is not valid");
            if (blank(s(f, "cardholder"))) errors.add("Please give the card holder's name");
            // All problems are gathered first. The first one becomes the message and error, and
            // the full list goes under errors.
            if (!errors.isEmpty()) return env(c, fail(errors.get(0), "errors", errors, "error", errors.get(0)));
            int id = c.data.nextId++;
            String now8 = Instant.now().toString();
            // Only the last four digits and the brand are kept, with the expiry as zero-padded
            // mm/yy, so 3 and 7 give 03/07.
            m.cards.add(o("_gateway", "realex", "id", id, "card_ref", "ref-" + Data.token(6), "realex_merchant_id", s(c.data.business, "realexMerchantAccount", "stub"),
                    "last_digits", number.substring(number.length() - 4), "brand", brand(number), "expiry_date", String.format("%02d/%02d", mm, yy),
                    "merchant_id", "stub", "member_id", Catalogue.parse(m.id), "account", "internet", "updated_at", now8, "created_at", now8,
                    "address1", s(f, "address1"), "postcode", s(f, "postcode"), "country_code", s(f, "country_code")));
            // A newly added card becomes the member's selected source.
            m.selectedSource = String.valueOf(id);
            return env(c, ok("card_id", id));
        });
        r.put("realexDeleteCard.json", c -> deleteCard(c, "realex", s(c.req, "card_id")));
        r.put("squareListCards.json", c -> {
            Data.Member m = c.member();
            return env(c, m == null ? fail("Please log in", "cards", new JsonArray()) : ok("cards", cards(m, "square")));
        });
        r.put("squareAddCard.json", c -> {
            Data.Member m = c.member();
            if (!c.data.useNonce(s(c.req, "nonce"))) return env(c, fail("The request has expired"));
            String cardNonce = s(c.req, "cardNonce");
            if (m == null || blank(cardNonce)) return env(c, fail(m == null ? "Please log in" : "No card given"));
            // last_digits holds the last four characters of the card nonce, or the whole nonce
            // when it is shorter; the id is ccof: plus a token.
            m.cards.add(o("_gateway", "square", "id", "ccof:" + Data.token(8), "brand", "OTHER_BRAND",
                    "expiry_date", "", "last_digits", cardNonce.length() >= 4 ? cardNonce.substring(cardNonce.length() - 4) : cardNonce));
            return env(c, ok("cards", cards(m, "square")));
        });
        r.put("squareDeleteCard.json", c -> deleteCard(c, "square", s(c.req, "card_id")));
    }

    static JsonObject stripeMethod(Call c, String addKey, String detachKey) {
        Data.Member m = c.member();
        if (m == null) return env(c, fail("Please log in"));
        // Either key may come alone, or both together to detach one card and add another in one
        // call.
        String add = s(c.req, addKey), detach = s(c.req, detachKey);
        if (add == null && detach == null) return env(c, fail("No card given"));
        // The detach runs first, so an unknown id fails the request before anything is added.
        if (detach != null && !m.cards.removeIf(k -> "stripe".equals(s(k, "_gateway")) && detach.equals(s(k, "id"))))
            return env(c, fail("Card not found"));
        if (add != null) {
            addStripeMethod(m, add);
            // An added method becomes the selected source.
            m.selectedSource = add;
        }
        return env(c, ok());
    }

    /** A payment method id the app got from Stripe's SDK, kept in Stripe's PaymentMethod JSON form (card details are not known here). */
    static void addStripeMethod(Data.Member m, String id) {
        // An id already saved for Stripe is not added twice.
        for (JsonObject k : m.cards) if ("stripe".equals(s(k, "_gateway")) && id.equals(s(k, "id"))) return;
        // The card block carries fixed values (brand unknown, empty last4, month and year 0), and
        // created is in epoch seconds.
        m.cards.add(o("_gateway", "stripe", "id", id, "object", "payment_method", "type", "card", "livemode", false,
                "created", Instant.now().getEpochSecond(), "customer", "cus_" + m.id,
                "card", o("brand", "unknown", "last4", "", "exp_month", 0, "exp_year", 0)));
    }

    static JsonObject deleteCard(Call c, String gateway, String id) {
        Data.Member m = c.member();
        if (m == null) return env(c, fail("Please log in"));
        // A null id never matches, so it gives Card not found, as does a card with the same id on
        // another gateway.
        boolean gone = id != null && m.cards.removeIf(k -> gateway.equals(s(k, "_gateway")) && id.equals(s(k, "id")));
        return env(c, gone ? ok() : fail("Card not found"));
    }

    static boolean luhn(String n) {
        int sum = 0;
        // Walks from the rightmost digit and doubles every second one from there, taking 9 off a
        // result above 9: 79927398713 sums to 70 and passes. Only digits are expected, which the
        // caller checks first.
        for (int k = 0; k < n.length(); k++) {
            int dgt = n.charAt(n.length() - 1 - k) - '0';
            if (k % 2 == 1) dgt = dgt * 2 > 9 ? dgt * 2 - 9 : dgt * 2;
            sum += dgt;
        }
        return sum % 10 == 0;
    }

    static String brand(String n) {
        // A leading 4 is VISA, 51 to 55 or 22 to 27 is MC, 34 or 37 is AMEX, and anything else is
        // OTHER.
        return n.startsWith("4") ? "VISA" : n.matches("5[1-5].*|2[2-7].*") ? "MC" : n.matches("3[47].*") ? "AMEX" : "OTHER";
    }
}
