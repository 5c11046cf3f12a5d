/*
 * Signs a member into business 268 through the sign-in form and opens Invite friends. That screen
 * must ask for mobile verification and show no refer code until it is done. The code is read from
 * the harness server's last SMS to the member. A different code is submitted first and must be
 * refused with the form left open; then the right one is accepted. The server's member record is
 * checked for a validated mobile and the reward balance, and the screen for the refer code and the
 * matching credit.
 */
package com.garrevio.whitelabel.fragments.refer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;
import com.garrevio.whitelabel.fragments.account.Account_Steps;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Refer a friend in a business whose loyalty system is "refer" (the seed's business 268): a member who joined
 * with a friend's invite code verifies the mobile number with the code texted to it, then gets the welcome
 * reward and the own refer code to pass on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class ReferFriendJobTest {

    /**
     * The member's sign-in email, used both to sign in and to query the server's records about
     * that member.
     */
    private static final String INVITED = "jo@example.com";

    @Test
    public void anInvitedMemberVerifiesTheMobileThenGetsTheRewardAndTheCode() throws Exception {
        try (AppHarness app = AppHarness.start(268)) {
            assertTrue("sign-in form: " + app.state(), Account_Steps.signInForm(app, "HN1 1AA"));
            Account_Steps.signIn(app, INVITED, "invited1");
            // Sign-in can take a while, so the account screen is awaited for up to 60 s, longer
            // than the other waits.
            assertTrue("account: " + app.state(), app.waitFor("the account", 60_000, () -> app.find("tvUserEmail") != null));
            app.settle(500);
            CustomerSteps.closeDialogs(app);
            assertTrue("refer: " + app.state(), Account_Steps.openButton(app, "Invite friends", "btnVerifyMobileNumber"));
            assertNotNull(app.texts().toString(), app.findText("Verify your mobile number to get your invite code."));
            assertNull("no code before the mobile is verified", app.find("tvReferCode"));

            app.tap(app.find("btnVerifyMobileNumber"));
            assertTrue("code form: " + app.state(), app.waitFor("the code form", 30_000, () -> app.find("etVerificationCode") != null));
            app.show("code form");
            // what the dialog asks, the field, Submit, and Cancel last
            assertTrue(Account_Steps.inReadingOrder(app.find("tvHeader"), app.find("etVerificationCode"), app.find("btnSubmit"), app.find("btnCancel")));
            String code = app.server.lastCode(INVITED, "sms");
            assertNotNull(code);
            // Types a code that can never equal the real one: 111111 if the texted code is 000000,
            // otherwise 000000. For example, a texted 482913 leads to 000000.
            app.type(app.find("etVerificationCode"), "000000".equals(code) ? "111111" : "000000");
            app.tap(app.find("btnSubmit"));
            // Both must hold: the refusal text shows, and the code field is still present, so a
            // wrong code that closes the dialog fails.
            assertTrue("wrong code: " + app.state(), app.waitFor("the refusal", 30_000, () -> app.findText("Wrong code") != null
                    && app.find("etVerificationCode") != null));
            app.show("wrong code");

            app.type(app.find("etVerificationCode"), code);
            app.tap(app.find("btnSubmit"));
            assertTrue("verified: " + app.state(), app.waitFor("the confirmation", 30_000, () ->
                    app.findText("Your mobile number is confirmed and your welcome reward is ready") != null));
            app.show("verified");
            JsonObject member = app.server.member(INVITED);
            assertEquals("none", member.get("mobileNotValidated").getAsString());
            // The balance of 3.0 is what the screen later shows as "Available credit: £3.00".
            assertEquals(3.0, member.get("refer_friend_balance").getAsDouble(), 0.001);
            // Dialogs are closed so the screen beneath, with the refer code and credit, can be
            // read.
            CustomerSteps.closeDialogs(app);
            assertTrue("the code: " + app.state(), app.waitFor("the refer code", 30_000, () -> app.findText("JO503") != null));
            app.show("refer code");
            assertNotNull(app.texts().toString(), app.findText("Tap to copy"));
            assertTrue(app.texts().toString(), app.texts().contains("Available credit: £3.00"));
            assertNull(app.state(), app.error());
        }
    }
}
