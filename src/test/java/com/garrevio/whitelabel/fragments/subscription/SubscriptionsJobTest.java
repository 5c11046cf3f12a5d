/*
 * Signs the seeded subscriber into business 267, opens the Subscriptions screen, and checks that
 * subscription no. 41 is listed with its price and a cancel button below it. Tapping cancel and
 * confirming must give the server a cancelled_at value and show the app's cancellation message.
 * SUBSCRIBER is package-visible so that SubscriptionOrderingJobTest signs in as the same member.
 */
package com.garrevio.whitelabel.fragments.subscription;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;
import com.garrevio.whitelabel.fragments.account.Account_Steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * The member's Stripe subscriptions in the business that has them (the seed's business 267): the seed's
 * subscriber sees the weekly subscription and cancels it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SubscriptionsJobTest {

    static final String SUBSCRIBER = "pat@example.com";

    @Test
    public void theSubscriberSeesTheSubscriptionAndCancelsIt() throws Exception {
        try (AppHarness app = AppHarness.start(267)) {
            assertTrue("sign-in form: " + app.state(), Account_Steps.signInForm(app, "HN1 1AA"));
            Account_Steps.signIn(app, SUBSCRIBER, "weekly12");
            // The account's email view appearing marks the end of sign-in; the wait is long
            // because sign-in reaches the server and loads the account.
            assertTrue("account: " + app.state(), app.waitFor("the account", 60_000, () -> app.find("tvUserEmail") != null));
            app.settle(500);
            CustomerSteps.closeDialogs(app);
            assertTrue("subscriptions: " + app.state(), Account_Steps.openButton(app, "Subscriptions", "rvSubscriptions"));
            assertTrue("listed: " + app.state(), app.waitFor("the subscription", 30_000, () -> app.findText("Subscription no. 41") != null));
            app.show("listed");
            // The listed price as the screen formats it; on failure the message shows every text
            // on screen.
            assertNotNull(app.texts().toString(), app.findText("£11.1"));
            // The cancel button must come after the subscription's title in reading order, so it
            // reads as belonging to that subscription.
            assertTrue(Account_Steps.inReadingOrder(app.findText("Subscription no. 41"), app.find("cbCancelSubscription")));

            app.tap(app.find("cbCancelSubscription"));
            assertTrue("confirm: " + app.state(), app.waitFor("the question", 10_000, () -> app.findText("Are you sure you want to cancel this subscription?") != null));
            // In this dialog "Cancel" is the confirming answer, not the dismissing one: the waits
            // below expect the subscription to end.
            app.tap(app.findText("Cancel"));
            // Waits for the server's record and both parts of the app's confirmation together, so
            // the test sees the screen react to the backend's change.
            assertTrue("cancelled: " + app.state(), app.waitFor("the cancellation", 30_000, () ->
                    app.server.subscription(SUBSCRIBER).has("cancelled_at") && app.findText("Subscription cancellation") != null
                            && app.findText("Your subscription no. 41 is cancelled.") != null));
            app.show("cancelled");
            // has() above only shows the key exists; this also requires a non-empty value.
            assertFalse(app.server.subscription(SUBSCRIBER).get("cancelled_at").getAsString().isEmpty());
            assertNull(app.state(), app.error());
        }
    }
}
