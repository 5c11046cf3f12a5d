package com.garrevio.whitelabel.activities.startactivity;

import static com.garrevio.whitelabel.AppHarness.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;
import com.garrevio.whitelabel.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Job: find a store by postcode and see whether it delivers. From the launcher to the store search, a postcode
 * outside every delivery area leaves the session without delivery, the store offered for collection only (from its
 * earliest time slot); a postcode
 * in the Quayside store's "Old town" zone (seed.json) finds the store, whose menu opens with the server's basket
 * delivering on that zone's terms.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StoreSearchJobTest {

    @Test
    public void postcodeSearchShowsWhetherTheStoreDelivers() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("store search: " + app.state(), app.toStoreSearch());

            // the store nearest a far postcode, Hilltop, collects at any hour the test runs
            app.server.setStoreHours(12, "collection", "00:00-24:00");
            CustomerSteps.searchPostcode(app, "HN9 9ZZ");
            JsonObject far = CustomerSteps.basket(app).getAsJsonObject("delivery");
            assertEquals("delivers far away: " + far, 0, far.get("delivery_available").getAsInt());
            // the store's description on screen, under the search
            TextView header = (TextView) app.find("tvAvailabilityHeaderCentered");
            assertNotNull("the store's description: " + app.texts(), header);
            assertEquals(app.activity().getString(R.string.startup_availability_collections_only), header.getText().toString());
            // the store takes orders in time slots: it names its earliest one ("start - end" from the server)
            String body = ((TextView) app.find("tvAvailabilityBodyCentered")).getText().toString();
            String earliest = app.activity().getString(R.string.startup_availability_earliest_collection, "").trim();
            assertTrue(body, body.contains(earliest));

            CustomerSteps.searchPostcode(app, "HN1 1AA");
            CustomerSteps.closeDialogs(app);
            View order = app.find("cbProceedToMenu");
            assertNotNull("no store found: " + app.texts(), order);
            // the search first, then the store found, then "Place your order"
            assertTrue(app.texts().toString(), top(app.find("etPostcode")) < top(app.find("cbSearch"))
                    && top(app.find("cbSearch")) < top(app.find("tvAvailabilityBodyCentered")) && top(app.find("tvAvailabilityBodyCentered")) < top(order));
            app.tap(order);
            assertTrue("menu: " + app.state(), app.waitFor("the menu", 60_000, () -> "MainActivity".equals(app.screenName())));
            JsonObject near = CustomerSteps.basket(app).getAsJsonObject("delivery");
            assertEquals("no delivery in the zone: " + near, 1, near.get("delivery_available").getAsInt());
            assertEquals("Old town", near.get("delivery_name").getAsString());
            assertEquals(8.0, near.get("delivery_min_spend").getAsDouble(), 0.001);
            assertNull(app.error());
        }
    }

    /**
     * Near HN1 2BB the nearest store, Quayside, only collects, and the farther Hilltop store delivers there but opens
     * for delivery only later today: the store found is Hilltop, for delivery (a store that delivers comes before one
     * that collects), whose menu opens with the server's basket on that store and method.
     */
    @Test
    public void aFartherStoreDeliveringLaterTodayComesBeforeANearerOneThatOnlyCollects() throws Exception {
        ZoneId london = ZoneId.of("Europe/London");
        long toMidnight = Duration.between(ZonedDateTime.now(london), LocalDate.now(london).plusDays(1).atStartOfDay(london)).toMinutes();
        // close to midnight no later delivery is left today: start just after it
        if (toMidnight < 10) Thread.sleep((toMidnight + 1) * 60_000);
        ZonedDateTime now = ZonedDateTime.now(london), opens = now.plusMinutes(Math.min(30,
                Duration.between(now, now.toLocalDate().plusDays(1).atStartOfDay(london)).toMinutes() / 2));
        try (AppHarness app = AppHarness.start()) {
            app.server.setStoreProfile(11, "has_deliveries", false);
            app.server.setStoreHours(12, "delivery", opens.format(DateTimeFormatter.ofPattern("HH:mm")) + "-24:00");
            assertTrue("store search: " + app.state(), app.toStoreSearch());
            CustomerSteps.searchPostcode(app, "HN1 2BB");
            CustomerSteps.closeDialogs(app);
            View order = app.find("cbProceedToMenu");
            assertNotNull("no store found: " + app.texts(), order);
            app.tap(order);
            assertTrue("menu: " + app.state(), app.waitFor("the menu", 60_000, () -> "MainActivity".equals(app.screenName())));
            JsonObject basket = CustomerSteps.basket(app);
            assertEquals(basket.toString(), 12, basket.get("store_id").getAsInt());
            assertEquals("delivery", basket.getAsJsonObject("delivery").get("order_method").getAsString());
            assertNull(app.error());
        }
    }

    /**
     * Business 267 (subscriptions) finds the Quayside store, which names when it next opens for delivery: the
     * customer reads a day and a time, not the server's ISO stamp.
     */
    @Test
    public void theNextOpeningForDeliveryReadsAsADayAndTime() throws Exception {
        try (AppHarness app = AppHarness.start(267)) {
            assertTrue("store search: " + app.state(), app.toStoreSearch());
            CustomerSteps.searchPostcode(app, "HN1 1AA");
            CustomerSteps.closeDialogs(app);
            String label = app.activity().getString(R.string.startup_availability_next_open_for_delivery, "");
            TextView body = (TextView) app.find("tvAvailabilityBodyCentered");
            assertNotNull(app.texts().toString(), body);
            String next = null;
            for (String line : body.getText().toString().split("\n")) if (line.startsWith(label)) next = line.substring(label.length());
            assertNotNull(body.getText().toString(), next);
            DateTimeFormatter.ofPattern("EEEE d MMMM, HH:mm", Locale.UK).parse(next);
            assertNull(app.state(), app.error());
        }
    }

    /**
     * Business 268 names a coming-soon text: a postcode no store delivers to opens its dialog, the text first and then
     * the e-mail field, which says what it asks for; the address sent is thanked for.
     */
    @Test
    public void aPostcodeNoStoreDeliversToOffersToBeToldByEmail() throws Exception {
        try (AppHarness app = AppHarness.start(268)) {
            assertTrue("store search: " + app.state(), app.toStoreSearch());
            CustomerSteps.searchPostcode(app, "HN9 9ZZ");
            assertTrue("coming soon: " + app.texts(), app.waitFor("the dialog", 10_000, () -> app.find("etEmailAddress") != null));
            View email = app.find("etEmailAddress");
            assertEquals(app.activity().getString(R.string.coming_soon_dialog_email_hint), ((TextView) email).getHint().toString());
            assertTrue(app.texts().toString(), top(app.find("tvContent")) < top(email));
            app.type(email, "kim@example.com");
            app.tap(app.find("md_buttonDefaultPositive"));
            String thanks = app.activity().getString(R.string.start_new_stores_email_sent_title);
            assertTrue("sent: " + app.texts(), app.waitFor("the thanks", 10_000, () -> app.findText(thanks) != null));
            assertNull(app.state(), app.error());
        }
    }
}
