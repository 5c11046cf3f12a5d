/*
 * Walks a customer from the store search to the menu for a postcode, then to the About tab, and
 * checks the business's text, the privacy link and a store's page with its phone, address and
 * directions label. The store's row is found by scrolling the page to its end and waiting for a
 * text that starts with the store's name. Its full text is then used to tap the row.
 */
package com.garrevio.whitelabel.fragments.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;
import com.garrevio.whitelabel.R;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** Job 42: the About tab shows the business's text and its stores; a store opens with its address and phone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AboutJobTest {

    @Test
    public void aboutShowsTheBusinessAndAStoresAddressAndPhone() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("store search: " + app.state(), app.toStoreSearch());
            // This searches the postcode and opens the menu of the store found for it.
            assertTrue("menu: " + app.state(), app.searchAndOpenMenu("HN1 1AA"));
            CustomerSteps.closeDialogs(app);

            // Tab index 4 is the tab the following waits treat as About.
            CustomerSteps.openTab(app, 4);
            app.settle(1000);
            app.show("about");
            assertTrue("about text: " + app.state(), app.waitFor("about text", 30_000,
                    () -> app.findText("Hand-pulled noodles by the harbour.") != null));
            // the user scrolls down to the stores
            ((NestedScrollView) app.find("rvAboutUs")).fullScroll(View.FOCUS_DOWN);
            // The array has a single slot so that the lambda passed to waitFor can hand back the
            // matched row; a local variable that a lambda captures must be effectively final.
            String[] storeRow = new String[1];
            assertTrue("about: " + app.state(), app.waitFor("about", 30_000, () -> {
                // The row is matched by its prefix because its text can go on past the store's
                // name; the whole text is kept so findText can locate that row again.
                storeRow[0] = app.texts().stream().filter(t -> t.startsWith("Harbour Noodle Bar Quayside")).findFirst().orElse(null);
                return storeRow[0] != null;
            }));

            // find returns null when no view has this id on the screen.
            assertNull("no room kept for another business's logo", app.find("ivTopLogo"));
            app.tap(app.findText(app.activity().getString(R.string.privacy_notice)));
            // openedOutside lists the intents the app sent out, and the first one must carry the
            // privacy notice's address as its data.
            assertEquals(app.openedOutside().toString(), "https://harbour-noodles.example/privacy",
                    app.openedOutside().get(0).getDataString());

            app.tap(app.findText(storeRow[0]));
            assertTrue("store map: " + app.state(), app.waitFor("store map", 15_000,
                    () -> app.findText("01000 100100") != null
                            && app.texts().stream().anyMatch(t -> t.contains("7 Quay Street") && t.contains("HN1 1AB"))));
            assertNotNull(app.texts().toString(), app.findText(app.activity().getString(R.string.map_fragment_get_directions)));
            assertNull(app.state(), app.error());
        }
    }
}
