/*
 * Drives the app from launch in Robolectric through AppHarness, with the harness's server told to
 * release build 4000300 before the store search is reached. The first argument to releaseAppBuild
 * sets the build, and the second says whether the update is forced. Each test waits for the update
 * screen's text and button, then checks what Back, a raw tap and the update button do. Opened
 * intents are read through openedOutside, and toasts through ShadowToast's running count. The
 * harness closes through try-with-resources, and each test ends by asserting that no error was
 * recorded, with its state as the failure message.
 */
package com.garrevio.whitelabel.fragments.appupdate;

import static com.garrevio.whitelabel.AppHarness.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.garrevio.whitelabel.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 2 (forced update): once the business asks for a newer build than this one and forces it, the start-up
 * shows the update screen with the business's text; Back does not leave it, nor does a tap reach the store search
 * under it, and "update" opens the app's page in the Play Store while the screen stays. An update not forced closes
 * once the Play Store is opened.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ForcedUpdateJobTest {

    /**
     * Both tests find the update screen by this exact text, so it must match what the screen shows
     * word for word.
     */
    private static final String TEXT = "A new version of the app is out: please update to keep ordering.";

    @Test
    public void forcedUpdateKeepsTheUserOnTheUpdateScreen() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            // The release is made before toStoreSearch so the start-up already sees it; true marks
            // it forced, where the second test passes false.
            app.server.releaseAppBuild("4000300", true);
            app.toStoreSearch();
            // The screen counts as shown only once both its text and its button are found; the
            // long wait covers the whole start-up.
            assertTrue("update: " + app.state(), app.waitFor("the update", 60_000, () -> app.findText(TEXT) != null && app.find("btnUpdate") != null));
            app.show("update");
            // A smaller top means higher on the screen, so this checks that the text reads before
            // its button.
            assertTrue("the text above its button", top(app.findText(TEXT)) < top(app.find("btnUpdate")));

            // Back goes straight to the activity; a forced update must ignore it, so after the
            // settle the text is still found.
            app.activity().onBackPressed();
            app.settle(500);
            assertNotNull("left the update: " + app.texts(), app.findText(TEXT));

            // a tap where the store search's button lies under the update (its empty postcode field would answer it)
            int toasts = ShadowToast.shownToastCount();
            tapWhere(app, app.find("cbSearch"));
            // The count is compared with the one taken before the tap rather than with zero, so
            // toasts shown earlier in the run do not matter.
            assertEquals("the store search under the update answered", toasts, ShadowToast.shownToastCount());

            app.tap(app.find("btnUpdate"));
            // The Play Store is not started in the test; the harness records the outgoing intent,
            // and the first one is checked.
            assertTrue("play store: " + app.state(), app.waitFor("the Play Store", 10_000, () -> !app.openedOutside().isEmpty()));
            Intent store = app.openedOutside().get(0);
            assertEquals(Intent.ACTION_VIEW, store.getAction());
            assertEquals("market://details?id=com.garrevio.whitelabel", store.getDataString());
            // Even after the store is opened the forced screen stays, unlike the unforced case in
            // the next test, where it closes.
            app.settle(500);
            assertNotNull("left the update: " + app.texts(), app.findText(TEXT));
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void anUpdateNotForcedClosesOnceTheStoreIsOpened() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            // Same release as above but not forced, so opening the store should let the user
            // through.
            app.server.releaseAppBuild("4000300", false);
            app.toStoreSearch();
            assertTrue("update: " + app.state(), app.waitFor("the update", 60_000, () -> app.findText(TEXT) != null && app.find("btnUpdate") != null));
            app.tap(app.find("btnUpdate"));
            assertTrue("play store: " + app.state(), app.waitFor("the Play Store", 10_000, () -> !app.openedOutside().isEmpty()));
            // Gone from the update means the text has vanished and the store search's postcode
            // field is back.
            assertTrue("still on the update: " + app.texts(), app.waitFor("the store search", 10_000,
                    () -> app.findText(TEXT) == null && app.find("etPostcode") != null));
            assertNull(app.state(), app.error());
        }
    }

    /** A finger's tap on the screen at the middle of this view: it reaches whatever lies on top there. */
    private static void tapWhere(AppHarness app, View v) {
        // getLocationInWindow fills x then y of the view's top-left corner in window coordinates,
        // the same space the decor view's touch dispatch uses.
        int[] at = new int[2];
        v.getLocationInWindow(at);
        // The middle of the view: one at (20, 300) that is 320 by 48 is tapped at (180, 324).
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        // The event goes to the decor view, not to the target view, so it reaches whatever lies on
        // top at that point, here the update screen over the search button.
        View screen = app.activity().getWindow().getDecorView();
        // Down and up share the down time t, and up comes 50 ms later, so the two form one tap.
        long t = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        screen.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The settle lets any click handler run before the caller reads the toast count.
        app.settle(500);
    }
}
