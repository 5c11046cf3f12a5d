/*
 * Starts the app for business 268 and, after onboarding, checks the intro carousel. The carousel
 * counts as shown once its slider indicator holds exactly two children; then the vertical order of
 * introduction, slides and Close is checked. Closing the carousel must lead to the store search on
 * StartActivity.
 */
package com.garrevio.whitelabel.fragments.introductioncarousel;

import static com.garrevio.whitelabel.AppHarness.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.garrevio.whitelabel.AppHarness;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Job 3: on the first start of a business that names no intro video (seed.json: 268) the intro carousel shows the
 * server's help slides; closing it leads to the store search.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class IntroSlidesJobTest {

    @Test
    public void theIntroShowsTheHelpSlidesAndClosesToTheStoreSearch() throws Exception {
        try (AppHarness app = AppHarness.start(268)) {
            assertTrue("start: " + app.state(), app.throughOnboarding());
            // The wait allows up to 90 seconds, and any child count other than two never satisfies
            // it.
            assertTrue("intro: " + app.state(), app.waitFor("the intro", 90_000, () -> app.find("sliderIndicator") != null
                    && ((ViewGroup) app.find("sliderIndicator")).getChildCount() == 2));
            app.show("intro");
            // the introduction first, then the slides, close last
            assertTrue(app.texts().toString(), top(app.find("tvCarouselDialogIntroduction")) < top(app.find("imagesSlider"))
                    && top(app.find("imagesSlider")) < top(app.find("tvCarouselDialogClose")));

            app.tap(app.find("tvCarouselDialogClose"));
            // The wait needs the Close view gone as well as the postcode field present, so the
            // carousel must really be closed, not just covered.
            assertTrue("store search: " + app.state(), app.waitFor("the store search", 30_000,
                    () -> app.find("tvCarouselDialogClose") == null && app.find("etPostcode") != null));
            assertEquals("StartActivity", app.screenName());
            assertNull(app.state(), app.error());
        }
    }
}
