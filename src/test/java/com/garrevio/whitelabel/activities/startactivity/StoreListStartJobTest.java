/*
 * Two tests walk business 275's store-list start. One picks Quayside directly. The other first
 * picks Hilltop, checks its methods and hours, goes back and picks Quayside. Both end in
 * collectsFromQuayside, which chooses collection through StoreList_Steps while counting the menu
 * activities created, then checks the server's basket for store and method. Layout order is
 * checked with AppHarness.top, which compares the vertical positions of two found views.
 */
package com.garrevio.whitelabel.activities.startactivity;

import static com.garrevio.whitelabel.AppHarness.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.test.runner.lifecycle.ActivityLifecycleCallback;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.MainActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Job 5, on the store-list start screen: the seed's business 275 (interface_type store_list) starts on the list of
 * its stores; the user picks one, chooses collection on its order-method page and reaches the menu, with the server's
 * basket holding that store and method.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StoreListStartJobTest {

    /**
     * The store names exactly as the list rows show them; findText matches these texts.
     */
    private static final String QUAYSIDE = "Harbour Noodle Bar Quayside", HILLTOP = "Harbour Noodle Bar Hilltop";

    /**
     * Chooses collection on the order-method page: the menu opens, once, with the server's basket on the Quayside
     * store.
     */
    private static void collectsFromQuayside(AppHarness app) {
        String collection = app.activity().getString(R.string.order_method_picker_collection);
        List<Activity> menus = new ArrayList<>();
        // The callback sees every activity's lifecycle, but counts only the creation of
        // MainActivity, so a second menu started for the same choice would show as two.
        ActivityLifecycleCallback opened = (activity, stage) -> {
            if (stage == Stage.CREATED && activity instanceof MainActivity) menus.add(activity);
        };
        // Registered just before the step and removed right after it, so only menus opened by this
        // choice are counted.
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback(opened);
        assertTrue("menu: " + app.state() + " " + app.texts(), StoreList_Steps.chooseMethod(app, collection));
        ActivityLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(opened);
        assertEquals("menus opened", 1, menus.size());
        JsonObject basket = CustomerSteps.basket(app);
        // 11 is the store id the server gives the Quayside store. The basket's delivery block must
        // keep collection as the method.
        assertEquals(basket.toString(), 11, basket.get("store_id").getAsInt());
        assertEquals("collection", basket.getAsJsonObject("delivery").get("order_method").getAsString());
        assertNull(app.state(), app.error());
    }

    @Test
    public void aStorePickedFromTheListIsOrderedFromForCollection() throws Exception {
        try (AppHarness app = AppHarness.start(StoreList_Steps.STORE_LIST_BUSINESS)) {
            assertTrue("store list: " + app.state() + " " + app.texts(), StoreList_Steps.toStoreList(app, QUAYSIDE));
            assertTrue(app.texts().toString(), app.findText(HILLTOP) != null);
            // each store's row reads its name, then its address
            assertTrue(top(app.findText(QUAYSIDE)) < top(app.findText("7 Quay Street, HN1 1AB")));
            assertTrue("order methods: " + app.state() + " " + app.texts(), StoreList_Steps.pick(app, QUAYSIDE));
            collectsFromQuayside(app);
        }
    }

    /**
     * Back from the order-method page to the list, another store picked: its order-method page acts for it (its own
     * methods and opening hours: the Quayside store takes table orders and is open all day, the Hilltop store first
     * picked does not and is open at lunch and in the evening), and collection sends that store to the server. The order-method page is reused for the second store (the start screen's go-back control
     * returns to the list).
     */
    @Test
    public void afterGoingBackTheOrderMethodsActForTheSecondStorePicked() throws Exception {
        try (AppHarness app = AppHarness.start(StoreList_Steps.STORE_LIST_BUSINESS)) {
            assertTrue("store list: " + app.state() + " " + app.texts(), StoreList_Steps.toStoreList(app, QUAYSIDE));
            String table = app.activity().getString(R.string.order_to_your_table);
            assertTrue("order methods: " + app.state() + " " + app.texts(), StoreList_Steps.pick(app, HILLTOP));
            // Hilltop takes no table orders, so no button with that text is found under the
            // methods' container.
            assertNull(app.texts().toString(), StoreList_Steps.method(app, table));
            // Hilltop's page shows its split hours for the day.
            assertTrue(app.texts().toString(), app.findText("Monday") != null && app.findText("11:30-14:30, 17:00-22:00") != null);

            // The back control is found by its resource text; tapping it should bring the pager
            // back to page 0, which the next line waits for.
            app.tap(app.findText(app.activity().getString(R.string.back)));
            assertTrue("back to the list: " + app.state(), StoreList_Steps.toPage(app, 0) && app.findText(QUAYSIDE) != null);
            assertTrue("order methods: " + app.state() + " " + app.texts(), StoreList_Steps.pick(app, QUAYSIDE));
            // On the reused page Quayside now lists the table method, so the page acts for the new
            // store rather than for Hilltop.
            assertTrue(app.texts().toString(), StoreList_Steps.method(app, table) != null);
            // Quayside's all-day hours show in place of Hilltop's split ones.
            assertTrue(app.texts().toString(), app.findText("00:00-24:00") != null);
            collectsFromQuayside(app);
        }
    }
}
