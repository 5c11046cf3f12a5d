/*
 * Places a cash order as a signed-in customer, then sends the app a store-review push by calling
 * its Firebase messaging service directly with a hand-built RemoteMessage. The dialog that opens
 * is driven as a user would drive it, and the review the stub server receives is compared with the
 * order. The order is read back from the server so that the push names the store and order id the
 * server really holds.
 */
package com.garrevio.whitelabel.fragments.storereview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.widget.RatingBar;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.fcm.MyFirebaseMessagingService;
import com.garrevio.whitelabel.fragments.account.Account_Steps;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** Rating a store after an order, from the review request the backend pushes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class StoreReviewJobTest {

    @Test
    public void aLowRatingNeedsACommentThenReachesTheServer() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("account: " + app.state(), Account_Steps.signedInAccount(app, "HN1 1AA"));
            assertTrue("order: " + app.state(), Account_Steps.placeCashOrder(app));
            // The first order held for store 11 is the one just placed, since the account was new
            // when this test began.
            JsonObject order = app.server.orders(11).get(0);

            // the review request as Firebase hands the backend's push message to the app
            Bundle data = new Bundle();
            data.putString("text", "How was your order?");
            // Together with text, storeName, storeAddress and orderId, this key marks the message
            // as a review request; the values are strings because a push message's data map
            // carries only strings.
            data.putString("storeReview", "1");
            data.putString("storeName", order.get("storeName").getAsString());
            data.putString("storeAddress", "7 Quay Street, Harbourton");
            data.putString("orderId", order.get("orderId").getAsString());
            // setupService creates the service and runs its onCreate before the message is
            // delivered, as Firebase would.
            Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
            // The rating bar's id turning up is the sign that the push opened the review dialog.
            assertTrue("review: " + app.state(), app.waitFor("the review dialog", 30_000, () -> app.find("rbStoreRating") != null));
            app.show("review");

            ((RatingBar) app.find("rbStoreRating")).setRating(3);
            // The pause lets the dialog react to the new rating before the button is checked.
            app.settle(200);
            // Three stars with no comment must leave the send button disabled, so a low rating
            // always comes with a comment.
            assertFalse("three stars and no comment can't be sent", app.find("btnSubmit").isClickable());
            app.type(app.find("etStoreReviewDescription"), "The noodles were cold");
            // Typing the comment is the only change since the check above, so it is what enabled
            // the button.
            assertTrue(app.find("btnSubmit").isClickable());
            app.tap(app.find("btnSubmit"));
            assertTrue("sent: " + app.state(), app.waitFor("the thanks", 30_000, () -> app.findText("Your review has been sent.") != null));
            app.show("sent");
            // Exactly one review arrives, and it carries the order's id, the three stars and the
            // typed comment.
            List<JsonObject> reviews = app.server.reviews();
            assertEquals(1, reviews.size());
            assertEquals(order.get("orderId").getAsInt(), reviews.get(0).get("orderId").getAsInt());
            assertEquals(3, reviews.get(0).get("stars").getAsInt());
            assertEquals("The noodles were cold", reviews.get(0).get("comment").getAsString());
            assertNull(app.state(), app.error());
        }
    }
}
