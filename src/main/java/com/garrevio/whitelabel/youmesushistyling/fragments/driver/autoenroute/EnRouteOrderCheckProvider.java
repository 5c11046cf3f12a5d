/*
 * Persists en-route order checks in a local SQLite table and reads them back. Every database
 * operation runs on one single-thread executor, and each completion callback is posted to the main
 * thread through a Handler. Because that executor has one thread, saves, removals and reads
 * submitted to this provider run one at a time in submission order, so a read queued after a save
 * sees that save's rows. Each check is flattened into a row of mostly text values by
 * getContentValues, and getEnRouteOrderChecks parses that text back into an EnRouteOrderCheck.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.autoenroute;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.db.DBContract;
import com.garrevio.whitelabel.models.appstyle.db.DBHelper;
import com.garrevio.whitelabel.youmesushistyling.models.EnRouteOrderCheck;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.functions.Action0;
import rx.functions.Action1;

public class EnRouteOrderCheckProvider {

    /**
     * Sole worker for this provider's database tasks; tasks run one after another in the order
     * they were submitted, so no two of them use the database at the same time.
     */
    private final ExecutorService databaseThreadService = Executors.newSingleThreadExecutor();
    /**
     * Bound to the main looper, so callbacks posted here run on the UI thread whichever thread ran
     * the database task.
     */
    private final Handler uiThreadHandler = new Handler(Looper.getMainLooper());

    @Inject
    DBHelper dbHelper;

    public EnRouteOrderCheckProvider() {
        // Fills dbHelper through the app component during construction, so it is set before any
        // method can submit work that uses it.
        DI.getAppComponent().inject(this);
    }

    /**
     * Inserts the checks asynchronously. When overrideExistingDatabase is true, a row that
     * conflicts with an existing one under the table's constraints replaces it; otherwise the
     * existing row is kept and the new one is dropped. An empty list still runs the create
     * statement and the callback. whenDone may be null.
     */
    public void save(List<EnRouteOrderCheck> checks, boolean overrideExistingDatabase, Action0 whenDone) {
        // An exception thrown inside this task is kept in the Future that submit returns, and
        // nothing reads that Future, so whenDone is then never posted.
        databaseThreadService.submit(() -> {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // Executes DBContract's create statement on every save, before any insert, so the
            // inserts below have a table to write to.
            db.execSQL(DBContract.EnRouteOrderCheckTable.SQL_CREATE_TABLE);
            // All rows are built before the first insert, so an exception while building any row
            // stops the save before anything is written.
            List<ContentValues> contentValuesList = new ArrayList<>();
            for (EnRouteOrderCheck check : checks) {
                contentValuesList.add(getContentValues(check));
            }
            for (ContentValues contentValues : contentValuesList) {
                // Each insert is its own statement with no surrounding transaction, so a failure
                // partway through leaves the earlier rows in place.
                db.insertWithOnConflict("TABLE_ON_ROUTE_ORDER_CHECK", null, contentValues, overrideExistingDatabase ? SQLiteDatabase.CONFLICT_REPLACE : SQLiteDatabase.CONFLICT_IGNORE);
            }
            // Posted only after every insert has returned, so a callback that reads the table sees
            // the new rows.
            uiThreadHandler.post(() -> {
                if (whenDone != null) whenDone.call();
            });
        });
    }

    public void save(EnRouteOrderCheck check, boolean overrideExistingDatabase, Action0 whenDone) {
        // Wraps the single check in a one-element list so the same conflict rule and callback
        // behaviour apply as for a batch.
        save(new ArrayList<>(Collections.singletonList(check)), overrideExistingDatabase, whenDone);
    }

    /**
     * Builds one row from a check. orderId is stored as an int and every other field as text, so
     * true becomes "true". Nullable coordinates and the start time become SQL NULL rather than the
     * text "null", which is how getEnRouteOrderChecks tells a missing value apart. The column
     * names here must match the ones queried in getEnRouteOrderChecks.
     */
    private ContentValues getContentValues(EnRouteOrderCheck check) {
        int orderId = check.getOrderId();
        String enteredStoreRadius = String.valueOf(check.enteredStoreRadius());
        String leftStoreRadius = String.valueOf(check.leftStoreRadius());
        String storeCheckingRadiusMetres = String.valueOf(check.getStoreCheckingRadiusMetres());
        String storeLatitude = check.getStoreLatitude() != null ? String.valueOf(check.getStoreLatitude()) : null;
        String storeLongitude = check.getStoreLongitude() != null ? String.valueOf(check.getStoreLongitude()) : null;
        // The start time is written with toString and read back with DateTime.parse, so those two
        // formats must stay compatible.
        String startEnRouteRadiusCheckingTime = check.getStartEnRouteRadiusCheckingTime() != null ? check.getStartEnRouteRadiusCheckingTime().toString() : null;
        String enRouteCheckingRadiusMetres = String.valueOf(check.getEnRouteCheckingRadiusMetres());
        String customerLatitude = check.getCustomerLatitude() != null ? String.valueOf(check.getCustomerLatitude()) : null;
        String customerLongitude = check.getCustomerLongitude() != null ? String.valueOf(check.getCustomerLongitude()) : null;
        String enRoute = String.valueOf(check.isEnRoute());

        ContentValues values = new ContentValues();
        values.put("orderId", orderId);
        values.put("enteredStoreRadius", enteredStoreRadius);
        values.put("leftStoreRadius", leftStoreRadius);
        values.put("storeCheckingRadiusMetres", storeCheckingRadiusMetres);
        values.put("storeLatitude", storeLatitude);
        values.put("storeLongitude", storeLongitude);
        values.put("startEnRouteRadiusCheckingTime", startEnRouteRadiusCheckingTime);
        values.put("enRouteCheckingRadiusMetres", enRouteCheckingRadiusMetres);
        values.put("customerLatitude", customerLatitude);
        values.put("customerLongitude", customerLongitude);
        values.put("enRoute", enRoute);
        return values;
    }

    /**
     * Deletes the rows matching each id, one delete per id. An id with no row just affects zero
     * rows. A null array deletes nothing, but whenDone is still posted to the main thread.
     */
    public void remove(Integer[] idArray, Action0 whenDone) {
        databaseThreadService.submit(() -> {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            if (idArray != null) {
                for (Integer id : idArray) {
                    // A null element yields "orderId=null", which matches no row in SQL, so it
                    // deletes nothing.
                    String selection = "orderId=" + id;
                    db.delete("TABLE_ON_ROUTE_ORDER_CHECK", selection, null);
                }
            }
            uiThreadHandler.post(() -> {
                if (whenDone != null) whenDone.call();
            });
        });
    }

    public void remove(int orderId, Action0 whenDone) {
        // Boxes the single id into a one-element array and reuses the array form.
        remove(new Integer[]{orderId}, whenDone);
    }

    public void removeAllEnRouteOrderChecks(Action0 whenCompleted) {
        databaseThreadService.submit(() -> {
            // A null where clause deletes every row but keeps the table, so a later save can
            // insert without recreating it.
            dbHelper.getWritableDatabase().delete("TABLE_ON_ROUTE_ORDER_CHECK", null, null);
            uiThreadHandler.post(() -> {
                if (whenCompleted != null) whenCompleted.call();
            });
        });
    }

    /**
     * Reads every row in no specified order and delivers the checks on the main thread. An empty
     * table yields an empty list, not null. whenCompleted must not be null, because it is called
     * without a check.
     */
    public void getEnRouteOrderChecks(Action1<List<EnRouteOrderCheck>> whenCompleted) {
        databaseThreadService.submit(() -> {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            List<EnRouteOrderCheck> checks = new ArrayList<>();
            Cursor cursor = db.query("TABLE_ON_ROUTE_ORDER_CHECK", new String[]{
                            "orderId",
                            "enteredStoreRadius",
                            "leftStoreRadius",
                            "storeCheckingRadiusMetres",
                            "storeLatitude",
                            "storeLongitude",
                            "startEnRouteRadiusCheckingTime",
                            "enRouteCheckingRadiusMetres",
                            "customerLatitude",
                            "customerLongitude",
                            "enRoute"
                    }, null,
                    null, null, null, null);
            // Column indices are resolved once before the loop instead of for every row.
            int orderId_index = cursor.getColumnIndex("orderId");
            int enteredStoreRadius_index = cursor.getColumnIndex("enteredStoreRadius");
            int leftStoreRadius_index = cursor.getColumnIndex("leftStoreRadius");
            int storeCheckingRadialDistanceMetres_index = cursor.getColumnIndex("storeCheckingRadiusMetres");
            int storeLatitude_index = cursor.getColumnIndex("storeLatitude");
            int storeLongitude_index = cursor.getColumnIndex("storeLongitude");
            int startEnRouteRadialCheckingTimeStamp_index = cursor.getColumnIndex("startEnRouteRadiusCheckingTime");
            int enRouteCheckingRadialDistanceMetres_index = cursor.getColumnIndex("enRouteCheckingRadiusMetres");
            int customerLatitude_index = cursor.getColumnIndex("customerLatitude");
            int customerLongitude_index = cursor.getColumnIndex("customerLongitude");
            int isEnRoute_index = cursor.getColumnIndex("enRoute");
            // moveToFirst returns false for an empty result, so the do-while body runs only when
            // at least one row exists.
            if (cursor.moveToFirst()) {
                do {
                    int orderId = cursor.getInt(orderId_index);
                    String enteredStoreRadius = cursor.getString(enteredStoreRadius_index);
                    String leftStoreRadius = cursor.getString(leftStoreRadius_index);
                    String storeCheckingRadialDistanceMetres = cursor.getString(storeCheckingRadialDistanceMetres_index);
                    String storeLatitude = cursor.getString(storeLatitude_index);
                    String storeLongitude = cursor.getString(storeLongitude_index);
                    String startEnRouteRadialCheckingTimeStamp = cursor.getString(startEnRouteRadialCheckingTimeStamp_index);
                    String enRouteCheckingRadialDistanceMetres = cursor.getString(enRouteCheckingRadialDistanceMetres_index);
                    String customerLatitude = cursor.getString(customerLatitude_index);
                    String customerLongitude = cursor.getString(customerLongitude_index);
                    String isEnRoute = cursor.getString(isEnRoute_index);


                    // NULL text turns into defaults: Boolean.valueOf(null) gives false, a null
                    // radius gives 0, and null coordinates and time stay null. For example,
                    // "true", NULL and "51.5" for enteredStoreRadius, storeCheckingRadiusMetres
                    // and storeLatitude give true, 0 and 51.5f. Text that is not a valid number
                    // makes Integer.valueOf or Float.valueOf throw, which ends the task before the
                    // callback is posted.
                    EnRouteOrderCheck check = new EnRouteOrderCheck(
                            orderId, Boolean.valueOf(enteredStoreRadius),
                            Boolean.valueOf(leftStoreRadius),
                            storeCheckingRadialDistanceMetres != null ? Integer.valueOf(storeCheckingRadialDistanceMetres) : 0,
                            storeLatitude != null ? Float.valueOf(storeLatitude) : null,
                            storeLongitude != null ? Float.valueOf(storeLongitude) : null,
                            startEnRouteRadialCheckingTimeStamp != null ? DateTime.parse(startEnRouteRadialCheckingTimeStamp) : null,
                            enRouteCheckingRadialDistanceMetres != null ? Integer.valueOf(enRouteCheckingRadialDistanceMetres) : 0,
                            customerLatitude != null ? Float.valueOf(customerLatitude) : null,
                            customerLongitude != null ? Float.valueOf(customerLongitude) : null,
                            Boolean.valueOf(isEnRoute));
                    checks.add(check);
                } while (cursor.moveToNext());
            }
            // Closed on the database thread once the loop ends, before the result is handed off.
            cursor.close();

            uiThreadHandler.post(() -> {
                // The database thread no longer touches checks after this point, so the callback
                // can keep or change the list freely.
                whenCompleted.call(checks);
            });
        });
    }
}
