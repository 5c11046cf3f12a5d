/*
 * Checks the map on a store's page reached from About, and the intent that the "get directions"
 * button sends. PlayServicesMap, set as a Robolectric shadow, records the last map made, with its
 * pins and its camera bounds. The first test registers a Google Maps activity and a geo: filter in
 * the shadow package manager, so that the directions intent can resolve. The second test leaves
 * them out and expects a notice, with nothing opened.
 */
package com.garrevio.whitelabel.fragments.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.PlayServicesMap;
import com.garrevio.whitelabel.R;
import com.google.android.gms.maps.model.LatLng;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Job 42, the store's map: the store's page from About marks the store and the user on its map, with the camera
 * over both, and "get directions" hands the store's position and name to the Google Maps app, or says that it
 * is not there. Google Play services' side of the map is PlayServicesMap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp", shadows = PlayServicesMap.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AboutMapJobTest {

    private static final String QUAYSIDE = "Harbour Noodle Bar Quayside";
    /** The seed's HN1 1AA (where the user searched) and the Quayside store. */
    private static final LatLng USER = new LatLng(50.7200, -1.8800), QUAYSIDE_AT = new LatLng(50.7195, -1.8790);

    @Test
    public void theStoresMapMarksItAndGivesDirections() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            // the phone has the Google Maps app, which opens geo: places
            ComponentName maps = new ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
            // The activity is registered with Robolectric's package manager so that queries find
            // an installed Maps app.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(maps);
            IntentFilter geo = new IntentFilter(Intent.ACTION_VIEW);
            geo.addCategory(Intent.CATEGORY_DEFAULT);
            geo.addDataScheme("geo");
            // With this filter, a VIEW intent with a geo: URI resolves to that activity; without
            // it the app finds no handler, as in the second test.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(maps, geo);

            assertTrue("store search: " + app.state(), app.toStoreSearch());
            assertTrue("store page: " + app.state(), About_Steps.storePage(app, "HN1 1AA", QUAYSIDE, "7 Quay Street"));
            // PlayServicesMap.last() stays null until the store's page has built its map.
            assertTrue("map ready: " + app.state(), app.waitFor("the map", 10_000, () -> PlayServicesMap.last() != null));
            PlayServicesMap.Map map = PlayServicesMap.last();
            assertNotNull(map.toString(), map.pin(QUAYSIDE));
            assertEquals(QUAYSIDE_AT, map.pin(QUAYSIDE).position);
            assertEquals(USER, map.pin("You").position);
            // The camera must frame both the user and the store, so each point has to fall inside
            // its bounds.
            assertTrue(map.toString(), map.camera.contains(USER) && map.camera.contains(QUAYSIDE_AT));

            app.tap(app.findText(app.activity().getString(R.string.map_fragment_get_directions)));
            List<Intent> opened = app.openedOutside();
            // Exactly one intent is sent, so an extra or repeated launch fails the test.
            assertEquals(opened.toString(), 1, opened.size());
            Intent directions = opened.get(0);
            assertEquals(Intent.ACTION_VIEW, directions.getAction());
            assertEquals("com.google.android.apps.maps", directions.getPackage());
            // The expected query writes the longitude -1.8790 as -1.879, the text a double gives,
            // and Uri.encode turns each space in the store's name into %20.
            assertEquals(Uri.parse("geo:0,0?q=50.7195,-1.879(" + Uri.encode(QUAYSIDE) + ")"), directions.getData());
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void withoutGoogleMapsDirectionsSayItIsNotThere() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("store search: " + app.state(), app.toStoreSearch());
            // The Maps activity is not registered here, so the directions intent has nothing that
            // resolves it.
            assertTrue("store page: " + app.state(), About_Steps.storePage(app, "HN1 1AA", QUAYSIDE, "7 Quay Street"));
            app.tap(app.findText(app.activity().getString(R.string.map_fragment_get_directions)));
            assertTrue("notice: " + app.state(), app.waitFor("the notice", 10_000, () -> app.findText("Google Maps not found") != null));
            app.show("no maps app");
            // The notice comes without any intent being sent out.
            assertTrue(app.openedOutside().toString(), app.openedOutside().isEmpty());
            assertNull(app.state(), app.error());
        }
    }
}
