/*
 * Drives the basket's offers in Robolectric through AppHarness. One test adds a recommended item
 * from the basket's strip, and the other follows a missed multibuy deal into its items and back to
 * the basket. Each step is checked both in the priced basket JSON from CustomerSteps.basket and in
 * the screen's texts, which are polled with waitFor while they update after the server answers.
 * Two helpers read the menu's item list by walking the recycler's attached children for their name
 * views.
 */
package com.garrevio.whitelabel.fragments.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;
import com.garrevio.whitelabel.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
 * Job 15 (review the basket), its offers: the items the basket's items recommend, added from the basket's strip
 * (RecommendedItemsPresenter), and a multibuy deal the basket just misses (BasketMissedDiscountVH), which opens the
 * deal's items; once met, the saving the server priced shows among the basket's discounts (DiscountsAdapter).
 * seed.json: the yuzu lemonade recommends the gyoza; deal 71 sells 2 yuzu lemonades (£3.00 each) for £5.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BasketOffersJobTest {

    /**
     * Reaches the same store as the other basket tests.
     */
    private static final String POSTCODE = "HN1 1AA";
    /**
     * The deal's name fills the missed-deal label, titles the deal's items page, and names the
     * saving once the deal is met.
     */
    private static final String DEAL = "2 Yuzu lemonades for £5";

    /** The names of the item cards the menu's list holds (a card is taller than the list: its name lies below). */
    private static List<String> itemNames(AppHarness app) {
        // Only attached children are walked, so cards scrolled out of view are not listed;
        // children without a name view are skipped.
        List<String> names = new ArrayList<>();
        ViewGroup list = (ViewGroup) app.find("recyclerView");
        // A missing list yields an empty list instead of failing, so this can be polled before the
        // deal's page opens.
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(Basket_Steps.id("tvItemName"));
            if (name != null) names.add(name.getText().toString());
        }
        return names;
    }

    private static View card(AppHarness app, String name) {
        ViewGroup list = (ViewGroup) app.find("recyclerView");
        // Returns the first attached card whose name matches exactly, or null; unlike itemNames it
        // expects the list to exist.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView n = list.getChildAt(i).findViewById(Basket_Steps.id("tvItemName"));
            if (n != null && name.contentEquals(n.getText())) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void theBasketRecommendsAnItemItLacksAndItsPlusAddsIt() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("menu: " + app.state(), app.toStoreSearch() && app.searchAndOpenMenu(POSTCODE));
            assertTrue("yuzu: " + CustomerSteps.basket(app), Basket_Steps.addYuzu(app));
            assertTrue("basket: " + app.state(), Basket_Steps.openBasket(app));

            // The lemonade recommends the gyoza, which the basket lacks, so the strip shows it.
            assertTrue("shown: " + app.texts(), app.waitFor("the recommendation", 30_000,
                    () -> "Pork gyoza (5)".equals(Basket_Steps.textIn(app, "vgRecommendedItems", "tvItemName"))));
            assertEquals("Recommended items", Basket_Steps.textIn(app, "vgRecommendedItems", "tvRecommendedItemsLabel"));
            assertEquals("£5.50", Basket_Steps.textIn(app, "vgRecommendedItems", "tvItemPrice"));
            // The plus sits on the strip's own card, so the gyoza goes in without the menu being
            // opened.
            app.tap(Basket_Steps.view(app, "vgRecommendedItems").findViewById(Basket_Steps.id("btPlus")));

            assertTrue("added: " + CustomerSteps.basket(app), app.waitFor("the gyoza", 30_000, () -> Basket_Steps.quantity(app, Basket_Steps.GYOZA) == 1));
            assertNull(CustomerSteps.basket(app).get("recommendations")); // the basket holds all it recommends
            // £3.00 + £5.50, the Old town zone's £1.50 delivery and the £0.10 bag charge
            assertEquals(10.1, CustomerSteps.basket(app).get("cost_total").getAsDouble(), 0.001);
            // The strip hides once nothing is left to recommend, and the total then shows the
            // gyoza.
            assertTrue("shown: " + app.texts(), app.waitFor("the strip gone and the new total", 30_000,
                    () -> !Basket_Steps.view(app, "vgRecommendedItems").isShown()
                            && "£10.10".equals(Basket_Steps.textIn(app, "llBottomTotalCostContainer", "tvCost"))));
            app.show("recommendation added");
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void aMissedMultibuyDealOpensItsItemsAndOnceMetTheBasketShowsTheSavingTheServerPriced() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("menu: " + app.state(), app.toStoreSearch() && app.searchAndOpenMenu(POSTCODE));
            assertTrue("yuzu: " + CustomerSteps.basket(app), Basket_Steps.addYuzu(app));
            assertTrue("basket: " + app.state(), Basket_Steps.openBasket(app));

            // The label is built from the resource with the deal's name, matching what
            // BasketMissedDiscountVH shows.
            String missed = RuntimeEnvironment.getApplication().getString(R.string.basket_missed_discount_label, DEAL);
            RecyclerView rows = (RecyclerView) Basket_Steps.view(app, "rvBasketItems");
            rows.scrollToPosition(rows.getAdapter().getItemCount() - 1); // the deal's row follows the lines: scrolled to
            assertTrue("shown: " + app.texts(), app.waitFor("the missed deal", 30_000,
                    () -> missed.equals(Basket_Steps.textIn(app, "llBasketMissedDiscountVHRoot", "tvLabel"))));
            app.tap(Basket_Steps.view(app, "llBasketMissedDiscountVHRoot"));
            // The deal's page is reached once its title is found and the lemonade is its only
            // card.
            assertTrue("deal: " + app.texts(), app.waitFor("the deal's items", 30_000, () -> app.findText(DEAL) != null
                    && "[Yuzu lemonade]".equals(itemNames(app).toString())));
            app.show("deal");
            // A second lemonade makes two, which meets the deal.
            app.tap(card(app, "Yuzu lemonade").findViewById(Basket_Steps.id("btPlus")));

            assertTrue("met: " + CustomerSteps.basket(app), app.waitFor("two lemonades", 30_000, () -> Basket_Steps.quantity(app, Basket_Steps.YUZU) == 2));
            JsonObject priced = CustomerSteps.basket(app);
            JsonArray discounts = priced.getAsJsonArray("discounts");
            assertEquals(1, discounts.size());
            assertEquals(1.0, discounts.get(0).getAsJsonObject().get("discount_amount").getAsDouble(), 0.001); // £6.00 for £5
            // Once met, the deal leaves the missed list.
            assertEquals(0, priced.getAsJsonArray("missedDiscounts").size());
            assertEquals(6.6, priced.get("cost_total").getAsDouble(), 0.001); // £6.00 - £1.00 + £1.50 delivery + £0.10 bag

            // Back leaves the deal's page for the basket, which now lists the saving.
            app.activity().onBackPressed();
            assertTrue("shown: " + app.texts(), app.waitFor("the saving", 30_000,
                    () -> "- £1.00".equals(Basket_Steps.textIn(app, "recyclerViewDiscounts", "tvAmount"))));
            assertEquals(DEAL, Basket_Steps.textIn(app, "recyclerViewDiscounts", "tvName"));
            assertEquals("£6.60", Basket_Steps.textIn(app, "llBottomTotalCostContainer", "tvCost"));
            // The missed row is gone, not just hidden, so the lookup finds no view.
            assertNull(Basket_Steps.view(app, "llBasketMissedDiscountVHRoot"));
            app.show("deal met");
            assertNull(app.state(), app.error());
        }
    }
}
