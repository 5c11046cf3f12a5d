/*
 * Drives the running app from store search into the HN1 1AA menu, then opens Noodles and its
 * Stir-fried subcategory. It checks that one item's row stacks its name, calories and add control,
 * and that it shows an allergen chip and a marker chip. Tapping the allergen chip must bring up
 * its information text. The harness is opened in try-with-resources, so it is closed even when an
 * assertion fails, and the final check requires that it recorded no error.
 */
package com.garrevio.whitelabel.fragments.menu;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** Job 14: an item's markers and allergens in the menu, each with its information on a tap. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ItemMarkersJobTest {

    @Test
    public void anItemShowsItsMarkersAndAllergensWithTheirInformation() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("menu: " + app.state(), app.toStoreSearch() && app.searchAndOpenMenu("HN1 1AA"));
            assertTrue(app.openCategory("Noodles"));
            // seed.json: Stir-fried shows as a banner, its name drawn on its image
            assertTrue("banner: " + app.texts(), Menu_Steps.within(CustomerSteps.inRowOf(app, "Stir-fried", "imageView"), app.findText("Stir-fried")));
            assertTrue(app.openCategory("Stir-fried"));
            CustomerSteps.closeDialogs(app);
            // the item's row reads its name, then its calories, then the control that adds it
            int name = AppHarness.top(app.findText("Chilli garlic noodles")), kcal = AppHarness.top(CustomerSteps.inRowOf(app, "Chilli garlic noodles", "tvCalories"));
            // Top edges are compared with strict less-than, so each view must sit lower on screen
            // than the one before it. Equal tops, as for views on one line, fail.
            assertTrue("row order", name < kcal && kcal < AppHarness.top(CustomerSteps.inRowOf(app, "Chilli garlic noodles", "btPlus")));
            // seed.json: the chilli garlic noodles carry a vegan marker and a peanut allergen
            assertNotNull("no allergen: " + app.texts(), CustomerSteps.inRowOf(app, "Peanut", "chipGroupAllergens"));
            assertNotNull("no marker: " + app.texts(), CustomerSteps.inRowOf(app, "VG", "chipGroupMarkers"));
            app.tap(app.findText("Peanut"));
            // The information appears asynchronously after the tap, so the text is polled for up
            // to 10,000 ms rather than read at once.
            assertTrue("info: " + app.texts(), app.waitFor("the allergen's information", 10_000,
                    () -> app.findText("Contains peanuts and sesame") != null));
            app.show("allergen");
            assertNull(app.state(), app.error());
        }
    }
}
