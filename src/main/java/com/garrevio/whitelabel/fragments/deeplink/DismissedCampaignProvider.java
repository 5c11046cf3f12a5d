/*
 * Keeps the ids of dismissed campaigns, each with the time it was dismissed, in an SQLite table
 * reached through the injected DBHelper. The writes, saving one id and pruning old ids, are queued
 * on a single background thread. They run one at a time in the order submitted, and each reports
 * completion through an optional callback run on that thread. The reads, containsCampaign and
 * getDismissedCampaignIds, run at once on the caller's thread. The constructor injects dbHelper
 * through the app component, so that component must exist before an instance is built.
 */
package com.garrevio.whitelabel.fragments.deeplink;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.db.DBContract;
import com.garrevio.whitelabel.models.appstyle.db.DBHelper;
import com.garrevio.whitelabel.models.deeplink.DismissedCampaign;
import com.garrevio.whitelabel.util.DateUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import rx.functions.Action0;

public class DismissedCampaignProvider {

    @Inject
    DBHelper dbHelper;

    /**
     * One worker thread, so a save submitted before a prune is finished before the prune reads the
     * table.
     */
    private final ExecutorService databaseThreadService = Executors.newSingleThreadExecutor();
    private final Handler uiThreadHandler = new Handler(Looper.getMainLooper());

    public DismissedCampaignProvider() {
        DI.getAppComponent().inject(this);
    }

    /**
     * The stamp is the current time in milliseconds. CONFLICT_REPLACE means that when the new row
     * clashes with a key or uniqueness constraint of the table, the stored row is overwritten
     * instead of the insert failing. A null callback is allowed and simply skipped.
     */
    void saveDismissedCampaign(final int campaignId, final Action0 callback) {
        databaseThreadService.submit(() -> {
            SQLiteDatabase database = DismissedCampaignProvider.this.dbHelper.getWritableDatabase();
            database.execSQL(DBContract.DismissedCampaignTable.SQL_CREATE_TABLE);
            DismissedCampaign dismissedCampaign = new DismissedCampaign(campaignId, DateUtil.Companion.getCurrentTime().getMillis());
            ContentValues contentValues = new ContentValues();
            contentValues.put("campaignId", dismissedCampaign.getCampaignId());
            contentValues.put("dateCreatedTimestamp", dismissedCampaign.getDateCreatedTimeStamp());
            database.insertWithOnConflict("TABLE_DISMISSED_CAMPAIGNS", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);

            if (callback != null) {
                callback.call();
            }
        });
    }

    // Keeps only the campaigns dismissed within the last 6 months.
    void removeOldCampaigns(final Action0 callback) {
        databaseThreadService.submit(() -> {
            SQLiteDatabase database = DismissedCampaignProvider.this.dbHelper.getWritableDatabase();
            List<DismissedCampaign> dismissedCampaigns = getDismissedCampaigns(database);

            // Example: if now is mid-July, the cutoff is mid-January of the same year. A row
            // stamped exactly at the cutoff fails the strict > test below and is dropped.
            long sixMonthsAgoTimeStamp = DateUtil.Companion.getCurrentTime().minusMonths(6).getMillis();

            List<DismissedCampaign> currentCampaigns = new ArrayList<>();
            for (DismissedCampaign dismissedCampaign : dismissedCampaigns) {
                if (dismissedCampaign.getDateCreatedTimeStamp() > sixMonthsAgoTimeStamp) {
                    currentCampaigns.add(dismissedCampaign);
                }
            }

            //Recreate the table.
            database.execSQL("DROP TABLE IF EXISTS TABLE_DISMISSED_CAMPAIGNS");
            database.execSQL(DBContract.DismissedCampaignTable.SQL_CREATE_TABLE);

            //Insert the current campaigns into the new table.
            for (DismissedCampaign dismissedCampaign : currentCampaigns) {
                ContentValues contentValues = new ContentValues();
                contentValues.put("campaignId", dismissedCampaign.getCampaignId());
                contentValues.put("dateCreatedTimestamp", dismissedCampaign.getDateCreatedTimeStamp());
                database.insert("TABLE_DISMISSED_CAMPAIGNS", null, contentValues);
            }

            if (callback != null) {
                callback.call();
            }
        });
    }

    /**
     * Synchronous query on the caller's thread. It returns true when at least one row has this
     * campaignId, and false when none does or when the query gives no cursor.
     */
    boolean containsCampaign(int campaignId) {
        boolean dismissedCampaignExists = false;

        String[] projection = {"campaignId", "dateCreatedTimestamp"};

        String selection = "campaignId=?";
        String[] selectionArgs = new String[]{String.valueOf(campaignId)};

        SQLiteDatabase database = dbHelper.getWritableDatabase();
        Cursor cursor = database.query("TABLE_DISMISSED_CAMPAIGNS", projection, selection, selectionArgs, null, null, null);
        if (cursor != null) {
            dismissedCampaignExists = cursor.getCount() > 0;
            cursor.close();
        }

        return dismissedCampaignExists;
    }

    /**
     * Reads every row into memory in cursor order, and an empty table yields an empty list. The
     * column indexes are looked up once, before the loop.
     */
    private List<DismissedCampaign> getDismissedCampaigns(SQLiteDatabase database) {
        List<DismissedCampaign> dismissedCampaigns = new ArrayList<>();

        String[] projection = {"campaignId", "dateCreatedTimestamp"};
        Cursor cursor = database.query("TABLE_DISMISSED_CAMPAIGNS", projection, null, null, null, null, null);

        final int campaignIdColumnIndex = cursor.getColumnIndex("campaignId");
        final int dateCreatedTimestampColumnIndex = cursor.getColumnIndex("dateCreatedTimestamp");

        if (cursor.moveToFirst()) {
            do {
                int campaignId = cursor.getInt(campaignIdColumnIndex);
                long dateCreatedTimestamp = cursor.getLong(dateCreatedTimestampColumnIndex);
                DismissedCampaign dismissedCampaign = new DismissedCampaign(campaignId, dateCreatedTimestamp);
                dismissedCampaigns.add(dismissedCampaign);
            } while (cursor.moveToNext());
        }
        cursor.close();

        return dismissedCampaigns;
    }

    /**
     * Returns null rather than an empty array when nothing is stored, so callers must check for
     * null. Example: rows with ids 4 and 9 give the array {4, 9}.
     */
    public Integer[] getDismissedCampaignIds() {
        List<DismissedCampaign> dismissedCampaigns = getDismissedCampaigns(dbHelper.getWritableDatabase());
        if (dismissedCampaigns == null || dismissedCampaigns.size() <= 0) {
            return null;
        }

        Integer[] dismissedCampaignIds = new Integer[dismissedCampaigns.size()];
        for (int i = 0; i < dismissedCampaigns.size(); i++) {
            dismissedCampaignIds[i] = dismissedCampaigns.get(i).getCampaignId();
        }

        return dismissedCampaignIds;
    }
}
