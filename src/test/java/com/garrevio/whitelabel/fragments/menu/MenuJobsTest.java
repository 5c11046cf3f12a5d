/*
 * Drives the menu of the store found for postcode HN1 1AA. Text search narrows the list, and a
 * search hit two levels deep keeps the way back up. A category that is only a web link sends an
 * intent out of the app, and the menu returns to the same level. Plus taps change the server's
 * basket, whose total then shows on the basket tab's badge. Each test ends by asserting that
 * app.error() is null.
 */
package com.garrevio.whitelabel.fragments.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** Menu jobs from the launcher: searching the menu, and adding a simple item and changing its quantity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class MenuJobsTest {

    @Test
    public void searchingTheMenuShowsTheMatchingItemsOnly() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("menu: " + app.state(), app.toStoreSearch() && app.searchAndOpenMenu("HN1 1AA"));
            // Asserting the field first makes a missing search box fail with the screen's texts
            // instead of an exception inside type.
            View search = app.find("etSearch");
            assertNotNull("no menu search: " + app.texts(), search);
            app.type(search, "gyoza");
            // Absence is checked only after the match shows; checking it before the results settle
            // could pass with the unfiltered list still loading.
            assertTrue(app.waitFor("search results", 30_000, () -> app.texts().contains("Pork gyoza (5)")));
            app.show("search gyoza");
            assertFalse(app.texts().toString(), app.texts().contains("Edamame"));
            assertNull(app.error());
        }
    }

    @Test
    public void aSearchResultInACategoryNotYetOpenedKeepsTheWayBackUpTheMenu() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("menu: " + app.state(), app.toStoreSearch() && app.searchAndOpenMenu("HN1 1AA"));
            // Brisket ramen sits under Noodles > Ramen, and opening it from search skips both
            // levels, which the back steps below must still walk.
            app.type(app.find("etSearch"), "brisket");
            assertTrue(app.waitFor("search results", 30_000, () -> app.findText("Brisket ramen") != null));
            app.tap(app.findText("Brisket ramen"));
            // A shown add-to-order button marks the item's own page as open.
            assertTrue("item: " + app.state(), app.waitFor("the item", 30_000, () -> app.findInPage("cbAddToOrder").isShown()));
            app.show("search result");
            // Noodles > Ramen > Brisket ramen: back goes up the menu one level at a time
            assertTrue("ramen: " + app.texts(), Menu_Steps.backTo(app, "Ramen"));
            assertTrue("noodles: " + app.texts(), Menu_Steps.backTo(app, "Noodles"));
            assertNull(app.error());
        }
    }

    @Test
    public void aCategoryThatOpensAWebPageLeavesTheMenuWhereItWas() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("menu: " + app.state(), app.toStoreSearch() && app.searchAndOpenMenu("HN1 1AA"));
            // Opening Noodles puts the menu one level deep, which is the level it must come back
            // to after the browser.
            assertTrue(app.openCategory("Noodles"));
            // seed.json: Cookery class only points to a web page
            app.tap(app.findText("Cookery class"));
            // Only the intent is recorded; the test checks the URL of the first intent sent out.
            assertTrue("browser: " + app.state(), app.waitFor("the browser", 10_000, () -> !app.openedOutside().isEmpty()));
            assertEquals("https://harbour-noodles.example/cookery-class", app.openedOutside().get(0).getDataString());

            // back from the browser the menu reloads the level it showed: Noodles, with its categories
            app.leaveAndReturn(() -> { });
            app.settle(3_000);
            app.show("back from the browser");
            // contentEquals is used because getText returns a CharSequence, which need not be a
            // String.
            assertTrue("title: " + app.texts(), "Noodles".contentEquals(((TextView) app.find("toolbarTitle")).getText()));
            assertNotNull("Noodles' categories: " + app.texts(), app.findText("Ramen"));
            // and Back goes up to the menu's top
            app.activity().onBackPressed();
            assertTrue("top: " + app.texts(), app.waitFor("the menu's top", 30_000, () -> app.findText("Small plates") != null));
            assertNull(app.error());
        }
    }

    @Test
    public void addingASimpleItemAndChangingItsQuantityReachesTheServerBasket() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("menu: " + app.state(), app.toStoreSearch() && app.searchAndOpenMenu("HN1 1AA"));
            assertTrue(app.openCategory("Small plates"));
            // the category's name is the screen's title, in the toolbar
            assertTrue("title: " + app.texts(), Menu_Steps.within(app.find("toolbar"), app.findText("Small plates")));

            // A dialog over the menu would take the taps meant for the row's plus button.
            CustomerSteps.closeDialogs(app);
            // inRowOf picks the btPlus of the Pork gyoza (5) row, which the server holds as item
            // 201.
            app.tap(CustomerSteps.inRowOf(app, "Pork gyoza (5)", "btPlus"));
            // The test waits for quantity 1 on the server before the second tap, so the next wait
            // can only pass once the second tap brings it to 2.
            assertTrue("one gyoza: " + CustomerSteps.basket(app), app.waitFor("the basket", 30_000, () -> quantity(app, 201) == 1));
            app.settle(500);
            app.tap(CustomerSteps.inRowOf(app, "Pork gyoza (5)", "btPlus"));
            assertTrue("two gyoza: " + CustomerSteps.basket(app), app.waitFor("the basket", 30_000, () -> quantity(app, 201) == 2));
            // The subtotal of the two gyoza is 11.0, while the badge below reads £11.10, 0.10
            // more, so the badge shows a total beyond the subtotal.
            assertEquals(11.0, CustomerSteps.basket(app).get("cost_subtotal").getAsDouble(), 0.001);
            app.settle(500);
            app.show("two gyoza");
            // the basket's tab shows the total, readable on its badge, and stands no taller than the menu's tab
            TextView badge = (TextView) app.find("basketBadge");
            assertEquals("£11.10", badge.getText().toString());
            // Contrast is measured against the badge's GradientDrawable colour, or white when the
            // background is anything else.
            int under = badge.getBackground() instanceof GradientDrawable
                    ? ((GradientDrawable) badge.getBackground()).getColor().getDefaultColor() : Color.WHITE;
            // Compositing the text colour over the background first counts translucent text as it
            // is drawn; 4.5 is the WCAG minimum ratio for normal text.
            assertTrue("badge colours", ColorUtils.calculateContrast(ColorUtils.compositeColors(badge.getCurrentTextColor(), under), under) >= 4.5);
            SmartTabLayout tabs = (SmartTabLayout) app.find("viewpagertab");
            // Equal heights mean the badge does not make the basket tab taller than the menu tab.
            assertEquals(tabs.getTabAt(0).getHeight(), tabs.getTabAt(1).getHeight());
            assertNull(app.error());
        }
    }

    /** The quantity of the item in the server's basket, 0 if it has no line for it. */
    private static int quantity(AppHarness app, int itemId) {
        // The basket is fetched from the server on every call, so polling it inside waitFor sees
        // each change.
        JsonArray lines = CustomerSteps.basket(app).getAsJsonArray("lines");
        for (int i = 0; i < lines.size(); i++) {
            JsonObject l = lines.get(i).getAsJsonObject();
            // The first line for the item decides the result; with no line for it the loop ends
            // and 0 is returned, as before the first tap.
            if (l.get("itemId").getAsInt() == itemId) return l.get("quantity").getAsInt();
        }
        return 0;
    }
}
