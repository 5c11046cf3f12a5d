/*
 * Walks from the menu into the gallery tab, through a category's images to the full image screen,
 * and then recreates that activity to show its content survives. Each step waits on visible text
 * or a view before tapping the next, and the test ends by asserting the harness recorded no error.
 */
package com.garrevio.whitelabel.fragments.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** Job 41: from the menu, the gallery tab lists the seed's categories; a category's image opens with its caption. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class GalleryJobTest {

    @Test
    public void browsingTheGalleryShowsACategorysImageWithItsCaption() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("store search: " + app.state(), app.toStoreSearch());
            assertTrue("menu: " + app.state(), app.searchAndOpenMenu("HN1 1AA"));
            // Dialogs are closed first, so nothing covers the tab bar when the tab is opened.
            CustomerSteps.closeDialogs(app);

            // Tab index 3 is taken as the gallery tab, because the waits below look for the
            // gallery's categories.
            CustomerSteps.openTab(app, 3);
            app.settle(1000);
            app.show("gallery");
            assertTrue("gallery categories: " + app.state(),
                    app.waitFor("gallery categories", 30_000, () -> app.findText("Food") != null && app.findText("Places") != null));
            // Once the categories are listed, the loading spinner must be gone from the screen.
            assertNull("the loading spinner goes", app.find("pbIndeterminate"));

            app.tap(app.findText("Food"));
            assertTrue("images of Food: " + app.state(),
                    app.waitFor("images", 15_000, () -> app.find("ivGalleryImage") != null));
            app.tap(app.find("ivGalleryImage"));
            assertTrue("image detail: " + app.state(),
                    app.waitFor("image detail", 15_000, () -> app.screenName().equals("ImageDetailActivity")
                            && app.findText("Beef brisket ramen") != null));
            // The category's name is still shown on the image screen next to the caption.
            assertNotNull(app.findText("Food"));
            // the image gets the room of the page, above its caption
            View image = app.find("ivGalleryImage");
            // The image must be taller than half the window's decor view; for example, more than
            // 720 px of a 1440 px window.
            assertTrue(image.getHeight() + " px", image.getHeight() > app.activity().getWindow().getDecorView().getHeight() / 2);

            // turning the device makes the screen anew, its pages restored from the saved state: the image stays
            Activity before = app.activity();
            // recreate() destroys and rebuilds the activity, as a configuration change does; the
            // wait needs a new activity object, so the old screen cannot pass the check.
            before.recreate();
            assertTrue("image detail after turning: " + app.state(),
                    app.waitFor("image detail again", 15_000, () -> app.activity() != before
                            && app.screenName().equals("ImageDetailActivity") && app.findText("Beef brisket ramen") != null));
            app.show("turned");
            assertNull(app.state(), app.error());
        }
    }
}
