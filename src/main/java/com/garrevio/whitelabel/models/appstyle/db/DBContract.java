/*
 * Declares the SQLite database name and schema version, and for each table its name, column names
 * and the CREATE and DROP statements built from them, which DBHelper runs. Each nested holder
 * formats its CREATE TABLE IF NOT EXISTS string from its own column constants, so renaming a
 * constant changes the generated SQL with it. Every table uses its first column as an INTEGER
 * PRIMARY KEY, which allows at most one row per id.
 */
package com.garrevio.whitelabel.models.appstyle.db;

public final class DBContract {

    /**
     * Raising or lowering this number makes DBHelper drop and recreate every table on the next
     * open, so all rows stored under the old version are lost.
     */
    public static final int VERSION = 5;
    /**
     * Name of the database file that SQLiteOpenHelper opens or creates.
     */
    public static final String NAME = "WhiteLabelDatabase";

    /**
     * The private constructor stops instantiation; the class only carries static constants.
     */
    private DBContract() {
    }

    public static abstract class ColourTable {

        public static final String TABLE_NAME = "TABLE_COLORS";
        public static final String COLUMN_COLOUR_ID = "colourId";
        public static final String COLUMN_COLOUR_VALUE = "colourValue";
        /**
         * Placeholders are filled in argument order, giving "CREATE TABLE IF NOT EXISTS
         * TABLE_COLORS (colourId INTEGER PRIMARY KEY, colourValue INTEGER)".
         */
        public static final String SQL_CREATE_TABLE = String.format("CREATE TABLE IF NOT EXISTS %s (%s INTEGER PRIMARY KEY, %s INTEGER)",
                TABLE_NAME, COLUMN_COLOUR_ID, COLUMN_COLOUR_VALUE);
        /**
         * IF EXISTS lets this run even when the table was never created, so a reset does not fail
         * on a missing table.
         */
        public static final String SQL_DELETE_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
    }

    public static abstract class AppTextTable {

        public static final String TABLE_NAME = "TABLE_TEXTS";
        public static final String COLUMN_TEXT_ID = "textId";
        public static final String COLUMN_TITLE = "title";
        public static final String COLUMN_HTML_STRING = "htmlString";
        /**
         * The count and order of %s placeholders must match the arguments: a missing argument
         * makes String.format throw while the class initialises, and swapped arguments put the
         * wrong column under a type.
         */
        public static final String SQL_CREATE_TABLE = String.format("CREATE TABLE IF NOT EXISTS %s (%s INTEGER PRIMARY KEY, %s TEXT, %s TEXT)",
                TABLE_NAME, COLUMN_TEXT_ID, COLUMN_TITLE, COLUMN_HTML_STRING);
        public static final String SQL_DELETE_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
    }

    public static abstract class StaticDisplaySettingTable {

        public static final String TABLE_NAME = "TABLE_DISPLAY_SETTINGS";

        public static final String COLUMN_SETTING_ID = "settingId";
        public static final String COLUMN_STRING_VALUE = "stringValue";
        public static final String COLUMN_BOOL_VALUE = "boolValue";
        public static final String COLUMN_INTEGER_VALUE = "integerValue";
        public static final String COLUMN_DOUBLE_VALUE = "doubleValue";

        /**
         * Each setting row has four typed value columns. The boolean is stored as INTEGER because
         * SQLite has no boolean type, and DECIMAL takes SQLite's NUMERIC affinity.
         */
        public static final String SQL_CREATE_TABLE = String.format("CREATE TABLE IF NOT EXISTS %s (%s INTEGER PRIMARY KEY, %s TEXT, %s INTEGER, %s INTEGER, %s DECIMAL)",
                TABLE_NAME, COLUMN_SETTING_ID, COLUMN_STRING_VALUE, COLUMN_BOOL_VALUE, COLUMN_INTEGER_VALUE, COLUMN_DOUBLE_VALUE);
        public static final String SQL_DELETE_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
    }

    public static abstract class ImagePathTable {

        public static final String TABLE_NAME = "TABLE_IMAGE_PATHS";
        public static final String COLUMN_IMAGE_ID = "imageId";
        public static final String COLUMN_PATH = "path";
        public static final String SQL_CREATE_TABLE = String.format("CREATE TABLE IF NOT EXISTS %s (%s INTEGER PRIMARY KEY, %s TEXT)",
                TABLE_NAME, COLUMN_IMAGE_ID, COLUMN_PATH);
        public static final String SQL_DELETE_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
    }

    public static abstract class DismissedCampaignTable {

        public static final String TABLE_NAME = "TABLE_DISMISSED_CAMPAIGNS";
        public static final String COLUMN_CAMPAIGN_ID = "campaignId";
        public static final String COLUMN_DATE_CREATED_TIMESTAMP = "dateCreatedTimestamp";
        /**
         * The creation timestamp is stored as an INTEGER next to the campaign id key.
         */
        public static final String SQL_CREATE_TABLE = String.format("CREATE TABLE IF NOT EXISTS %s (%s INTEGER PRIMARY KEY, %s INTEGER)",
                TABLE_NAME, COLUMN_CAMPAIGN_ID, COLUMN_DATE_CREATED_TIMESTAMP);
        public static final String SQL_DELETE_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
    }

    public static abstract class DelayedDriverOrderUpdateTable {

        public static final String TABLE_NAME = "TABLE_DELAYED_DRIVER_ORDER_UPDATE";
        public static final String COLUMN_ORDER_ID = "orderId";
        public static final String COLUMN_STATUS = "status";
        public static final String COLUMN_CAPTURE_TIMESTAMP = "captureTimestamp";
        public static final String COLUMN_LOCATION_LAT = "locationLat";
        public static final String COLUMN_LOCATION_LNG = "locationLng";
        public static final String COLUMN_SIGNATURE = "signature";
        public static final String COLUMN_DOB_IDENTIFICATION = "dobIdentification";
        public static final String COLUMN_DOB = "dob";
        /**
         * Every column but orderId is TEXT, including the timestamp and coordinates, so callers
         * must convert these values to and from strings themselves.
         */
        public static final String SQL_CREATE_TABLE = String.format("CREATE TABLE IF NOT EXISTS %s (%s INTEGER PRIMARY KEY, %s TEXT, %s TEXT, %s TEXT, %s TEXT, %s TEXT, %s TEXT, %s TEXT)",
                TABLE_NAME, COLUMN_ORDER_ID, COLUMN_STATUS, COLUMN_CAPTURE_TIMESTAMP, COLUMN_LOCATION_LAT, COLUMN_LOCATION_LNG, COLUMN_SIGNATURE, COLUMN_DOB_IDENTIFICATION, COLUMN_DOB);
        public static final String SQL_DELETE_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
    }

    public static abstract class EnRouteOrderCheckTable {

        public static final String TABLE_NAME = "TABLE_ON_ROUTE_ORDER_CHECK";
        public static final String COLUMN_ORDER_ID = "orderId";
        public static final String COLUMN_ENTERED_STORE_RADIUS = "enteredStoreRadius";
        public static final String COLUMN_LEFT_STORE_RADIUS = "leftStoreRadius";
        public static final String COLUMN_STORE_CHECKING_RADIUS_METRES = "storeCheckingRadiusMetres";
        public static final String COLUMN_STORE_LATITUDE = "storeLatitude";
        public static final String COLUMN_STORE_LONGITUDE = "storeLongitude";
        public static final String COLUMN_START_EN_ROUTE_RADIUS_CHECKING_TIME = "startEnRouteRadiusCheckingTime";
        public static final String COLUMN_EN_ROUTE_CHECKING_RADIUS_METRES = "enRouteCheckingRadiusMetres";
        public static final String COLUMN_CUSTOMER_LATITUDE = "customerLatitude";
        public static final String COLUMN_CUSTOMER_LONGITUDE = "customerLongitude";
        public static final String COLUMN_EN_ROUTE = "enRoute";


        /**
         * Twelve %s slots take the table name plus eleven columns. The order id is the INTEGER key
         * and the other ten columns are TEXT, so flags, radii and coordinates are all read back as
         * strings.
         */
        public static final String SQL_CREATE_TABLE = String.format(
                "CREATE TABLE IF NOT EXISTS %s (%s INTEGER PRIMARY KEY, %s TEXT, %s TEXT, %s TEXT, %s TEXT, %s TEXT, %s TEXT, %s TEXT, %s TEXT, %s TEXT, %s TEXT)",
                TABLE_NAME,
                COLUMN_ORDER_ID,
                COLUMN_ENTERED_STORE_RADIUS,
                COLUMN_LEFT_STORE_RADIUS,
                COLUMN_STORE_CHECKING_RADIUS_METRES,
                COLUMN_STORE_LATITUDE,
                COLUMN_STORE_LONGITUDE,
                COLUMN_START_EN_ROUTE_RADIUS_CHECKING_TIME,
                COLUMN_EN_ROUTE_CHECKING_RADIUS_METRES,
                COLUMN_CUSTOMER_LATITUDE,
                COLUMN_CUSTOMER_LONGITUDE,
                COLUMN_EN_ROUTE);
        public static final String SQL_DELETE_TABLE = "DROP TABLE IF EXISTS " + TABLE_NAME;
    }

}
