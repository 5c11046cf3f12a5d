/*
 * Reads its expectations straight from the seed resource, before the app starts, so they don't
 * depend on what the app shows. From it the test takes a postcode and the top-level category
 * names. It then drives the app through AppHarness and compares what appears on screen with those
 * names. The checks run in a user's order: onboarding, store search, menu, then one category's
 * items.
 */
package com.garrevio.whitelabel;

import static com.garrevio.whitelabel.AppHarness.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Starts the app as the start command does, with the first postcode of the server's seed, and checks
 * what the user sees: onboarding's Location page moving on once its permission is allowed, the store
 * search, then the found store's menu with the seed's categories and, in a category, its items.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StartTest {

    @Test
    public void startsFromLauncherToTheMenuOfTheStoreFound() throws Exception {
        JsonObject seed;
        try (Reader r = new InputStreamReader(StartTest.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8)) {
            seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        // The first key of the postcodes object in Gson's insertion order, i.e. the first postcode
        // written in the file.
        String postcode = seed.getAsJsonObject("postcodes").keySet().iterator().next();
        // A category whose _parent is 0 is top-level; only those are expected among the menu's
        // texts.
        List<String> topCategories = new ArrayList<>();
        for (JsonElement c : seed.getAsJsonObject("menu").getAsJsonArray("categories")) {
            // a category offered for custom-place orders only is not on a delivery menu (ItemCache.cacheCategories)
            if (c.getAsJsonObject().get("_parent").getAsInt() == 0 && !c.getAsJsonObject().has("is_table_order_to_customplace"))
                topCategories.add(c.getAsJsonObject().get("name").getAsString());
        }

        try (AppHarness app = AppHarness.start()) {
            // onboarding's Location page: "Agree" and the location permission allowed lead on to the next page
            assertTrue("welcome: " + app.state(), app.waitFor("the first page", 60_000, () -> app.find("tvNext") != null && app.find("tvTitle") != null));
            app.tap(app.find("tvNext"));
            // The Location title is taken from the app's own resources, so the check follows the
            // string resource, not a copied word.
            String location = RuntimeEnvironment.getApplication().getString(R.string.location_cap);
            assertTrue("location: " + app.texts(), app.waitFor("the Location page", 15_000, () -> app.findText(location) != null));
            app.show("onboarding");
            // the page's title and words first, then its buttons
            assertTrue(app.texts().toString(), top(app.find("tvTitle")) < top(app.find("tvSubTitle"))
                    && top(app.find("tvSubTitle")) < top(app.find("tvExplanationText")) && top(app.find("tvExplanationText")) < top(app.find("tvNext"))
                    && top(app.find("tvNext")) < top(app.find("tvNotNow")));
            app.tap(app.find("tvNext"));
            app.allowPermissions();
            // Passes only once the Location title is gone, so a page that stays put fails here and
            // prints its texts.
            assertTrue("after Agree: " + app.texts(), app.waitFor("the next page", 15_000, () -> app.findText(location) == null));

            assertTrue("store search: " + app.state(), app.toStoreSearch());
            // The store search runs in StartActivity; the menu opens in MainActivity.
            assertEquals("StartActivity", app.screenName());

            assertTrue("menu: " + app.state(), app.searchAndOpenMenu(postcode));
            assertEquals("MainActivity", app.screenName());
            List<String> menu = app.texts();
            // Each seed top-level name must be among the screen's texts; extra texts are allowed.
            for (String name : topCategories) {
                assertTrue(name + " in " + menu, menu.contains(name));
            }

            // a category holding items straight away: its items show once opened
            JsonObject category = null;
            List<String> items = new ArrayList<>();
            // Scans categories in seed order for the first top-level one that some item lists in
            // its _categories. items is cleared for each candidate, so it ends up holding exactly
            // the chosen category's item names.
            for (JsonElement c : seed.getAsJsonObject("menu").getAsJsonArray("categories")) {
                items.clear();
                int id = c.getAsJsonObject().get("id").getAsInt();
                for (JsonElement i : seed.getAsJsonObject("menu").getAsJsonArray("items")) {
                    for (JsonElement in : i.getAsJsonObject().getAsJsonArray("_categories")) {
                        // An item listed under several categories is counted for each of them.
                        if (in.getAsInt() == id) items.add(i.getAsJsonObject().get("name").getAsString());
                    }
                }
                if (c.getAsJsonObject().get("_parent").getAsInt() == 0 && !items.isEmpty()) {
                    category = c.getAsJsonObject();
                    break;
                }
            }
            // The seed must hold such a category; with none, category is still null at this point.
            assertTrue("open " + category.get("name").getAsString() + ": " + app.state(), app.openCategory(category.get("name").getAsString()));
            List<String> shown = app.scrollThroughMenu();
            // Every item of the chosen category must be among the texts collected from the opened
            // category.
            for (String item : items) {
                assertTrue(item + " in " + shown, shown.contains(item));
            }
            assertNull(app.state(), app.error());
        }
    }
}
