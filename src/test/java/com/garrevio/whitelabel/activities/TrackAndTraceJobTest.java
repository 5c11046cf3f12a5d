/*
 * One Robolectric test that searches a postcode, goes straight to the menu and checks the check-in
 * prompt. Tapping Check-in must hand the system a VIEW intent for the store's page and dismiss the
 * prompt. The intent is read from the harness's openedOutside list rather than from a running
 * browser.
 */
package com.garrevio.whitelabel.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Job 44: the track-and-trace check-in. The menu of a store with a check-in page (the seed's Hilltop store, found
 * for HN2 4CC) asks the user to check in; "Check-in" opens the store's page in the browser and closes the question.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class TrackAndTraceJobTest {

    @Test
    public void checkingInOpensTheStoresCheckInPage() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("store search: " + app.state(), app.toStoreSearch());
            CustomerSteps.searchPostcode(app, "HN2 4CC");
            // Tapped without a wait of its own: searchPostcode has already waited for this button
            // or a pop-up.
            app.tap(app.find("cbProceedToMenu"));
            assertTrue("check-in: " + app.state(), app.waitFor("the check-in", 60_000,
                    () -> "MainActivity".equals(app.screenName()) && app.findText("Please check in when you visit us") != null));
            app.show("track and trace");

            app.tap(app.findText("Check-in"));
            // The wait needs only a non-empty list; just the first outside intent is inspected.
            assertTrue("browser: " + app.state(), app.waitFor("the browser", 10_000, () -> !app.openedOutside().isEmpty()));
            Intent page = app.openedOutside().get(0);
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals("https://harbour-noodles.example/check-in/hilltop", page.getDataString());
            // The prompt may close after the tap returns, so the screen settles before the check
            // that it is gone.
            app.settle(500);
            assertNull(app.findText("Please check in when you visit us"));
            assertNull(app.state(), app.error());
        }
    }
}
