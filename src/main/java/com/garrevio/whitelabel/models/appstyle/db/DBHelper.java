/*
 * Opens the database named and versioned in DBContract through SQLiteOpenHelper. On first creation
 * it creates all seven tables. When the stored version differs from DBContract.VERSION in either
 * direction, it drops all seven tables and recreates them, so stored data is discarded rather than
 * migrated.
 */
package com.garrevio.whitelabel.models.appstyle.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garrevio.whitelabel.WhitelabelApp;

public final class DBHelper extends SQLiteOpenHelper {

    /**
     * The application object serves as the Context for locating the database file; the null
     * factory selects the default cursor factory.
     */
    public DBHelper(WhitelabelApp whitelabelApp) {
        super(whitelabelApp, DBContract.NAME, null, DBContract.VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A new table must be added both here and to the drop list in onUpgrade, or a version
        // change would leave it stale.
        db.execSQL(DBContract.ColourTable.SQL_CREATE_TABLE);
        db.execSQL(DBContract.AppTextTable.SQL_CREATE_TABLE);
        db.execSQL(DBContract.StaticDisplaySettingTable.SQL_CREATE_TABLE);
        db.execSQL(DBContract.ImagePathTable.SQL_CREATE_TABLE);
        db.execSQL(DBContract.DismissedCampaignTable.SQL_CREATE_TABLE);
        db.execSQL(DBContract.DelayedDriverOrderUpdateTable.SQL_CREATE_TABLE);
        db.execSQL(DBContract.EnRouteOrderCheckTable.SQL_CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The tables are dropped first because the CREATE statements use IF NOT EXISTS, which
        // would otherwise keep the old table and its old columns.
        db.execSQL(DBContract.ColourTable.SQL_DELETE_TABLE);
        db.execSQL(DBContract.AppTextTable.SQL_DELETE_TABLE);
        db.execSQL(DBContract.StaticDisplaySettingTable.SQL_DELETE_TABLE);
        db.execSQL(DBContract.ImagePathTable.SQL_DELETE_TABLE);
        db.execSQL(DBContract.DismissedCampaignTable.SQL_DELETE_TABLE);
        db.execSQL(DBContract.DelayedDriverOrderUpdateTable.SQL_DELETE_TABLE);
        db.execSQL(DBContract.EnRouteOrderCheckTable.SQL_DELETE_TABLE);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper's default onDowngrade throws, so routing it here makes a lower version
        // reset the tables the same way instead of failing.
        onUpgrade(db, oldVersion, newVersion);
    }
}
