/*
 * Searches a postcode served only by a paused store and checks the store picker's answer: the
 * centred availability header, the description, a proceed button labelled View menu and no order
 * button. Proceeding must open MainActivity with its Noodles text. The server's basket for the
 * app's session must then carry store_id 13, which ties what the screen showed to the server's
 * side.
 */
package com.garrevio.whitelabel.activities.startactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;
import com.garrevio.whitelabel.fragments.storepicker.StorePicker_Steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Job 43 (closed store): the only store delivering to HN5 5EE, the seed's Seafront store, has paused its orders.
 * The start screen says nothing is open and offers only to view the menu, which opens with that store chosen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ClosedStoreJobTest {

    @Test
    public void aStoreThatPausedItsOrdersOffersOnlyItsMenu() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("store search: " + app.state(), app.toStoreSearch());
            CustomerSteps.searchPostcode(app, "HN5 5EE");
            // The header view exists before its text changes, so the wait below polls the text
            // rather than the view.
            TextView header = (TextView) StorePicker_Steps.view(app, "tvAvailabilityHeaderCentered");
            assertTrue("nothing open: " + header.getText(), app.waitFor("the answer", 30_000,
                    () -> "Sorry, nothing is available right now".equals(header.getText().toString())));
            assertEquals("No restaurants are open right now.", StorePicker_Steps.described(app));
            TextView go = (TextView) app.find("cbProceedToMenu");
            assertEquals("View menu", go.getText().toString());
            // With no order button on screen, viewing the menu is the only offer left.
            assertNull(app.findText("Place your order"));

            app.tap(go);
            assertTrue("menu: " + app.state(), app.waitFor("the menu", 60_000,
                    () -> "MainActivity".equals(app.screenName()) && app.findText("Noodles") != null));
            // Checked on the server's copy of the basket, found through the session token in the
            // app's preferences.
            assertEquals(13, CustomerSteps.basket(app).get("store_id").getAsInt());
            assertNull(app.state(), app.error());
        }
    }
}
