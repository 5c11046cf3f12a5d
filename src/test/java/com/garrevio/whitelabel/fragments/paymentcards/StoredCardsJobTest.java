package com.garrevio.whitelabel.fragments.paymentcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.fragments.account.Account_Steps;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripePaymentMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** The member's stored payment cards, from the account tab: listed, then one removed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StoredCardsJobTest {

    @Test
    public void aSavedCardIsListedAndRemoved() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("account: " + app.state(), Account_Steps.signedInAccount(app, "HN1 1AA"));
            // a card saved as UpdateStripeCardFragment saves the payment method Stripe's SDK made (Stripe itself can't be reached here)
            UCUpdateStripePaymentMethod save = new UCUpdateStripePaymentMethod(Account_Steps.fromApp(UseCaseDependencies.class));
            UCUpdateStripePaymentMethod.Response saved = Account_Steps.run(app, save, UCUpdateStripePaymentMethod.createAddCardRequest(11, "pm_local_visa"));
            assertTrue(saved != null && saved.result.status);
            assertEquals(1, app.server.savedCards(Account_Steps.EMAIL, "stripe").size());

            assertTrue("cards: " + app.state(), Account_Steps.openButton(app, "Stored payment cards", "btnAddPaymentCard"));
            assertTrue("listed: " + app.state(), app.waitFor("the card", 30_000, () -> rows(app) == 1));
            app.show("cards");

            RecyclerView list = (RecyclerView) app.find("rvPaymentCards");
            assertTrue(list.getChildAt(0).performLongClick());
            assertTrue("actions: " + app.state(), app.waitFor("the actions", 10_000, () -> app.findText("Delete") != null));
            View delete = app.findText("Delete");
            ListView actions = (ListView) delete.getParent();
            actions.performItemClick(delete, actions.indexOfChild(delete), actions.getItemIdAtPosition(actions.indexOfChild(delete)));
            assertTrue("removed: " + app.state(), app.waitFor("the removal", 30_000, () ->
                    app.server.savedCards(Account_Steps.EMAIL, "stripe").size() == 0 && app.find("tvListEmptyHint") != null));
            app.show("removed");
            assertNull(app.state(), app.error());
        }
    }

    private static int rows(AppHarness app) {
        View list = app.find("rvPaymentCards");
        return list instanceof RecyclerView ? ((RecyclerView) list).getChildCount() : 0;
    }
}
