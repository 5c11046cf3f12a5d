/*
 * Covers signing in and out, a password reset and the sign-up form, all starting from the account
 * tab's sign-in form. Each job checks the screen through the harness and also the session the
 * harness's server holds, through Account_Steps.signedInOnServer. The reset reads the server's
 * last reset code and sends a wrong one first. It then checks that the code survives the wrong
 * attempt and is cleared by the right one.
 */
package com.garrevio.whitelabel.fragments.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** Signing in (a wrong password first), signing out, and resetting a forgotten password, from the account tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class SignInJobsTest {

    private static final String POSTCODE = "HN1 1AA";

    @Test
    public void aWrongPasswordIsRefusedThenTheMemberSignsInAndOut() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("sign-in form: " + app.state(), Account_Steps.signInForm(app, POSTCODE));
            Account_Steps.signIn(app, "not-my-password");
            // The refusal must appear as the exact message about a wrong e-mail address or
            // password.
            assertTrue("refused: " + app.state(), app.waitFor("the refusal", 30_000, () -> app.findText("Your e-mail address or password is wrong.") != null));
            app.show("refused");
            // After the refusal, the server holds no signed-in member for the app's session.
            assertNull(Account_Steps.signedInOnServer(app));
            // The refusal dialog is closed before the second try, so it does not cover the form.
            CustomerSteps.closeDialogs(app);

            Account_Steps.signIn(app, "secret123");
            assertTrue("account: " + app.state(), app.waitFor("the account", 60_000, () -> app.find("tvUserEmail") != null));
            CustomerSteps.closeDialogs(app);
            app.show("signed in");
            assertEquals(Account_Steps.EMAIL, ((TextView) app.find("tvUserEmail")).getText().toString());
            // The screen and the server must both name the same member.
            assertEquals(Account_Steps.EMAIL, Account_Steps.signedInOnServer(app));

            app.tap(app.findText("Log out"));
            assertTrue("signed out: " + app.state(), app.waitFor("the sign-in form", 30_000, () -> app.find("etEmailLoginForAccount") != null));
            app.show("signed out");
            // Signing out also ends the session on the server, not only on the screen.
            assertNull(Account_Steps.signedInOnServer(app));
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void aForgottenPasswordIsResetWithTheCodeSentAndAWrongCodeIsRefused() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("sign-in form: " + app.state(), Account_Steps.signInForm(app, POSTCODE));
            // The e-mail is typed before the forgot-password link is tapped, and the code is then
            // read under that member.
            app.type(app.find("etEmailLoginForAccount"), Account_Steps.EMAIL);
            app.tap(app.find("tvForgotPassword"));
            assertTrue("reset form: " + app.state(), app.waitFor("the reset form", 30_000, () -> app.find("etResetCode") != null));
            app.show("reset form");
            // the code the e-mail gave, then the new password twice, which the fields hide as it is typed
            assertTrue(Account_Steps.inReadingOrder(app.find("etResetCode"), app.find("etNewPassword"), app.find("etVerifyPassword"), app.find("btnResetPassword")));
            assertTrue(Account_Steps.hidesTyping(app.find("etNewPassword")) && Account_Steps.hidesTyping(app.find("etVerifyPassword")));
            String code = app.server.lastCode(Account_Steps.EMAIL, "reset");
            assertNotNull(code);

            // A code that is always wrong: "111111" if the real code is "000000", and "000000"
            // otherwise.
            app.type(app.find("etResetCode"), "000000".equals(code) ? "111111" : "000000");
            app.type(app.find("etNewPassword"), "fresh-noodles");
            app.type(app.find("etVerifyPassword"), "fresh-noodles");
            app.tap(app.find("btnResetPassword"));
            assertTrue("wrong code: " + app.state(), app.waitFor("the refusal", 30_000, () -> app.findText("This reset code is wrong or has expired.") != null));
            app.show("wrong code");
            CustomerSteps.closeDialogs(app);
            // The wrong attempt leaves the server's code unchanged, so the same code is still
            // valid for the retry.
            assertEquals(code, app.server.lastCode(Account_Steps.EMAIL, "reset"));

            // Only the code field is retyped; the new password stays in both fields from the first
            // attempt.
            app.type(app.find("etResetCode"), code);
            app.tap(app.find("btnResetPassword"));
            // A successful reset clears the server's code and signs the member in.
            assertTrue("reset: " + app.state(), app.waitFor("the reset", 30_000, () -> app.server.lastCode(Account_Steps.EMAIL, "reset") == null
                    && Account_Steps.EMAIL.equals(Account_Steps.signedInOnServer(app))));
            assertTrue("account: " + app.state(), app.waitFor("the account", 30_000, () -> app.find("tvUserEmail") != null));
            app.show("after reset");
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void theSignUpFormNamesEachFieldAndHidesThePasswords() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("sign-in form: " + app.state(), Account_Steps.signInForm(app, POSTCODE));
            // the offer to sign up says what it is above its control
            assertNotNull(app.texts().toString(), app.findText("New here?"));
            // The heading, then the explanation, then the button must run down the page in that
            // order.
            assertTrue(Account_Steps.inReadingOrder(app.findText("New here?"),
                    app.findText("Create an account to keep your details and see your past orders."), app.findText("Create an account")));
            app.tap(app.findText("Create an account"));
            assertTrue("sign-up form: " + app.state(), app.waitFor("the sign-up form", 30_000, () -> app.find("etEmailUserProfile") != null));
            app.show("sign-up form");
            // Each pair is a field id and the hint it must show.
            String[][] named = {{"etFirstName", "First name"}, {"etLastName", "Last name"}, {"etEmailUserProfile", "Email"},
                    {"etChoosePassword", "Password"}, {"etConfirmPassword", "Confirm password"}};
            // The field id is the failure message, and String.valueOf turns a missing hint into
            // "null", which fails the comparison.
            for (String[] f : named) assertEquals(f[0], f[1], String.valueOf(((TextView) app.findInPage(f[0])).getHint()));
            assertTrue(Account_Steps.hidesTyping(app.findInPage("etChoosePassword")) && Account_Steps.hidesTyping(app.findInPage("etConfirmPassword")));
            // The form runs from the names to the e-mail, then the password, then the button that
            // sends it.
            assertTrue(Account_Steps.inReadingOrder(app.findInPage("etFirstName"), app.findInPage("etEmailUserProfile"),
                    app.findInPage("etChoosePassword"), app.findInPage("btnUpdateProfile")));
            assertNull(app.state(), app.error());
        }
    }
}
