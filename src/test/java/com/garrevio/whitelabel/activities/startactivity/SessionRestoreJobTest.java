/*
 * Signs a customer in, puts one gyoza in the basket, then starts the app again in the same
 * harness. It checks that the start screen, the basket and the account still show that session.
 * gyoza reads the server's basket both before the relaunch and at the end, so the server side is
 * compared as well as the screen. basketLine and id look views up by resource name in the activity
 * now on top.
 */
package com.garrevio.whitelabel.activities.startactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.fragments.account.Account_Steps;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** Start-up's session restore for a customer: signed in with an item in the basket, the app started again keeps both. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SessionRestoreJobTest {

    @Test
    public void aSignedInCustomersSessionAndBasketAreRestoredOnTheNextStart() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("account: " + app.state(), Account_Steps.signedInAccount(app, "HN1 1AA"));
            CustomerSteps.openTab(app, 0);
            assertTrue(app.openCategory("Small plates"));
            CustomerSteps.closeDialogs(app);
            app.tap(CustomerSteps.inRowOf(app, "Pork gyoza (5)", "btPlus"));
            // The wait polls the server rather than the screen, so the relaunch starts only once
            // the add has reached the server.
            assertTrue("gyoza: " + CustomerSteps.basket(app), app.waitFor("the basket", 30_000, () -> gyoza(app) == 1));
            app.settle(500);

            // Nothing is signed in or added after this point, so whatever shows from here on was
            // restored.
            app.launchAgain();
            assertTrue("start screen: " + app.state(), app.toStoreSearch());
            // the start screen offers the signed-in member's log out
            String logOut = RuntimeEnvironment.getApplication().getString(R.string.start_screen_log_out);
            assertTrue("signed in at the start: " + app.texts(), app.waitFor("log out", 30_000, () -> app.findText(logOut) != null));
            CustomerSteps.searchPostcode(app, "HN1 1AA");
            app.tap(app.find("cbProceedToMenu"));
            // The wait's result is not asserted. More than one window means something lies over
            // the menu, which closeDialogs then dismisses.
            app.waitFor("the menu", 60_000, () -> app.screenName().equals("MainActivity") && app.windows().size() > 1);
            app.closeDialogs();
            CustomerSteps.openTab(app, 1); // the app has turned to the basket tab; a user scrolls down to its lines
            // The wait calls basketLine on every try, so each try scrolls the list again before
            // reading the name.
            boolean shown = app.waitFor("the basket line", 30_000, () -> "Pork gyoza (5)".equals(basketLine(app)));
            // The screen is recorded before the assertion, so a failing screen is still kept.
            app.show("basket again");
            assertTrue("basket again: " + app.texts(), shown);
            CustomerSteps.openTab(app, 2);
            assertTrue("account again: " + app.texts(), app.waitFor("the account", 30_000, () -> app.find("tvUserEmail") != null));
            assertEquals(Account_Steps.EMAIL, ((TextView) app.find("tvUserEmail")).getText().toString());
            // Checks the server too: the session's signed-in user has the same e-mail that the
            // account tab shows.
            assertEquals(Account_Steps.EMAIL, Account_Steps.signedInOnServer(app));
            // One gyoza, not two: the relaunch neither lost the line nor added it again.
            assertEquals(1, gyoza(app));
            assertNull(app.state(), app.error());
        }
    }

    /** The name on the basket's first line, the list scrolled into sight as a user scrolls to it; null when none shows. */
    private static String basketLine(AppHarness app) {
        // A null or hidden list means the basket tab is not showing its lines yet.
        View list = app.activity().findViewById(id("rvBasketItems"));
        if (list == null || !list.isShown()) return null;
        list.requestRectangleOnScreen(new Rect(0, 0, list.getWidth(), list.getHeight()), true);
        // The first tvName found under the list, searched from the list down, belongs to its first
        // laid-out row.
        View name = list.findViewById(id("tvName"));
        // Any other view type, or a hidden name, gives null, which the caller's wait treats as not
        // yet.
        return name instanceof TextView && name.isShown() ? ((TextView) name).getText().toString().trim() : null;
    }

    private static int id(String name) {
        // The id is resolved from its name at run time; getIdentifier returns 0 when no id has
        // that name.
        return RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
    }

    /** The quantity of gyoza (item 201) in the server's basket of the app's session. */
    private static int gyoza(AppHarness app) {
        JsonArray lines = CustomerSteps.basket(app).getAsJsonArray("lines");
        for (int i = 0; i < lines.size(); i++) {
            // Returns the quantity of the first line for item 201; with no such line the result is
            // 0.
            if (lines.get(i).getAsJsonObject().get("itemId").getAsInt() == 201) return lines.get(i).getAsJsonObject().get("quantity").getAsInt();
        }
        return 0;
    }
}
