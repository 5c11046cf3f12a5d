/*
 * Opens a store's menu through the harness, then, while the app is away, clears the store's
 * delivery hours on the test server and requests a content refresh. On return it expects the
 * change notice, the menu back at its top, and OK leading to the postcode search screen with no
 * recorded error.
 */
package com.garrevio.whitelabel;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Job 43 (keep content fresh): the app's refresh (RefreshContentPresenter) falls due every 40 minutes and waits while
 * the app is in the background; when the customer comes back it reloads the business profile (UCGetBusinessProfile)
 * and the customer's location (UCUserSetLocation). A store that stopped delivering meanwhile no longer takes the
 * order: the app says so and goes back to the store search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ContentRefreshJobTest {

    @Test
    public void comingBackAfterARefreshFellDueShowsThatTheStoreStoppedDelivering() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            // The && skips the search if reaching store search fails; the message shows where the
            // app stopped.
            assertTrue("menu: " + app.state(), app.toStoreSearch() && app.searchAndOpenMenu("HN1 1AA"));
            assertTrue("drinks: " + app.state(), app.openCategory("Drinks"));
            // The notice text comes from the string resource, so the check follows whatever that
            // resource holds.
            String notice = RuntimeEnvironment.getApplication().getString(R.string.store_select_significant_change_title);

            // Both changes run inside this callback so they happen while the app is away.
            app.leaveAndReturn(() -> {
                // meanwhile the Quayside store takes no more deliveries today, and the app's refresh timer fires
                app.server.setStoreHours(11, "delivery", "");
                ((WhitelabelApp) RuntimeEnvironment.getApplication()).refreshContentPresenter.requestContentRefresh();
            });
            assertTrue("shown: " + app.texts(), app.waitFor("the notice", 30_000, () -> app.findText(notice) != null));
            app.show("refreshed");
            // Seeing Small plates shows the menu left the Drinks category opened earlier.
            assertTrue("menu: " + app.texts(), app.waitFor("the menu reloaded from its top", 30_000,
                    () -> app.texts().contains("Small plates")));
            app.tap(app.findText("OK"));
            // Requiring both the screen name and the postcode field keeps a half-loaded start
            // screen from passing.
            assertTrue("store search: " + app.state(), app.waitFor("the store search", 30_000,
                    () -> "StartActivity".equals(app.screenName()) && app.find("etPostcode") != null));
            assertNull(app.state(), app.error());
        }
    }
}
