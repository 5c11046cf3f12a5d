package com.garrevio.whitelabel.fragments.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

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
            CustomerSteps.closeDialogs(app);

            // the tab (tab_icon.xml is match_parent wide, so the tab bar scrolls to it); the pager's scroll runs on draws, which
            // do not happen here, so its scroll is run on by hand
            app.tap(((SmartTabLayout) app.find("viewpagertab")).getTabAt(3));
            ViewPager pager = (ViewPager) app.find("viewpager");
            app.waitFor("the tab", 10_000, () -> {
                pager.computeScroll();
                return pager.getScrollX() >= 3 * pager.getWidth();
            });
            app.settle(1000);
            app.show("gallery");
            assertTrue("gallery categories: " + app.state(),
                    app.waitFor("gallery categories", 30_000, () -> app.findText("Food") != null && app.findText("Places") != null));

            app.tap(app.findText("Food"));
            assertTrue("images of Food: " + app.state(),
                    app.waitFor("images", 15_000, () -> app.find("ivGalleryImage") != null));
            app.tap(app.find("ivGalleryImage"));
            assertTrue("image detail: " + app.state(),
                    app.waitFor("image detail", 15_000, () -> app.screenName().equals("ImageDetailActivity")
                            && app.findText("Beef brisket ramen") != null));
            assertNotNull(app.findText("Food"));
            assertNull(app.state(), app.error());
        }
    }
}
