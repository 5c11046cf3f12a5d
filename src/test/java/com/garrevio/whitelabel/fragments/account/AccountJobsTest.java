/*
 * Tests account jobs end to end: each test starts the app through AppHarness in a
 * try-with-resources block, reaches a signed-in account tab with Account_Steps.signedInAccount,
 * then drives the screens by typing and tapping. The checks read both the screen and the stub
 * server's member record, which is looked up by Account_Steps.EMAIL, so a change counts only once
 * it has reached the server. Every test ends by asserting that app.error() is null. The reveal
 * helper scrolls a form field into sight before the tests read it or type into it.
 */
package com.garrevio.whitelabel.fragments.account;

import static com.garrevio.whitelabel.CustomerSteps.call;
import static com.garrevio.whitelabel.CustomerSteps.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/** Customer account jobs, each from the app's launch through a signed-in account tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AccountJobsTest {

    /**
     * The same postcode is used to reach the signed-in account and, in the address job, for the
     * server's address search that lists "Flat 3, 5 Quay Street".
     */
    private static final String POSTCODE = "HN1 1AA";

    @Test
    public void editsTheMemberProfile() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            // When the account tab can't be reached, the harness state goes into the failure
            // message, so the step that stopped the job is visible.
            assertTrue("account: " + app.state(), Account_Steps.signedInAccount(app, POSTCODE));
            assertTrue("profile: " + app.state(), Account_Steps.openButton(app, "Edit member profile", "etFirstName"));
            // The first name is read through reveal, so the field is first scrolled on screen as a
            // user would see it.
            assertEquals("Alex", ((android.widget.TextView) reveal(app, "etFirstName")).getText().toString());
            // the heading, the names, the new password, then Update profile before Account deletion
            assertTrue(Account_Steps.inReadingOrder(app.findInPage("tvContactInformationHeader"), app.findInPage("etFirstName"),
                    app.findInPage("etChoosePassword"), app.findInPage("btnUpdateProfile"), app.findInPage("btnAccountDeletion")));
            assertEquals("Send me offers and news by e-mail", ((android.widget.TextView) reveal(app, "cbMarketingAgree")).getText().toString());

            app.type(reveal(app, "etLastName"), "Morgan-Lee");
            app.type(reveal(app, "etTelephone"), "07000 000099");
            app.tap(reveal(app, "btnUpdateProfile"));
            // The wait polls the server's member record, not the form, so it passes only after the
            // save request has been handled; the telephone is then read from that same stored
            // record.
            assertTrue("saved: " + app.state(), app.waitFor("the update", 30_000, () ->
                    "Morgan-Lee".equals(app.server.member(Account_Steps.EMAIL).getAsJsonObject("billingDetails").get("lastName").getAsString())));
            assertEquals("07000 000099", app.server.member(Account_Steps.EMAIL).getAsJsonObject("billingDetails").get("telephone").getAsString());
            // The account screen puts the first name and the new last name together, which shows
            // the app took in the saved profile.
            assertTrue("back on the account: " + app.state(), app.waitFor("the account", 30_000, () -> app.findText("Alex Morgan-Lee") != null));
            app.show("after update");
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void editsThenRemovesADeliveryAddressAndAddsANewOne() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("account: " + app.state(), Account_Steps.signedInAccount(app, POSTCODE));
            assertTrue("addresses: " + app.state(), Account_Steps.openButton(app, "Delivery addresses", "btnAddDeliveryAddress"));
            assertTrue("listed: " + app.state(), app.waitFor("the address", 30_000, () -> app.findText("1 Quay Street") != null));

            app.tap(app.findText("1 Quay Street"));
            assertTrue("edit: " + app.state(), app.waitFor("the address form", 30_000, () -> app.find("btnSave") != null));
            app.type(app.find("etAddressLine1"), "2 Quay Street");
            app.tap(app.find("btnSave"));
            assertTrue("edited: " + app.state(), app.waitFor("the list again", 30_000, () -> app.findText("2 Quay Street") != null));
            // The edit replaced the old first line rather than adding a second address.
            assertNull(app.findText("1 Quay Street"));
            app.show("edited");

            // The address text itself takes no long click, so the climb goes up through its
            // parents to the first view that does, the list row.
            android.view.View row = app.findText("2 Quay Street");
            while (!row.isLongClickable()) row = (android.view.View) row.getParent();
            row.performLongClick();
            assertTrue("actions: " + app.state(), app.waitFor("the actions", 10_000, () -> app.findText("Delete") != null));
            // a row of the dialog's list: a tap on it is the list's item click
            android.view.View delete = app.findText("Delete");
            // The dialog's rows are direct children of its ListView, so the row's index among them
            // is its position.
            android.widget.ListView list = (android.widget.ListView) delete.getParent();
            // performItemClick runs the list's item-click listener with that row and position, as
            // a tap on the row would.
            list.performItemClick(delete, list.indexOfChild(delete), 1);
            // Both conditions must hold: the server has no address left and the row is gone from
            // the list.
            assertTrue("removed: " + app.state(), app.waitFor("the removal", 30_000, () ->
                    app.server.member(Account_Steps.EMAIL).get("deliveryAddressCount").getAsInt() == 0 && app.findText("2 Quay Street") == null));
            assertTrue("empty: " + app.state(), app.waitFor("the empty list's hint", 10_000, () -> app.findText("You haven't saved any delivery addresses yet.") != null));
            app.show("removed");

            // a new address: one of the addresses the server finds for the postcode, saved as the member's
            app.tap(app.find("btnAddDeliveryAddress"));
            // The "Search" button shows that the postcode question has opened.
            assertTrue("postcode: " + app.state(), app.waitFor("the postcode question", 10_000, () -> app.findText("Search") != null));
            app.type(app.find("etPostcode"), POSTCODE);
            app.tap(app.findText("Search"));
            assertTrue("found: " + app.state(), app.waitFor("the addresses found", 30_000, () -> app.findText("Flat 3, 5 Quay Street") != null));
            app.tap(app.findText("Flat 3, 5 Quay Street"));
            assertTrue("new: " + app.state(), app.waitFor("the address form", 30_000, () -> app.find("btnSave") != null));
            app.tap(app.find("btnSave"));
            assertTrue("added: " + app.state(), app.waitFor("the new address", 30_000, () ->
                    app.server.member(Account_Steps.EMAIL).get("deliveryAddressCount").getAsInt() == 1 && app.findText("Flat 3, 5 Quay Street") != null));
            app.show("added");
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void deletesTheAccountWithTheCodeSent() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("account: " + app.state(), Account_Steps.signedInAccount(app, POSTCODE));
            assertTrue("profile: " + app.state(), Account_Steps.openButton(app, "Edit member profile", "etFirstName"));
            app.tap(app.findInPage("btnAccountDeletion"));
            assertTrue("confirm: " + app.state(), app.waitFor("the confirmation", 10_000, () -> app.findText("Continue") != null));
            app.tap(app.findText("Continue"));
            assertTrue("code: " + app.state(), app.waitFor("the code field", 30_000, () -> app.find("etCode") != null));
            app.show("code");

            // The code typed is always wrong. If the code sent was 000000, 111111 is typed; any
            // other code sent means 000000 is typed.
            app.type(app.find("etCode"), "000000".equals(app.server.lastCode(Account_Steps.EMAIL, "deletion")) ? "111111" : "000000");
            app.tap(app.findText("Continue"));
            assertTrue("refused: " + app.state(), app.waitFor("the refusal", 30_000, () ->
                    "The code is not right".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
            // A refused code leaves the member in place on the server.
            assertTrue(app.server.member(Account_Steps.EMAIL) != null);

            // The deletion starts again, and lastCode reads the code sent most recently, which is
            // the one the app now expects.
            app.tap(app.findInPage("btnAccountDeletion"));
            // This wait isn't asserted: if it fails, the wait for the code field below fails
            // instead.
            app.waitFor("the confirmation", 10_000, () -> app.findText("Continue") != null);
            app.tap(app.findText("Continue"));
            assertTrue("code again: " + app.state(), app.waitFor("the code field", 30_000, () -> app.find("etCode") != null));
            app.type(app.find("etCode"), app.server.lastCode(Account_Steps.EMAIL, "deletion"));
            app.tap(app.findText("Continue"));
            // Deletion is complete only when the server no longer holds the member.
            assertTrue("deleted: " + app.state(), app.waitFor("the deletion", 30_000, () -> app.server.member(Account_Steps.EMAIL) == null));
            app.show("deleted");
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void noCodeIsAskedForWhenTheServerRefusesToSendOne() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            assertTrue("account: " + app.state(), Account_Steps.signedInAccount(app, POSTCODE));
            assertTrue("profile: " + app.state(), Account_Steps.openButton(app, "Edit member profile", "etFirstName"));
            // meanwhile Alex deletes his account from his other phone
            String phone = call(app.server, null, "login.json", login(app.server, Account_Steps.EMAIL, "secret123")).get("sessionToken").getAsString();
            // Asking for a deletion code makes the server issue one for this member, which
            // lastCode then reads back.
            call(app.server, phone, "triggerForgetMemberEmail.json", new JsonObject());
            JsonObject code = new JsonObject();
            code.addProperty("code", app.server.lastCode(Account_Steps.EMAIL, "deletion"));
            call(app.server, phone, "submitForgetMemberCode.json", code);
            // The account is gone before this phone asks for a deletion code of its own.
            assertNull(app.server.member(Account_Steps.EMAIL));

            // on this phone the server refuses to send a code for the account it no longer has: no code is asked for
            app.tap(app.findInPage("btnAccountDeletion"));
            assertTrue("confirm: " + app.state(), app.waitFor("the confirmation", 10_000, () -> app.findText("Continue") != null));
            app.tap(app.findText("Continue"));
            // The refusal is expected to show the app's generic error text as a toast.
            String unknown = app.activity().getString(R.string.error_unknown);
            assertTrue("refused: " + app.texts(), app.waitFor("the refusal", 30_000, () ->
                    unknown.equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
            // The pause gives the app time to open a code field if it were going to, so its
            // absence below means something.
            app.settle(1_000);
            app.show("refused");
            assertNull(app.state(), app.find("etCode"));
            assertNull(app.state(), app.error());
        }
    }

    /** The form's view with this id name, scrolled into sight as a user scrolls to it; null if it can't be brought on screen. */
    private static View reveal(AppHarness app, String idName) {
        View v = app.findInPage(idName);
        // The rectangle is in the view's own coordinates, so it covers the whole view; passing
        // true asks the scrolling ancestors to jump there at once, without animating.
        v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);
        app.settle(200);
        // The view is looked up again after the scroll, so the result comes from the harness's own
        // search rather than the view found before scrolling.
        return app.find(idName);
    }
}
