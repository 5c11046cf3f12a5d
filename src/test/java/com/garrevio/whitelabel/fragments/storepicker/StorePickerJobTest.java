/*
 * Checks the other-stores picker reached from the start screen: its layout, its colour contrast,
 * the cuisine filter narrowing the list to the Hilltop store, and picking that store. The pick is
 * confirmed on the server, whose basket must move to store 12, and on the start screen, whose
 * description must name Hilltop and not Quayside. Reaching, reading and picking stores go through
 * the shared StorePicker_Steps helpers.
 */
package com.garrevio.whitelabel.fragments.storepicker;

import static com.garrevio.whitelabel.AppHarness.above;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;
import com.garrevio.whitelabel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Job 5: choosing a store from the list of other stores, with the cuisine filter. Where both the Quayside and
 * the Hilltop store deliver, the start screen offers "view other stores"; the picker offers the nearer Quayside
 * store for delivery, the cuisine filter ("Dumplings", only the Hilltop store's) leaves the Hilltop store alone,
 * and picking it makes it the session's store on the server and the store the start screen describes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StorePickerJobTest {

    private static final String QUAYSIDE = "Harbour Noodle Bar Quayside", HILLTOP = "Harbour Noodle Bar Hilltop";

    @Test
    public void otherStoresFilteredByCuisineAndOnePicked() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("store search: " + app.state(), app.toStoreSearch());
            assertTrue("other stores: " + app.state(), StorePicker_Steps.otherStores(app, QUAYSIDE));
            // the title and the cuisine filter above the list; a store's name above its delivery cost and time; the
            // map's control and the section headers readable on their dark blue
            View list = ((View) app.find("llMapExpanderLayout").getParent()).findViewById(R.id.recyclerView);
            assertTrue(above(app.find("tvStoreTitle"), list) && above(app.find("storeFilterRoot"), list));
            View name = app.findText(StorePicker_Steps.textStarting(app, QUAYSIDE));
            // The row is the name view's direct parent, so the cost and earliest-order views must
            // sit inside that same row.
            View row = (View) name.getParent();
            for (int id : new int[] {R.id.tvStoreDeliveryCost, R.id.tvStoreEarliestOrder}) {
                // Each must be shown and lie below the name, so a hidden cost or time fails.
                assertTrue(app.texts().toString(), row.findViewById(id).isShown() && above(name, row.findViewById(id)));
            }
            assertTrue(StorePicker_Steps.readable((TextView) app.findText(app.activity().getString(R.string.store_picker_show_location))));
            assertTrue(StorePicker_Steps.readable((TextView) app.find("tvCategoryName")));

            // The all-cuisines header is found by its string resource; tapping it opens the list
            // of cuisines.
            app.tap(app.findText(app.activity().getString(R.string.store_picker_cuisines_header_all_cuisines)));
            assertTrue("cuisines: " + app.state(), app.waitFor("the cuisines", 30_000, () -> app.findText("Dumplings") != null));
            app.show("cuisines");
            app.tap(app.findText("Dumplings"));
            app.tap(app.find("tvDone"));
            // Passes only when the chosen cuisine still shows, no row starts with the Quayside
            // name, and one row starts with the Hilltop name. An unfiltered or empty list fails.
            assertTrue("filtered: " + app.state(), app.waitFor("the filtered stores", 30_000,
                    () -> app.findText("Dumplings") != null && StorePicker_Steps.textStarting(app, QUAYSIDE) == null
                            && StorePicker_Steps.textStarting(app, HILLTOP) != null));
            app.show("filtered");

            assertTrue("picked: " + app.state(), StorePicker_Steps.pick(app, HILLTOP));
            assertEquals(12, CustomerSteps.basket(app).get("store_id").getAsInt());
            String described = StorePicker_Steps.described(app);
            assertTrue(described, described.contains(HILLTOP));
            // The description must drop the Quayside store, so text that names both stores fails.
            assertFalse(described, described.contains(QUAYSIDE));
            assertNull(app.state(), app.error());
        }
    }
}
