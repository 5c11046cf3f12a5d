/*
 * Reaches the other-stores picker with Google Play services' map replaced by the PlayServicesMap
 * shadow, which records the pins and camera the app sets. The user's pin must exist before the map
 * is shown. The map is then opened from the picker, and the Hilltop store is picked from the list
 * beneath it. Afterwards the map must carry that store's named pin and a camera covering both
 * points, and the server's basket must hold store 12.
 */
package com.garrevio.whitelabel.fragments.storepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;
import com.garrevio.whitelabel.PlayServicesMap;
import com.garrevio.whitelabel.R;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Job 5, with the store picker's map: the picker's map marks where the user is; "show location" opens it, and
 * a store picked with the map open gets its marker there, named, with the camera over the user and that store,
 * and becomes the session's store on the server. (The app sets no marker or info-window listeners, so a store
 * is chosen from the list under the map.) Google Play services' side of the map is PlayServicesMap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp", shadows = PlayServicesMap.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StoreMapJobTest {

    /**
     * Store names as they show on screen, used to find and pick rows and to look up map pins by
     * title.
     */
    private static final String QUAYSIDE = "Harbour Noodle Bar Quayside", HILLTOP = "Harbour Noodle Bar Hilltop";
    /** The seed's HN1 2BB (where the user searched) and the Hilltop store. */
    private static final LatLng USER = new LatLng(50.7262, -1.8650), HILLTOP_AT = new LatLng(50.7405, -1.8310);

    @Test
    public void aStorePickedWithTheMapOpenIsMarkedOnIt() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("store search: " + app.state(), app.toStoreSearch());
            // Hilltop collects at any hour the test runs (its seed hours end at 22:00, after which it isn't listed)
            app.server.setStoreHours(12, "collection", "00:00-24:00");
            assertTrue("other stores: " + app.state(), StorePicker_Steps.otherStores(app, QUAYSIDE));
            assertTrue("map ready: " + app.state(), app.waitFor("the map", 10_000, () -> PlayServicesMap.last() != null));
            // The map is captured before it is opened, and this same object is checked for the new
            // pin later, so the pin must be added to it.
            PlayServicesMap.Map map = PlayServicesMap.last();
            assertEquals(map.toString(), USER, map.pin("You").position);
            // The "You" pin exists while the container is still absent, so the map is built and
            // marked before the user opens it.
            assertNull("the map is closed until asked for", app.find("mapContainer"));

            app.tap(app.findText("Show on the map"));
            assertTrue("map open: " + app.state(), app.waitFor("the map open", 10_000, () -> app.find("mapContainer") != null));
            app.settle(1000);
            app.show("map open");

            // the user scrolls the list under the map down to the Hilltop store and picks it
            View picker = (View) app.find("llMapExpanderLayout").getParent();
            RecyclerView list = picker.findViewById(R.id.recyclerView);
            // Scrolls by half the list's height at most 10 times. It stops as soon as a row
            // starting with the Hilltop name shows or the list can scroll no further down. Each
            // settle lets the newly reached rows lay out.
            for (int i = 0; i < 10 && StorePicker_Steps.textStarting(app, HILLTOP) == null && list.canScrollVertically(1); i++) {
                list.scrollBy(0, list.getHeight() / 2);
                app.settle(200);
            }
            assertTrue("picked: " + app.state(), StorePicker_Steps.pick(app, HILLTOP));
            PlayServicesMap.Pin hilltop = map.pin(HILLTOP);
            assertNotNull(map.toString(), hilltop);
            assertEquals(HILLTOP_AT, hilltop.position);
            // The camera must contain both positions, so a view centred on either point that
            // leaves the other outside fails.
            assertTrue(map.toString(), map.camera.contains(USER) && map.camera.contains(HILLTOP_AT));
            // After the pick, the server basket's store_id must be 12, the store whose hours were
            // widened above.
            assertEquals(12, CustomerSteps.basket(app).get("store_id").getAsInt());
            assertTrue(StorePicker_Steps.described(app).contains(HILLTOP));
            assertNull(app.state(), app.error());
        }
    }
}
