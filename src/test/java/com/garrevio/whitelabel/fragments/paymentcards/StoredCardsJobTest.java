/*
 * Saves cards through the app's own use cases, then checks what the account's Stored payment cards
 * screen lists for each store. A Stripe card saved for one store is listed, removed through its
 * long-press actions, and confirmed gone on both the server and the screen. A Realex card saved
 * for the other store is then listed with its expiry. The private helpers switch the screen's
 * store and count the rows the card list shows.
 */
package com.garrevio.whitelabel.fragments.paymentcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.fragments.account.Account_Steps;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.realex.UCRealexAddCard;
import com.garrevio.whitelabel.logic.usecases.stripe.UCUpdateStripePaymentMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The member's stored payment cards, from the account tab: the card list of a store picked (each store's gateway
 * keeps its own cards), a Stripe card listed, then removed, and a Realex card listed with its expiry.
 */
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
            // The response must be non-null and report a true status, and the server must then
            // hold exactly one Stripe card for the member.
            assertTrue(saved != null && saved.result.status);
            assertEquals(1, app.server.savedCards(Account_Steps.EMAIL, "stripe").size());

            assertTrue("cards: " + app.state(), Account_Steps.openButton(app, "Stored payment cards", "btnAddPaymentCard"));
            pickStore(app, "Harbour Noodle Bar Quayside");
            assertTrue("listed: " + app.state(), app.waitFor("the card", 30_000, () -> rows(app) == 1));
            app.show("cards");

            RecyclerView list = (RecyclerView) app.find("rvPaymentCards");
            // The long press on the first row opens the card's actions; performLongClick returns
            // true only when a listener handled it.
            assertTrue(list.getChildAt(0).performLongClick());
            assertTrue("actions: " + app.state(), app.waitFor("the actions", 10_000, () -> app.findText("Delete") != null));
            View delete = app.findText("Delete");
            ListView actions = (ListView) delete.getParent();
            // The child's index serves as the adapter position, which holds only while the actions
            // list starts at position 0, as an unscrolled short list does.
            actions.performItemClick(delete, actions.indexOfChild(delete), actions.getItemIdAtPosition(actions.indexOfChild(delete)));
            // Removal must show on both sides in the same poll: no Stripe cards left on the
            // server, and the empty hint on screen.
            assertTrue("removed: " + app.state(), app.waitFor("the removal", 30_000, () ->
                    app.server.savedCards(Account_Steps.EMAIL, "stripe").size() == 0 && app.find("tvListEmptyHint") != null));
            app.show("removed");
            assertTrue("the empty list says so: " + app.texts(), app.texts().contains(app.activity().getString(R.string.stored_payment_cards_fragment_no_cards)));

            // a card saved with the Hilltop store's Realex account (as UpdateRealexCardFragment saves it) shows its expiry
            UCRealexAddCard realex = new UCRealexAddCard(Account_Steps.fromApp(UseCaseDependencies.class));
            UCRealexAddCard.Response added = Account_Steps.run(app, realex,
                    UCRealexAddCard.createRequest(12, "4242 4242 4242 4242", "Alex Morgan", "12", "30", "1 Quay Street", "HN1 1AA", "GB"));
            assertTrue(added != null && added.result.status);
            pickStore(app, "Harbour Noodle Bar Hilltop");
            // The expected text is built from the same month and year passed to the request, so
            // the row must format them through this string resource.
            String expiry = app.activity().getString(R.string.stored_payment_cards_fragment_card_vh_expiry_date, "12", "30");
            assertTrue("Realex card: " + app.state(), app.waitFor("the Realex card", 30_000, () -> rows(app) == 1 && app.findText(expiry) != null));
            app.show("Realex card");
            assertNull(app.state(), app.error());
        }
    }

    /** Picks the card list of this store in the screen's store picker. */
    private static void pickStore(AppHarness app, String store) {
        app.tap(app.find("etStorePicker"));
        // The picker opens as a dialog. The store's name must be visible in it for the tap to
        // land, and the positive button confirms the choice.
        assertTrue("store picker: " + app.state(), app.waitFor("the store picker", 10_000, () -> app.find("md_buttonDefaultPositive") != null));
        app.tap(app.findText(store));
        app.tap(app.find("md_buttonDefaultPositive"));
    }

    /**
     * Counts the RecyclerView's attached child views, not its adapter's items. It reads 0 when the
     * list is absent or of another type. With one card, the two counts agree.
     */
    private static int rows(AppHarness app) {
        View list = app.find("rvPaymentCards");
        return list instanceof RecyclerView ? ((RecyclerView) list).getChildCount() : 0;
    }
}
