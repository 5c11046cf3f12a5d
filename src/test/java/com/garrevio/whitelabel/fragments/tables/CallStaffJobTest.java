package com.garrevio.whitelabel.fragments.tables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.garrevio.whitelabel.AppHarness;
import com.garrevio.whitelabel.CustomerSteps;
import com.garrevio.whitelabel.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Job 8: calling staff to the table. Ordering to a table at the Quayside store (which offers it), the menu's
 * "Call staff" category opens the table dialog with the store's tables; confirming the second table sends the
 * alert for that table to the server, and the dialog's button turns into its close button. Asked again within
 * three minutes, the app answers at once without alerting the store a second time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class CallStaffJobTest {

    @Test
    public void callingStaffAlertsTheStoreForTheChosenTable() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            toCallStaff(app);

            app.tap(app.findText("Call staff"));
            assertTrue("tables: " + app.state(), app.waitFor("the tables", 30_000, () -> app.find("spinner_tables") != null
                    && ((Spinner) app.find("spinner_tables")).getCount() == 3));
            app.show("call staff");
            assertTrue(app.texts().toString(), app.texts().contains(app.activity().getString(R.string.fragment_table_title))
                    && app.texts().contains("A member of staff comes to your table"));
            Spinner tables = (Spinner) app.find("spinner_tables");
            tables.setSelection(1);
            app.settle(300);
            app.tap(app.findText("Confirm table service"));
            assertTrue("alert: " + app.state(), app.waitFor("the alert", 30_000,
                    () -> app.server.events().stream().anyMatch(e -> "tableAlert".equals(e.get("event").getAsString()))));
            JsonObject alert = app.server.events().stream().filter(e -> "tableAlert".equals(e.get("event").getAsString())).findFirst().get();
            assertEquals(11, alert.get("storeId").getAsInt());
            assertEquals("Table 2", alert.get("table").getAsString());
            assertTrue("answered: " + app.state(), app.waitFor("the answer", 30_000, () -> app.findText("Close") != null));
            app.show("staff called");
            // the table choice goes, and the dialog says that staff are coming
            assertNull(app.texts().toString(), app.find("spinner_tables"));
            assertTrue(app.texts().toString(), app.texts().contains(app.activity().getString(R.string.fragment_table_on_way)));

            // asked again within three minutes, the app answers at once and the store is not alerted twice
            app.tap(app.findText("Close"));
            assertTrue("closed: " + app.state(), app.waitFor("the menu", 10_000, () -> app.find("spinner_tables") == null));
            app.tap(app.findText("Call staff"));
            assertTrue("tables again: " + app.state(), app.waitFor("the tables", 30_000, () -> app.findText("Confirm table service") != null));
            app.tap(app.findText("Confirm table service"));
            assertTrue("answered again: " + app.state(), app.waitFor("the answer", 30_000, () -> app.findText("Close") != null));
            assertEquals(1, app.server.events().stream().filter(e -> "tableAlert".equals(e.get("event").getAsString())).count());
            assertNull(app.state(), app.error());
        }
    }

    @Test
    public void closingTheDialogBeforeTheTablesComeLeavesTheAppRunning() throws Exception {
        try (AppHarness app = AppHarness.start()) {
            toCallStaff(app);

            // the user opens the dialog and closes it with its cross at once: both taps in one turn of the main thread,
            // so the store's tables come only after the dialog has gone
            FragmentManager fragments = ((FragmentActivity) app.activity()).getSupportFragmentManager();
            click(app.findText("Call staff"));
            fragments.executePendingTransactions();
            DialogFragment dialog = (DialogFragment) fragments.findFragmentByTag("TableOrderDialog");
            assertNotNull("dialog: " + app.state(), dialog);
            click(dialog.getDialog().findViewById(R.id.ivCross));
            fragments.executePendingTransactions();
            assertNull(fragments.findFragmentByTag("TableOrderDialog"));
            app.settle(2_000);
            assertNull(app.state(), app.error());

            // the app carries on: the dialog opens again with the store's tables
            app.tap(app.findText("Call staff"));
            assertTrue("tables: " + app.state(), app.waitFor("the tables", 30_000, () -> app.find("spinner_tables") != null
                    && ((Spinner) app.find("spinner_tables")).getCount() == 3));
            assertNull(app.state(), app.error());
        }
    }

    /** A user's tap on the view (or the clickable view around it), without the main thread running on after it. */
    private static void click(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    /** An order to a table, then the menu's Drinks, which lists "Call staff". */
    private static void toCallStaff(AppHarness app) {
        assertTrue("store search: " + app.state(), app.toStoreSearch());
        CustomerSteps.orderToTable(app);
        assertTrue("menu: " + app.state(), app.waitFor("the menu", 60_000,
                () -> app.screenName().equals("MainActivity") && app.findText("Drinks") != null));
        app.settle(500);
        app.closeDialogs();
        assertTrue("drinks: " + app.state(), app.openCategory("Drinks"));
        assertTrue("call staff: " + app.state(), app.waitFor("call staff", 30_000, () -> app.findText("Call staff") != null));
    }
}
