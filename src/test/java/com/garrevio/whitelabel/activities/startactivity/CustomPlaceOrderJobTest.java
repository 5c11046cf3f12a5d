package com.garrevio.whitelabel.activities.startactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.fragments.storepicker.StorePicker_Steps;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Jobs 6-7: ordering to a custom place. The seed's business 272 starts on the order-method choice
 * (interface_type order_method); "order to your Bench" offers the store that takes orders to its benches, whose menu
 * then holds only the bench category; in the basket the customer picks a bench and a seat of it from the server's
 * lists, and a cash order carries both.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CustomPlaceOrderJobTest {

    private static final String QUAYSIDE = "Harbour Noodle Bar Quayside";

    @Test
    public void aGuestOrdersToABenchAndSeatChosenFromTheOrderMethods() throws Exception {
        try (AppHarness app = AppHarness.start(272)) {
            assertTrue("order methods: " + app.state(), app.toStartScreen("llOrderTypesContainer"));
            String toBench = app.activity().getString(R.string.startup_order_to_your_table, "Bench");
            assertTrue("bench order: " + app.texts(), app.waitFor("the order methods", 30_000, () -> app.findText(toBench) != null));
            app.show("order methods");
            app.tap(app.findText(toBench));
            assertTrue("store picker: " + app.texts(), app.waitFor("the bench stores", 30_000, () -> StorePicker_Steps.textStarting(app, QUAYSIDE) != null));
            app.show("bench stores");
            app.tap(app.findText(StorePicker_Steps.textStarting(app, QUAYSIDE)));
            assertTrue("menu: " + app.state(), app.waitFor("the bench menu", 60_000,
                    () -> app.screenName().equals("MainActivity") && app.findText("Bench bites") != null));
            app.settle(500);
            app.closeDialogs();
            List<String> menu = app.show("bench menu");
            assertFalse(menu.toString(), menu.contains("Noodles"));

            assertTrue(app.openCategory("Bench bites"));
            CustomerSteps.closeDialogs(app);
            app.tap(CustomerSteps.inRowOf(app, "Bento box", "btPlus"));
            assertTrue("basket: " + app.state(), app.waitFor("the bento in the basket", 30_000,
                    () -> CustomerSteps.basket(app).getAsJsonArray("lines").size() == 1));
            app.settle(500);
            CustomerSteps.openTab(app, 1);
            app.settle(500);
            assertTrue("benches: " + app.texts(), choose(app, "flTableSelector", "North bench"));
            assertTrue("seats: " + app.texts(), choose(app, "flSubCustomPlace", "Left seat"));
            assertEquals("North bench", ((TextView) reveal(app, "tvTableName")).getText().toString());
            assertEquals("Left seat", ((TextView) reveal(app, "tvSubCustomPlaceName")).getText().toString());

            app.tap(reveal(app, "cbCheckout"));
            assertTrue("guest checkout: " + app.texts(), app.waitFor("the checkout sign-in", 30_000, () -> app.find("btnContinueAsGuest") != null));
            app.tap(app.find("btnContinueAsGuest"));
            assertTrue("contact details: " + app.texts(), app.waitFor("the contact details", 30_000, () -> app.find("cbContinue") != null));
            app.settle(500);
            String[][] fields = {{"etFirstName", "Robin"}, {"etLastName", "Guest"}, {"etEmailCheckoutUserDetails", "robin@example.com"},
                    {"etTelephone", "07000 000123"}};
            for (String[] f : fields) app.type(reveal(app, f[0]), f[1]);
            app.tap(reveal(app, "cbTermsAndConditions"));
            app.tap(reveal(app, "cbContinue"));
            assertTrue("payment: " + app.texts(), app.waitFor("the payment choice", 30_000, () -> reveal(app, "bPayCash") != null));
            app.show("payment");
            app.tap(reveal(app, "bPayCash"));
            assertTrue("cash confirmation: " + app.texts(), app.waitFor("the confirmation", 10_000, () -> app.find("md_buttonDefaultPositive") != null));
            app.tap(app.find("md_buttonDefaultPositive"));
            assertTrue("order complete: " + app.state() + " " + app.texts(),
                    app.waitFor("the order complete", 30_000, () -> app.find("tvThanksForOrderHeader") != null));
            app.show("order complete");

            List<JsonObject> orders = app.server.orders(11);
            assertEquals(orders.toString(), 1, orders.size());
            JsonObject order = orders.get(0);
            assertTrue(order.get("placed").getAsBoolean());
            assertTrue(order.getAsJsonObject("delivery").get("isTableOrderToCustomplace").getAsBoolean());
            assertEquals("North bench", order.getAsJsonObject("delivery").get("customName").getAsString());
            assertEquals("Left seat", order.get("customPlaceSub").getAsString());
            assertNull(app.state(), app.error());
        }
    }

    /** Taps the basket's place selector, then the place in the server's list the app shows, then OK; true when picked. */
    private static boolean choose(AppHarness app, String selector, String place) {
        app.tap(reveal(app, selector));
        if (!app.waitFor(place, 20_000, () -> app.findText(place) != null && app.find("md_buttonDefaultPositive") != null)) return false;
        app.show(place);
        app.tap(app.findText(place));
        app.tap(app.find("md_buttonDefaultPositive"));
        app.settle(500);
        return true;
    }

    /**
     * The shown view with this id name on the screen or a window over it, scrolled into sight as a user scrolls to it
     * (the basket's and the checkout's columns are longer than the screen), or null. The basket's stand-in layout
     * keeps its place selectors as empty frames beside their labels, so they are found when shown, whatever their size.
     */
    private static View reveal(AppHarness app, String idName) {
        int id = app.activity().getResources().getIdentifier(idName, "id", app.activity().getPackageName());
        List<View> windows = app.windows();
        View v = null;
        for (int i = windows.size() - 1; i >= 0 && (v == null || !v.isShown()); i--) v = windows.get(i).findViewById(id);
        if (v == null || !v.isShown()) return null;
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        app.settle(200);
        return v;
    }
}
