/*
 * Runs customer journeys in Robolectric through AppHarness, from launch to the basket of the one
 * store found by postcode search, filling it through the Basket_Steps and CustomerSteps helpers.
 * Each step is checked two ways: in the JSON basket the server priced, read through
 * CustomerSteps.basket, and in the texts the basket screen shows. Both update after the server
 * answers, so they are polled with waitFor up to a time limit. Vertical positions from
 * AppHarness.top check the screen's reading order. Every test runs inside a try-with-resources
 * harness and ends by asserting that no error was recorded.
 */
package com.garrevio.whitelabel.fragments.basket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.fragments.account.Account_Steps;
import com.garrevio.whitelabel.fragments.menu.Menu_Steps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Basket jobs from the launch, at the seed's Quayside store found for HN1 1AA: delivery or collection, a complex item
 * with its size and option and then its line edited (or a line removed), the surcharges and totals, coupons, and
 * loyalty points. The store search offers one "Place your order" button for this business (no separate delivery and
 * collection buttons: startScreenAppContinueButton is not "separate_options"), so the order method is chosen in the
 * basket.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class BasketJobsTest {

    /**
     * Every test searches this postcode to reach the same store, id 11, whose charges the expected
     * totals below are built from.
     */
    private static final String POSTCODE = "HN1 1AA";

    /**
     * Reads a string resource from the app, so assertions follow the app's own labels rather than
     * copies of them.
     */
    private static String string(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void theBasketSwitchesBetweenDeliveryAndCollection() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("menu: " + app.state(), app.toStoreSearch() && app.searchAndOpenMenu(POSTCODE));
            assertTrue("gyoza: " + CustomerSteps.basket(app), Basket_Steps.addGyoza(app, 1));
            assertTrue("basket: " + app.state(), Basket_Steps.openBasket(app));
            // A new basket starts on delivery, so the later switch to collection is a real change.
            assertEquals("delivery", Basket_Steps.method(app));
            // a basket without a subscription shows nothing of one
            assertTrue("subscription header: " + app.texts(), !app.findInPage("btnSubscriptionDiscardChanges").isShown()
                    && !app.findInPage("tvSubscriptionHeaderLabel").isShown());

            // The buttons are checked against their resource labels before they are tapped.
            assertEquals(string(R.string.label_collection), Basket_Steps.textOf(app, "buttonCollection"));
            assertEquals(string(R.string.label_delivery), Basket_Steps.textOf(app, "buttonDelivery"));
            app.tap(Basket_Steps.view(app, "buttonCollection"));
            // The method changes in the server's basket after the tap, so it is polled for up to
            // 30 seconds.
            assertTrue("collection: " + CustomerSteps.basket(app), app.waitFor("collection", 30_000, () -> "collection".equals(Basket_Steps.method(app))));
            // Switching the method keeps the basket at store 11.
            assertEquals(11, CustomerSteps.basket(app).get("store_id").getAsInt());
            // £5.60 is one £5.50 gyoza plus the £0.10 bag charge.
            assertEquals(5.6, CustomerSteps.basket(app).get("cost_total").getAsDouble(), 0.001); // no delivery charge
            assertTrue("shown: " + app.texts(), app.waitFor("the collection total", 30_000,
                    () -> "£5.60".equals(Basket_Steps.textIn(app, "llBottomTotalCostContainer", "tvCost"))));

            app.tap(Basket_Steps.view(app, "buttonDelivery"));
            assertTrue("delivery: " + CustomerSteps.basket(app), app.waitFor("delivery", 30_000, () -> "delivery".equals(Basket_Steps.method(app))));
            // £7.10 is the £5.60 collection total plus the £1.50 delivery charge, so switching
            // back restores the charge.
            assertTrue("shown: " + app.texts(), app.waitFor("the delivery total", 30_000,
                    () -> "£7.10".equals(Basket_Steps.textIn(app, "llBottomTotalCostContainer", "tvCost"))));
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void aComplexItemGoesInWithItsSizeAndOptionThenItsLineIsEdited() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("menu: " + app.state(), app.toStoreSearch() && app.searchAndOpenMenu(POSTCODE));
            // Ramen is opened after Noodles, as it is reached through that category.
            assertTrue(app.openCategory("Noodles"));
            assertTrue(app.openCategory("Ramen"));
            // Dialogs are closed first so none lies over the row whose plus is tapped.
            CustomerSteps.closeDialogs(app);
            app.tap(CustomerSteps.inRowOf(app, "Brisket ramen", "btPlus"));
            // The result is kept and asserted only after show, so show still runs when the item
            // failed to open.
            boolean open = app.waitFor("the item", 30_000, () -> app.findInPage("cbAddToOrder").isShown());
            app.show("brisket ramen");
            assertTrue("item: " + app.state(), open);
            // what the item is and costs shows first, above the control that adds it
            TextView name = (TextView) app.find("tvItemName"), price = (TextView) app.find("tvPrice");
            assertTrue("name and price: " + app.texts(), name != null && price != null);
            assertEquals("Brisket ramen", name.getText().toString());
            assertEquals("£11.50", price.getText().toString());
            assertTrue("Add below the price", AppHarness.top(price) < AppHarness.top(app.findInPage("cbAddToOrder")));

            // The pickers' confirm button is found by this resource text, which the size, extras
            // and heat pickers share.
            String ok = RuntimeEnvironment.getApplication().getString(R.string.complex_item_option_picker_ok);
            app.tap(Basket_Steps.view(app, "llSizePicker"));
            // A second window means the picker has opened over the item's page.
            app.waitFor("the sizes", 10_000, () -> app.windows().size() > 1);
            app.show("sizes");
            // The choice is matched by the start of its row's text.
            app.tap(Basket_Steps.startingWith(app, "Large"));
            app.tap(app.findText(ok));
            app.settle(500);
            // an option with nothing picked yet says what to pick
            View extras = Basket_Steps.rowAfter(app, "rvOptions", "Extras");
            assertEquals("Pick your extras", String.valueOf(((TextView) extras.findViewById(Basket_Steps.id("tvNamePrice"))).getHint()));
            app.tap(extras);
            app.waitFor("the extras", 10_000, () -> app.windows().size() > 1);
            app.show("extras");
            app.tap(Basket_Steps.startingWith(app, "Soft egg"));
            app.tap(app.findText(ok));
            app.settle(500);
            app.show("chosen");
            assertTrue("the extra and its price: " + app.texts(), app.texts().contains("Soft egg + £1.00"));
            assertEquals("£14.50", ((TextView) Basket_Steps.view(app, "tvPrice")).getText().toString()); // large £13.50 + soft egg £1.00
            // the heat looked at and left as it is (OK with nothing picked) keeps its own value
            app.tap(Basket_Steps.rowAfter(app, "rvOptions", "Heat"));
            app.waitFor("the heat", 10_000, () -> app.windows().size() > 1);
            app.tap(app.findText(ok));
            app.settle(500);
            app.show("heat kept");
            assertEquals("Mild", ((TextView) Basket_Steps.rowAfter(app, "rvOptions", "Heat").findViewById(Basket_Steps.id("tvNamePrice"))).getText().toString());
            app.tap(Basket_Steps.view(app, "cbAddToOrder"));
            // Item 101's quantity reaching 1 means the server now holds the ramen's line.
            assertTrue("added: " + CustomerSteps.basket(app), app.waitFor("the line", 30_000, () -> Basket_Steps.quantity(app, 101) == 1));
            JsonObject line = Basket_Steps.lines(app).get(0);
            // Size 2 is the Large picked above, and unitPrice already includes the size and the
            // extra.
            assertEquals(2, line.get("sizeId").getAsInt());
            assertEquals(14.5, line.get("unitPrice").getAsDouble(), 0.001);
            assertEquals("{\"10\":[1001],\"11\":[1101]}", line.get("optionValues").toString()); // soft egg, and mild by default

            assertTrue("basket: " + app.state(), Basket_Steps.openBasket(app));
            assertEquals("£14.50", Basket_Steps.textIn(app, "rvBasketItems", "tvCost"));
            assertTrue(Basket_Steps.textIn(app, "rvBasketItems", "tvOptionsDescription"), Basket_Steps.textIn(app, "rvBasketItems", "tvOptionsDescription").contains("Soft egg"));
            // Tapping the line's name opens the item screen for that line, so saving later edits
            // it instead of adding a new one.
            app.tap(Basket_Steps.view(app, "rvBasketItems").findViewById(Basket_Steps.id("tvName")));
            assertTrue("edit: " + app.state(), app.waitFor("the line's item", 30_000, () -> Basket_Steps.shown(app, "cbAddToOrder")));
            app.show("edit");
            app.tap(Basket_Steps.rowAfter(app, "rvOptions", "Heat"));
            app.waitFor("the heat", 10_000, () -> app.windows().size() > 1);
            app.tap(Basket_Steps.startingWith(app, "Hot"));
            app.tap(app.findText(ok));
            app.settle(500);
            // The quantity is raised in the same edit as the heat change, so one save checks both.
            app.tap(Basket_Steps.view(app, "btnQuantityPlusDefault"));
            app.tap(Basket_Steps.view(app, "cbAddToOrder"));
            // Quantity 2 on item 101, with one line, shows the edit replaced the line rather than
            // adding another.
            assertTrue("edited: " + CustomerSteps.basket(app), app.waitFor("the line", 30_000, () -> Basket_Steps.quantity(app, 101) == 2));
            JsonObject edited = Basket_Steps.lines(app).get(0);
            // The line keeps its id, so it was updated in place.
            assertEquals(line.get("id").getAsInt(), edited.get("id").getAsInt());
            assertEquals("{\"10\":[1001],\"11\":[1102]}", edited.get("optionValues").toString()); // soft egg kept, hot for mild
            // £29.00 is 2 × £14.50: swapping mild for hot costs nothing.
            assertEquals(29.0, edited.get("pricePaid").getAsDouble(), 0.001);
            assertTrue("basket: " + app.state(), Basket_Steps.openBasket(app));
            // The basket is reopened after saving, so its shown cost comes from the edited line.
            assertTrue("shown: " + app.texts(), app.waitFor("the line's price", 30_000,
                    () -> "£29.00".equals(Basket_Steps.textIn(app, "rvBasketItems", "tvCost"))));
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void removingALineOnItsItemScreenEmptiesTheBasket() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("menu: " + app.state(), app.toStoreSearch() && app.searchAndOpenMenu(POSTCODE));
            assertTrue("gyoza: " + CustomerSteps.basket(app), Basket_Steps.addGyoza(app, 1));
            assertTrue("basket: " + app.state(), Basket_Steps.openBasket(app));
            // Tapping the line's name opens its item screen, which for an existing line offers the
            // remove button.
            app.tap(Basket_Steps.view(app, "rvBasketItems").findViewById(Basket_Steps.id("tvName")));
            assertTrue("edit: " + app.state(), app.waitFor("the line's item", 30_000, () -> Basket_Steps.shown(app, "btnRemoveItem")));
            assertEquals(string(R.string.complex_item_fragment_remove_item), Basket_Steps.textOf(app, "btnRemoveItem"));
            app.tap(Basket_Steps.view(app, "btnRemoveItem"));
            // The server's basket empties first; then the screen swaps the list for its empty
            // view.
            assertTrue("removed: " + CustomerSteps.basket(app), app.waitFor("the line removed", 30_000, () -> Basket_Steps.lines(app).isEmpty()));
            assertTrue("empty: " + app.texts(), app.waitFor("the empty basket", 30_000, () -> Basket_Steps.view(app, "flBasketEmpty").isShown()
                    && !Basket_Steps.view(app, "rvBasketItems").isShown()));
            app.show("empty");
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void theBasketShowsTheSurchargesAndTotalTheServerPricedAndDropsARemovableOne() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("menu: " + app.state(), app.toStoreSearch() && app.searchAndOpenMenu(POSTCODE));
            assertTrue("gyoza: " + CustomerSteps.basket(app), Basket_Steps.addGyoza(app, 2));
            assertTrue("basket: " + app.state(), Basket_Steps.openBasket(app));

            JsonObject priced = CustomerSteps.basket(app);
            // 2 x £5.50, the Old town zone's £1.50 delivery and the Quayside store's £0.10 bag charge (seed.json)
            assertEquals(12.6, priced.get("cost_total").getAsDouble(), 0.001);
            assertEquals("Bag charge", Basket_Steps.textIn(app, "recyclerViewSurcharges", "tvSurchargeName"));
            assertEquals("£0.10", Basket_Steps.textIn(app, "recyclerViewSurcharges", "tvSurchargeCost"));
            assertEquals("£12.60", Basket_Steps.textIn(app, "llBottomTotalCostContainer", "tvCost"));
            // the basket reads its lines (each name before its price), then the charges, the total, and checkout last
            View lines = app.findInPage("rvBasketItems");
            // Tops of the first line's name and cost, the surcharges, the total and checkout,
            // which must rise strictly in that order.
            int[] tops = {AppHarness.top(lines.findViewById(Basket_Steps.id("tvName"))), AppHarness.top(lines.findViewById(Basket_Steps.id("tvCost"))),
                    AppHarness.top(app.findInPage("recyclerViewSurcharges")), AppHarness.top(app.findInPage("llBottomTotalCostContainer")),
                    AppHarness.top(app.findInPage("cbCheckout"))};
            assertTrue("order " + java.util.Arrays.toString(tops), tops[0] < tops[1] && tops[1] < tops[2] && tops[2] < tops[3] && tops[3] < tops[4]);

            // The surcharge's checkbox is labelled as a keep control, and tapping it drops the
            // charge.
            CheckBox keep = (CheckBox) Basket_Steps.view(app, "recyclerViewSurcharges").findViewById(Basket_Steps.id("cbSurcharge"));
            assertEquals(string(R.string.basket_surcharge_viewholder_keep), keep.getText().toString());
            app.tap(keep);
            // £12.50 is the £12.60 total less the £0.10 bag charge.
            assertTrue("removed: " + CustomerSteps.basket(app), app.waitFor("the surcharge removed", 30_000,
                    () -> CustomerSteps.basket(app).get("cost_total").getAsDouble() == 12.5));
            assertTrue("shown: " + app.texts(), app.waitFor("the new total", 30_000,
                    () -> "£12.50".equals(Basket_Steps.textIn(app, "llBottomTotalCostContainer", "tvCost"))));
            // Once dropped, the surcharge's cost cell shows the removed label instead of an
            // amount.
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.surcharge_removed),
                    Basket_Steps.textIn(app, "recyclerViewSurcharges", "tvSurchargeCost"));
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void couponsTheServerRefusesShowItsReasonAndOneItTakesShowsItsDiscountUntilRemoved() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("menu: " + app.state(), app.toStoreSearch() && app.searchAndOpenMenu(POSTCODE));
            assertTrue("gyoza: " + CustomerSteps.basket(app), Basket_Steps.addGyoza(app, 2));
            assertTrue("basket: " + app.state(), Basket_Steps.openBasket(app));

            // the voucher's field comes before the control that applies it
            assertTrue("voucher", AppHarness.top(app.findInPage("etVoucher")) < AppHarness.top(app.findInPage("btnApplyVoucher")));
            // An unknown code is refused with the not-recognised title; the dialogs are closed
            // before the next attempt so they do not cover the field.
            Basket_Steps.applyCoupon(app, "NOSUCHCODE");
            String unknown = RuntimeEnvironment.getApplication().getString(R.string.basket_coupon_code_not_recognised_title);
            assertTrue("unknown: " + app.texts(), app.waitFor("the refusal", 30_000, () -> app.texts().contains(unknown)));
            app.closeDialogs();
            // seed.json: WELCOME10 needs a £15 spend; the basket holds £11
            Basket_Steps.applyCoupon(app, "welcome10");
            // The body is formatted with the minimum spend, so the expected text matches the shown
            // one exactly.
            String minSpend = RuntimeEnvironment.getApplication().getString(R.string.basket_coupon_min_spend_not_met_body, "£15.00");
            assertTrue("min spend: " + app.texts(), app.waitFor("the refusal", 30_000, () -> app.texts().contains(minSpend)));
            app.closeDialogs();
            // After both refusals the basket holds no coupon, whether as JSON null or as no key at
            // all.
            assertTrue(CustomerSteps.basket(app).get("coupon") == null || CustomerSteps.basket(app).get("coupon").isJsonNull());

            // Entered in lower case; the code comes back as FIRSTBOWL.
            Basket_Steps.applyCoupon(app, "firstbowl");
            assertTrue("coupon: " + CustomerSteps.basket(app), app.waitFor("the coupon", 30_000, () -> {
                JsonObject b = CustomerSteps.basket(app);
                return b.get("coupon") != null && b.get("coupon").isJsonObject();
            }));
            JsonObject coupon = CustomerSteps.basket(app).getAsJsonObject("coupon");
            assertEquals("FIRSTBOWL", coupon.get("code").getAsString());
            assertEquals(4.0, coupon.get("deductCost").getAsDouble(), 0.001);
            assertEquals(8.6, CustomerSteps.basket(app).get("cost_total").getAsDouble(), 0.001); // £11 + £1.50 + £0.10 - £4
            assertTrue("shown: " + app.texts(), app.waitFor("the discount", 30_000,
                    () -> "-£4.00".equals(Basket_Steps.textIn(app, "llCouponLayout", "tvCouponDeductCost"))));
            assertEquals("£8.60", Basket_Steps.textIn(app, "llBottomTotalCostContainer", "tvCost"));

            // Removing the coupon brings the total back to £12.60, its value before the £4
            // discount.
            app.tap(Basket_Steps.view(app, "btnRemoveCoupon"));
            assertTrue("removed: " + CustomerSteps.basket(app), app.waitFor("the coupon removed", 30_000,
                    () -> CustomerSteps.basket(app).get("coupon") == null || CustomerSteps.basket(app).get("coupon").isJsonNull()));
            assertTrue("shown: " + app.texts(), app.waitFor("the full total", 30_000,
                    () -> "£12.60".equals(Basket_Steps.textIn(app, "llBottomTotalCostContainer", "tvCost"))));
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void aSignedInMemberRedeemsPointsInTheBasketAndTakesThemBack() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            // Signs in and finds the store by postcode; the first tab is then opened before the
            // gyoza are added.
            assertTrue("account: " + app.state(), Account_Steps.signedInAccount(app, POSTCODE));
            CustomerSteps.openTab(app, 0);
            app.settle(500);
            assertTrue("gyoza: " + CustomerSteps.basket(app), Basket_Steps.addGyoza(app, 2));
            assertTrue("basket: " + app.state(), Basket_Steps.openBasket(app));

            // The options can be missing at first, hence the null check before isShown.
            assertTrue("options: " + app.texts(), app.waitFor("the points options", 30_000, () -> {
                View b = Basket_Steps.view(app, "btnOption1");
                return b != null && b.isShown();
            }));
            // alex's 850 points (seed.json) offered as a third, two thirds and all of them, each at £0.01 a point
            assertEquals("Redeem 283 (-£2.83)", Basket_Steps.textOf(app, "btnOption1"));
            // Each fraction of 850 is rounded down: 850/3 is 283.3, giving 283, and 1700/3 is
            // 566.7, giving 566.
            assertEquals("Redeem 566 (-£5.66)", Basket_Steps.textOf(app, "btnOption2"));
            assertEquals("Redeem 850 (-£8.50)", Basket_Steps.textOf(app, "btnOption3"));
            app.tap(Basket_Steps.view(app, "btnOption1"));
            assertTrue("redeemed: " + CustomerSteps.basket(app), app.waitFor("the points", 30_000,
                    () -> CustomerSteps.basket(app).getAsJsonObject("loyaltyPoints").get("loyaltyPoints").getAsInt() == 283));
            assertEquals(2.83, CustomerSteps.basket(app).getAsJsonObject("loyaltyPoints").get("deductCost").getAsDouble(), 0.001);
            assertEquals(9.77, CustomerSteps.basket(app).get("cost_total").getAsDouble(), 0.001); // £12.60 less £2.83
            // The loyalty deduction is written with a space after the minus, unlike the coupon's
            // -£4.00.
            assertTrue("shown: " + app.texts(), app.waitFor("the deduction", 30_000,
                    () -> "- £2.83".equals(Basket_Steps.textIn(app, "llLoyaltyDeduction", "tvLoyaltyDeductionCost"))));
            assertEquals("£9.77", Basket_Steps.textIn(app, "llBottomTotalCostContainer", "tvCost"));

            // Taking the points back sets the redeemed count to 0 and restores the £12.60 total.
            app.tap(Basket_Steps.view(app, "btnRemoveLoyalty"));
            assertTrue("given back: " + CustomerSteps.basket(app), app.waitFor("the points given back", 30_000,
                    () -> CustomerSteps.basket(app).getAsJsonObject("loyaltyPoints").get("loyaltyPoints").getAsInt() == 0));
            assertTrue("shown: " + app.texts(), app.waitFor("the full total", 30_000,
                    () -> "£12.60".equals(Basket_Steps.textIn(app, "llBottomTotalCostContainer", "tvCost"))));
            assertNull(app.state(), app.error());
        }
    }
}
