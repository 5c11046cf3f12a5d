/*
 * Stores delayed driver order updates in a local SQLite table and reads them back. All database
 * work runs on one background thread, and callers get their results on the main thread. save
 * flattens a DelayedDriverOrderUpdate into text columns, remove deletes rows by order id, and
 * getDelayedDriverOrderUpdates rebuilds an object from every row. The executor has a single
 * thread, so tasks run one at a time in the order they were submitted, and a read submitted after
 * a save sees that save's row. The injected Gson and DBHelper are shared by all three methods.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.delayedorderupdate;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.usecases.JDriverAppSettings;
import com.garrevio.whitelabel.models.appstyle.db.DBContract;
import com.garrevio.whitelabel.models.appstyle.db.DBHelper;
import com.garrevio.whitelabel.youmesushistyling.models.DelayedDriverOrderUpdate;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import rx.functions.Action0;
import rx.functions.Action1;

public class DelayedDriverOrderUpdateProvider {
    private final ExecutorService databaseThreadService = Executors.newSingleThreadExecutor();
    /**
     * Callbacks are posted to the main looper, so callers can update views from inside them.
     */
    private final Handler uiThreadHandler = new Handler(Looper.getMainLooper());
    @Inject
    Gson gson;
    @Inject
    DBHelper dbHelper;

    /**
     * Injection happens in the constructor, so gson and dbHelper are set before any task can be
     * submitted.
     */
    public DelayedDriverOrderUpdateProvider() {
        DI.getAppComponent().inject(this);
    }

    public void save(DelayedDriverOrderUpdate obj, Action0 callback) {
        databaseThreadService.submit(() -> {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // Runs the table-creation statement from DBContract before each insert, so the table
            // exists when the insert runs.
            db.execSQL(DBContract.DelayedDriverOrderUpdateTable.SQL_CREATE_TABLE);

            final int orderId = obj.getOrderId();
            final String status = obj.getStatus();
            final String captureTimestamp = obj.getCaptureTimestamp();
            // Coordinates are stored as text through String.valueOf and parsed back with
            // Float.valueOf on read. A missing coordinate stays SQL NULL rather than becoming the
            // string "null".
            final String locationLat = obj.getLocationLatitude() != null ? String.valueOf(obj.getLocationLatitude()) : null;
            final String locationLng = obj.getLocationLongitude() != null ? String.valueOf(obj.getLocationLongitude()) : null;
            final String signature = obj.getSvgCustomerSignature();
            // The ID list is stored as a Gson JSON string and read back as a
            // JDriverAppSettings.JDobIDType array.
            final String dobIdentification = obj.getCustomerDobIds() != null ? gson.toJson(obj.getCustomerDobIds()) : null;
            final String dob = obj.getCustomerDob();

            ContentValues values = new ContentValues();
            values.put("orderId", orderId);
            values.put("status", status);
            values.put("captureTimestamp", captureTimestamp);
            values.put("locationLat", locationLat);
            values.put("locationLng", locationLng);
            values.put("signature", signature);
            values.put("dobIdentification", dobIdentification);
            values.put("dob", dob);

            // CONFLICT_REPLACE means that a row which violates a table constraint replaces the
            // existing row instead of failing the insert.
            db.insertWithOnConflict("TABLE_DELAYED_DRIVER_ORDER_UPDATE", null, values, SQLiteDatabase.CONFLICT_REPLACE);

            // The callback is optional and runs on the main thread after the insert has finished;
            // passing null just saves without notification.
            uiThreadHandler.post(() -> {
                if (callback != null) {
                    callback.call();
                }
            });
        });
    }

    public void remove(int id, Action1<Integer> callback) {
        databaseThreadService.submit(() -> {
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            // Deletes every row whose orderId equals id. The resulting count, 0 when nothing
            // matched, is handed to the callback on the main thread.
            int deletedCount = db.delete("TABLE_DELAYED_DRIVER_ORDER_UPDATE", "orderId=" + id, null);

            uiThreadHandler.post(() -> {
                if (callback != null) {
                    callback.call(deletedCount);
                }
            });
        });
    }

    public void getDelayedDriverOrderUpdates(Action1<List<DelayedDriverOrderUpdate>> callback) {
        databaseThreadService.submit(() -> {
            // No ordering is requested, so rows arrive in whatever order SQLite returns them.
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            final List<DelayedDriverOrderUpdate> results = new ArrayList<>();
            Cursor cursor = db.query("TABLE_DELAYED_DRIVER_ORDER_UPDATE",
                    new String[]{"orderId", "status", "captureTimestamp", "locationLat", "locationLng", "signature",
                    "dobIdentification", "dob"}, null, null, null, null, null);
            // Column indexes are looked up once, before the loop, and reused for every row.
            final int orderId_idx = cursor.getColumnIndex("orderId");
            final int status_idx = cursor.getColumnIndex("status");
            final int capturedTimestamp_idx = cursor.getColumnIndex("captureTimestamp");
            final int locationLat_idx = cursor.getColumnIndex("locationLat");
            final int locationLng_idx = cursor.getColumnIndex("locationLng");
            final int signature_idx = cursor.getColumnIndex("signature");
            final int dobIdentification_idx = cursor.getColumnIndex("dobIdentification");
            final int dob_idx = cursor.getColumnIndex("dob");

            // moveToFirst returns false on an empty table, and the callback then receives an empty
            // list.
            if (cursor.moveToFirst()) {
                do {
                    final int orderId = cursor.getInt(orderId_idx);
                    final String status = cursor.getString(status_idx);
                    final String capturedTimestamp = cursor.getString(capturedTimestamp_idx);
                    final String locationLat = cursor.getString(locationLat_idx);
                    final String locationLng = cursor.getString(locationLng_idx);
                    final String signature = cursor.getString(signature_idx);
                    final String dobIdentification = cursor.getString(dobIdentification_idx);
                    final String dob = cursor.getString(dob_idx);

                    // Null text columns become null fields, mirroring how save wrote them.
                    Float locationLatNullable = locationLat != null ? Float.valueOf(locationLat) : null;
                    Float locationLngNullable = locationLng != null ? Float.valueOf(locationLng) : null;
                    JDriverAppSettings.JDobIDType[] dobIdsNullable = dobIdentification != null ? gson.fromJson(dobIdentification, JDriverAppSettings.JDobIDType[].class) : null;

                    results.add(new DelayedDriverOrderUpdate(orderId, status, capturedTimestamp, locationLatNullable, locationLngNullable, signature, dobIdsNullable, dob));
                } while (cursor.moveToNext());
            }
            // The cursor is closed before the callback is posted, so the delivered list holds
            // finished objects that no longer depend on the cursor.
            cursor.close();

            // The callback is invoked directly, without a null check, so callers must always pass
            // one.
            uiThreadHandler.post(() -> callback.call(results));
        });
    }
}
