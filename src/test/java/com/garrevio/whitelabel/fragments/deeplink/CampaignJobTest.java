package com.garrevio.whitelabel.fragments.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.activities.startactivity.StartActivity;
import com.garrevio.whitelabel.fcm.MyFirebaseMessagingService;
import com.garrevio.whitelabel.fragments.menu.Menu_Steps;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Job 40: campaigns. The store search for a postcode inside the seed's campaign area shows the campaign's offer
 * before any store is chosen; adding it puts the campaign's item (Pork gyoza) into the basket of the store that
 * serves the place, and the app goes on to that store's basket. The same campaign sent as a push message over the
 * menu adds the item to the chosen store's basket and turns to the basket tab; a second campaign's push opens its
 * item on the menu. Sent before any store search, the push asks for a store first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CampaignJobTest {

    @Test
    public void locationPopUpOfferAddsItsItemBeforeAStoreIsChosen() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            campaignPopUpOfTheSearch(app);

            app.tap(app.find("btnAction"));
            assertTrue("basket: " + app.state(), app.waitFor("the basket", 60_000,
                    () -> "MainActivity".equals(app.screenName()) && app.findText("Pork gyoza (5)") != null));
            app.show("basket");
            JsonObject basket = CustomerSteps.basket(app);
            assertEquals(11, basket.get("store_id").getAsInt());
            JsonArray lines = basket.getAsJsonArray("lines");
            assertEquals(basket.toString(), 1, lines.size());
            assertEquals(201, lines.get(0).getAsJsonObject().get("itemId").getAsInt());
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void turningTheDeviceUnderTheCampaignPopUpAsksShowAgainOnTheNewScreen() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            campaignPopUpOfTheSearch(app);
            // turning the device makes the screen anew; the pop-up stays over the new screen
            Activity before = app.activity();
            before.recreate();
            assertTrue("pop-up after turning: " + app.state(), app.waitFor("the pop-up again", 15_000,
                    () -> app.activity() != before && app.findText("Free gyoza with your ramen today") != null));
            // putting it off asks "show again" on the screen the user sees (findText looks at its windows only)
            app.tap(app.find("btnCancel"));
            assertTrue("show again? " + app.state(), app.waitFor("the question", 10_000, () -> app.findText("Show again") != null));
            app.tap(app.findText("Show again"));
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void theCampaignPopUpRestoredAfterTheProcessEndedClosesItself() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            campaignPopUpOfTheSearch(app);
            // the process ends in the background; the screen is made anew from what it saved, the pop-up without its campaign
            Bundle saved = new Bundle();
            InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(app.activity(), saved);
            ActivityController<StartActivity> again = Robolectric.buildActivity(StartActivity.class, app.activity().getIntent()).setup(saved);
            shadowOf(Looper.getMainLooper()).idle();
            assertNull(again.get().getSupportFragmentManager().findFragmentByTag("DeepLinkDialog"));
            again.pause().stop().destroy();
        }
    }

    @Test
    public void aCampaignPushBeforeAnyStoreSearchAsksForAStoreFirst() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("store search: " + app.state(), app.toStoreSearch());
            push(app, "1", "add", "Free gyoza with your ramen today");
            app.tap(app.find("btnAction"));
            // no store, no place searched yet: the server names the conflict, and the user goes on without a store
            String conflict = app.activity().getString(R.string.deep_linking_basket_conflict_title);
            assertTrue("conflict: " + app.state(), app.waitFor("the conflict", 30_000, () -> app.findText(conflict) != null));
            app.show("conflict");
            app.tap(app.findText(app.activity().getString(R.string.txt_continue)));
            app.settle(1000);
            assertTrue("store search: " + app.state(), app.waitFor("the store search", 30_000,
                    () -> "StartActivity".equals(app.screenName()) && app.find("etPostcode") != null));
            assertEquals(0, CustomerSteps.basket(app).getAsJsonArray("lines").size());
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void campaignPushesOverTheMenuAddAnItemToTheBasketOrShowOne() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("store search: " + app.state(), app.toStoreSearch());
            CustomerSteps.searchPostcode(app, "HN1 1AA");
            // the pop-up is put off for now ("show again"), not dismissed for good
            app.tap(app.find("btnCancel"));
            assertTrue("show again? " + app.state(), app.waitFor("the question", 10_000, () -> app.findText("Show again") != null));
            app.tap(app.findText("Show again"));
            app.tap(app.find("cbProceedToMenu"));
            assertTrue("menu: " + app.state(), app.waitFor("the menu", 60_000, () -> "MainActivity".equals(app.screenName()) && app.findText("Noodles") != null));
            app.settle(500);
            app.closeDialogs();

            push(app, "1", "add", "Free gyoza with your ramen today");

            app.tap(app.find("btnAction"));
            ViewPager pager = (ViewPager) app.find("viewpager");
            assertTrue("basket tab: " + app.state(), app.waitFor("the basket tab", 30_000,
                    () -> pager.getCurrentItem() == 1 && CustomerSteps.basket(app).getAsJsonArray("lines").size() > 0));
            JsonArray lines = CustomerSteps.basket(app).getAsJsonArray("lines");
            assertEquals(1, lines.size());
            assertEquals(201, lines.get(0).getAsJsonObject().get("itemId").getAsInt());
            assertEquals(11, CustomerSteps.basket(app).get("store_id").getAsInt());

            // the second campaign shows its item (Brisket ramen, in Noodles > Ramen) on the menu tab
            push(app, "2", "view", "Our brisket ramen is back");
            app.tap(app.find("btnAction"));
            assertTrue("menu tab: " + app.state(), app.waitFor("the item on the menu", 30_000,
                    () -> pager.getCurrentItem() == 0 && app.findText("Brisket ramen") != null));
            app.show("campaign item");
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void aCampaignShowingAnItemOfACategoryNotYetOpenedKeepsTheWayBackUpTheMenu() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("menu: " + app.state(), app.toStoreSearch() && app.searchAndOpenMenu("HN2 4CC"));
            push(app, "2", "view", "Our brisket ramen is back");
            app.tap(app.find("btnAction"));
            assertTrue("item: " + app.state(), app.waitFor("the item", 30_000, () -> app.findInPage("cbAddToOrder").isShown()));
            app.show("campaign item");
            // Noodles > Ramen > Brisket ramen: back goes up the menu one level at a time
            assertTrue("ramen: " + app.texts(), Menu_Steps.backTo(app, "Ramen"));
            assertTrue("noodles: " + app.texts(), Menu_Steps.backTo(app, "Noodles"));
            assertNull(app.state(), app.error());
        }
    }

    /** The store search for a postcode inside the campaign's area, which shows the campaign's pop-up. */
    private static void campaignPopUpOfTheSearch(AppHarness app) {
        assertTrue("store search: " + app.state(), app.toStoreSearch());
        CustomerSteps.searchPostcode(app, "HN1 1AA");
        assertTrue("campaign pop-up: " + app.state(), app.waitFor("the campaign", 30_000,
                () -> app.findText("Free gyoza with your ramen today") != null && app.find("btnAction") != null));
    }

    /** The backend's push message of a campaign, as Firebase hands it to the app; waits for its pop-up. */
    private static void push(AppHarness app, String campaignId, String action, String text) {
        Bundle data = new Bundle();
        data.putString("text", text);
        data.putString("deepLink_campaign_id", campaignId);
        data.putString("deepLink_action", action);
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        assertTrue("campaign: " + app.state(), app.waitFor("the campaign", 30_000,
                () -> app.findText(text) != null && app.find("btnAction") != null));
        app.show("campaign push " + campaignId);
    }
}
