/*
 * Checks the first start when the business names an intro video. After onboarding,
 * YouTubeIntroActivity must open with its Close button below the player. Close asks whether to
 * show the video again, and the negative answer must be stored as false under
 * showIntroductionVideo before the app goes on to the store search.
 */
package com.garrevio.whitelabel.fragments.introductioncarousel;

import static com.garrevio.whitelabel.AppHarness.top;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrevio.whitelabel.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Job: the intro video. When the business names its video (seed.json youTubeIntroVideoId), the first start opens
 * YouTubeIntroActivity over the start screen, on the YouTube player's stand-in; skipping it and answering not to
 * show it again ("showIntroductionVideo") goes on to the store search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class IntroVideoJobTest {

    @Test
    public void theIntroVideoOpensAtTheStartAndSkippingItGoesOnToTheApp() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("start: " + app.state(), app.throughOnboarding());
            assertTrue("video: " + app.state(), app.waitFor("the intro video", 60_000, () -> "YouTubeIntroActivity".equals(app.screenName())
                    && app.find("btnClose") != null));
            app.show("intro video");
            // A smaller top value means higher on the screen, so Close must sit below the player
            // view.
            assertTrue("close below the video", top(app.find("youTubePlayerView")) < top(app.find("btnClose")));

            app.tap(app.find("btnClose"));
            // md_buttonDefaultNegative is the negative button of the question dialog, which is
            // tapped next.
            assertTrue("asks: " + app.texts(), app.waitFor("the question", 10_000, () -> app.find("md_buttonDefaultNegative") != null));
            app.show("show again?");
            app.tap(app.find("md_buttonDefaultNegative"));
            Context c = RuntimeEnvironment.getApplication();
            // The preferences file is named after the package and opened in private mode, then
            // read to prove the answer was saved.
            SharedPreferences settings = c.getSharedPreferences(c.getPackageName(), Context.MODE_PRIVATE);
            // The default of true means that a missing key also fails this check.
            assertFalse(settings.getBoolean("showIntroductionVideo", true));

            // backFromFinished is passed as the wait condition itself and is polled until it
            // returns true.
            assertTrue("back to the app: " + app.state(), app.waitFor("the start screen", 30_000, app::backFromFinished));
            assertTrue("store search: " + app.state() + " " + app.texts(), app.waitFor("the store search", 60_000, () -> app.find("etPostcode") != null));
            app.show("store search");
            assertNull(app.state(), app.error());
        }
    }
}
