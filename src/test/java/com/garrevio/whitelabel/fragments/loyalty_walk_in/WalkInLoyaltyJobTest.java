/*
 * Signs in an account for HN1 1AA and opens the loyalty card from the account screen. It then
 * checks the balance text, the card's title, that the QR image has a drawable, and that title,
 * code and balance appear in reading order.
 */
package com.garrevio.whitelabel.fragments.loyalty_walk_in;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.ImageView;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.fragments.account.Account_Steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** The walk-in loyalty card a member shows in the store: its QR code and the member's balance. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class WalkInLoyaltyJobTest {

    @Test
    public void theLoyaltyCardShowsTheQrCodeAndTheMembersPoints() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("account: " + app.state(), Account_Steps.signedInAccount(app, "HN1 1AA"));
            assertTrue("card: " + app.state(), Account_Steps.openButton(app, "Loyalty card", "tvTitle"));
            // The card counts as loaded once the balance line shows 850 points.
            assertTrue("balance: " + app.state(), app.waitFor("the card", 30_000, () -> app.findText("You have 850 Noodle points") != null));
            // One second passes before the screen is captured and checked.
            app.settle(1000);
            app.show("loyalty card");
            assertNotNull(app.texts().toString(), app.findText("Your loyalty card"));
            // A non-null drawable means an image was actually set on ivQrCode, not just that the
            // view exists.
            assertNotNull(((ImageView) app.find("ivQrCode")).getDrawable());
            // the card's title first, then the QR code and the balance
            assertTrue(Account_Steps.inReadingOrder(app.find("tvTitle"), app.find("ivQrCode"), app.find("tvBalance")));
            assertNull(app.state(), app.error());
        }
    }
}
