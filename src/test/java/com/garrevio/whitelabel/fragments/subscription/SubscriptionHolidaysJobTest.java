/*
 * Signs a new member into business 267 and opens the subscription-holidays screen. A holiday is
 * added by tapping a first day in one date list and a last day in a second list, then removed by
 * long-pressing its row and confirming. After each step the test checks both the stub server's
 * stored holidays for the account's email and what the list shows, so the screen and the backend
 * have to agree. row reads list rows through RecyclerView view holders, so only rows that are laid
 * out are seen.
 */
package com.garrevio.whitelabel.fragments.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;
import com.garrevio.whitelabel.fragments.account.Account_Steps;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Subscription holidays in a business that sells by subscription (the seed's business 267, order time model
 * "subscription"): a member picks the days the subscription pauses, then deletes them again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SubscriptionHolidaysJobTest {

    @Test
    public void aHolidayIsPickedListedAndDeleted() throws Exception {
        try (AppHarness app = AppHarness.start(267)) {
            assertTrue("account: " + app.state(), Account_Steps.signedInAccount(app, "HN1 1AA"));
            assertTrue("holidays: " + app.state(), Account_Steps.openButton(app, "My subscription holidays", "btnAddSubscriptionHoliday"));

            app.tap(app.findText("Add a holiday"));
            // The start list's first row only exists once the date picker has laid out its days.
            assertTrue("first day: " + app.state(), app.waitFor("the days", 10_000, () -> row(app, "rvPickerDatesStart", 0) != null));
            // The test expects that row 0 of the start list is tomorrow; the server check below
            // compares the stored start with this date.
            LocalDate first = LocalDate.now().plusDays(1);
            app.tap(row(app, "rvPickerDatesStart", 0));
            // The end list is waited for separately because it only fills once a first day is
            // chosen.
            assertTrue("last day: " + app.state(), app.waitFor("the days", 10_000, () -> row(app, "rvPickerDatesEnd", 1) != null));
            app.show("last day");
            // Row 1 of the end list is expected to be the day after the first, which makes a
            // two-day holiday ending on first plus one.
            app.tap(row(app, "rvPickerDatesEnd", 1));
            // Waits until both the server holds one holiday and the list shows it, so neither side
            // can run ahead of the other.
            assertTrue("added: " + app.state(), app.waitFor("the holiday", 30_000, () -> app.server.holidays(Account_Steps.EMAIL).size() == 1
                    && row(app, "rvSubscriptionHolidays", 0) != null));
            app.show("added");
            JsonObject held = app.server.holidays(Account_Steps.EMAIL).get(0).getAsJsonObject();
            // The server stores ISO dates, which is what LocalDate.toString gives.
            assertEquals(first.toString(), held.get("start").getAsString());
            assertEquals(first.plusDays(1).toString(), held.get("end").getAsString());
            // The list shows each day as month name, day and year in US English, joined by " - ",
            // so a locale other than US would not match.
            DateTimeFormatter shown = DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US);
            assertNotNull(app.texts().toString(), app.findText(shown.format(first) + " - " + shown.format(first.plusDays(1))));

            // performLongClick returns true only when a listener handled it, which checks that the
            // row really offers deletion.
            assertTrue(row(app, "rvSubscriptionHolidays", 0).performLongClick());
            assertTrue("confirm: " + app.state(), app.waitFor("the question", 10_000, () -> app.findText("Delete holiday") != null));
            // Tapping OK on the "Delete holiday" question confirms the deletion.
            app.tap(app.findText("OK"));
            assertTrue("deleted: " + app.state(), app.waitFor("the deletion", 30_000, () -> app.server.holidays(Account_Steps.EMAIL).size() == 0
                    && row(app, "rvSubscriptionHolidays", 0) == null));
            // Dialogs are closed before looking for the hint, because one left open would hide it.
            CustomerSteps.closeDialogs(app);
            // The empty-list hint takes the place of the rows once the last holiday is gone.
            assertTrue("empty: " + app.state(), app.waitFor("the empty list's hint", 10_000, () -> app.findText("You have no holidays booked.") != null));
            app.show("deleted");
            assertNull(app.state(), app.error());
        }
    }

    /** The shown row at this position of the list with this id, or null. */
    private static View row(AppHarness app, String list, int position) {
        View v = app.find(list);
        if (!(v instanceof RecyclerView)) return null;
        // Returns null while the list is missing, is not a RecyclerView, or has not yet laid out
        // that position, which is why the waits above can poll it.
        RecyclerView.ViewHolder h = ((RecyclerView) v).findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }
}
