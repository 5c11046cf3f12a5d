/*
 * Reaches a store menu normally, then removes StartActivity from Robolectric's package manager and
 * turns on activity checks, so that starting it fails. It then taps the menu's change-store
 * control. The assertions check the fallback: MainActivity finishing, F1StartActivity on top with
 * isFresh false and the searched postcode extra, one content child, and a back press that leaves
 * it open.
 */
package com.garrevio.whitelabel.activities.brewdog_flow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.view.ViewGroup;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The brewdog start screen. MainActivity's "change store" opens StartActivity, and F1StartActivity only where
 * StartActivity can't be resolved (MainActivity.goToStartActivity catches the ActivityNotFoundException). Here the
 * device's package manager no longer resolves StartActivity and starting an unresolved activity fails as on a device;
 * the store's menu's change-store control then opens F1StartActivity as a return, not a cold start, with the postcode
 * the customer searched, and back on it runs its own callback instead of closing it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class F1StartJobTest {

    @Test
    public void changeStoreOpensTheBrewdogStartWhereStartActivityCannotBeResolved() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("store search: " + app.state(), app.toStoreSearch());
            assertTrue("menu: " + app.state(), app.searchAndOpenMenu("HN1 1AA"));
            // Held so that its finishing state can still be checked once the next screen is on
            // top.
            Activity main = app.activity();
            Application a = RuntimeEnvironment.getApplication();
            // With checkActivities on, Robolectric throws ActivityNotFoundException for an intent
            // no activity resolves, instead of starting it anyway.
            shadowOf(a).checkActivities(true);
            // Done only after the menu is reached, since the store search itself runs in
            // StartActivity.
            shadowOf(a.getPackageManager()).removeActivity(new ComponentName(a, StartActivity.class));

            app.tap(app.find("btnNavToStartActivity"));
            assertTrue("brewdog start: " + app.state(), app.waitFor("F1StartActivity", 30_000, () -> app.screenName().equals("F1StartActivity")));
            app.settle(500);
            app.show("brewdog start");
            assertTrue(main.isFinishing());
            F1StartActivity f1 = (F1StartActivity) app.activity();
            assertFalse(f1.isFresh());
            assertEquals("HN1 1AA", f1.getIntent().getStringExtra("POSTCODE"));
            ViewGroup content = f1.findViewById(android.R.id.content);
            assertEquals(1, content.getChildCount());

            // Called directly on the activity, then settled, so any finish it posts would have run
            // before the check.
            f1.onBackPressed();
            app.settle(300);
            assertFalse(f1.isFinishing());
            assertNull(app.state(), app.error());
        }
    }
}
