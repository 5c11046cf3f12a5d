package com.garrevio.whitelabel.models.appstyle;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.util.SparseArray;

import androidx.core.content.ContextCompat;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.logic.usecases.appstyle.UCAppStyleGet;
import com.garrevio.whitelabel.models.appstyle.db.DBContract;
import com.garrevio.whitelabel.util.PerfUtil;

import java.util.HashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

import timber.log.Timber;

/**
 * Data class for the app style configs pulled from the api.
 */
public final class AppStyle {
    public final SparseArray<Colour> colours = new SparseArray<>(33);
    public final SparseArray<AppText> texts = new SparseArray<>(10);
    public final SparseArray<StaticDisplaySetting> staticDisplaySettings = new SparseArray<>(12);

    /**
     * Maps image id to a full URL, built in setFromJson as asset domain + scale path + "/" +
     * filename.
     */
    public final SparseArray<String> imageScaledPaths = new SparseArray<>(7);

    /**
     * Serialized so onNext may be called from any thread. Emissions are delivered on the main
     * thread by appStyleSubjectStateObservableOnMain.
     */
    private final Subject<Boolean,Boolean> appStyleSubject = new SerializedSubject<>(PublishSubject.create());

    private boolean isInitialized = false;

    public Observable<Boolean> appStyleSubjectStateObservableOnMain(){
        return appStyleSubject.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Use this method to set the fields from a serialised list of db rows
     */
    public void setFromDb(final SQLiteDatabase db){
        // get all colours
        {
            final Cursor c = query(db, "TABLE_COLORS", new String[]{"colourId", "colourValue"});
            // Each collection is cleared before it is refilled, so rows from a previous load never
            // linger. An empty table leaves the collection empty.
            colours.clear();

            final int idIndex = c.getColumnIndex("colourId");
            final int colorValueIndex = c.getColumnIndex("colourValue");

            if (c.moveToFirst()) {
                do {
                    int id = c.getInt(idIndex);
                    int colour = c.getInt(colorValueIndex);
                    // With duplicate ids, the later row replaces the earlier one.
                    colours.put(id, new Colour(id, colour));
                } while (c.moveToNext());
            }

            c.close();
        }

        // get all image paths
        {
            final Cursor c = query(db, "TABLE_IMAGE_PATHS", new String[]{"imageId", "path"});
            imageScaledPaths.clear();

            // set all the variables
            final int imageIdIndex = c.getColumnIndex("imageId");
            final int pathIndex = c.getColumnIndex("path");

            if (c.moveToFirst()) {
                do {
                    int imageId = c.getInt(imageIdIndex);
                    String path = c.getString(pathIndex);
                    imageScaledPaths.put(imageId, path);
                } while (c.moveToNext());
            }
            c.close();
        }

        // get all static display settings
        {
            final String[] projection = {
                    "settingId",
                    "stringValue",
                    "boolValue",
                    "integerValue",
                    "doubleValue"
            };
            // The display settings table is created if it is missing, so the query below cannot
            // fail on a database that predates it. The other three tables get no such check.
            checkIfTableExcistIfNotCreate(db, "TABLE_DISPLAY_SETTINGS", DBContract.StaticDisplaySettingTable.SQL_CREATE_TABLE);
            final Cursor c = query(db, "TABLE_DISPLAY_SETTINGS", projection);
            staticDisplaySettings.clear();

            final int idIndex = c.getColumnIndex("settingId");
            final int stringValueIndex = c.getColumnIndex("stringValue");
            final int boolValueIndex = c.getColumnIndex("boolValue");
            final int integerValueIndex = c.getColumnIndex("integerValue");
            final int doubleValueIndex = c.getColumnIndex("doubleValue");

            if (c.moveToFirst()) {
                do {
                    int id = c.getInt(idIndex);
                    String stringValue = c.getString(stringValueIndex);
                    // Any stored value above 0 reads as true. ContentValues stores the boolean
                    // written in writeToDb as 1 or 0.
                    boolean boolValue = c.getInt(boolValueIndex) > 0;
                    int integerValue = c.getInt(integerValueIndex);
                    double doubleValue = c.getDouble(doubleValueIndex);
                    staticDisplaySettings.put(id, new StaticDisplaySetting(id, stringValue, boolValue, integerValue, doubleValue));
                } while (c.moveToNext());
            }
            c.close();
        }

        // get all text html strings
        {
            final Cursor c = query(db, "TABLE_TEXTS", new String[]{"textId", "title", "htmlString"});
            texts.clear();

            final int idIndex = c.getColumnIndex("textId");
            final int titleIndex = c.getColumnIndex("title");
            final int htmlIndex = c.getColumnIndex("htmlString");

            if (c.moveToFirst()) {
                do {
                    int id = c.getInt(idIndex);
                    String title = c.getString(titleIndex);
                    String body = c.getString(htmlIndex);
                    texts.put(id, new AppText(id, title, body));
                } while (c.moveToNext());
            }
            c.close();
        }

        isInitialized = true;
        // This fires only after all four collections have been refilled, so observers never see a
        // half-loaded style.
        appStyleSubject.onNext(true);
    }

    private void checkIfTableExcistIfNotCreate(SQLiteDatabase db, String tableName, String sqlCreateTable)
    {
        // The table name is concatenated into the SQL, so only fixed internal names should be
        // passed here.
        Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name='" + tableName + "'", null);
        if (c.getCount() < 1){
            db.execSQL(sqlCreateTable);
        }
        c.close();
    }

    private Cursor query(SQLiteDatabase db, String tableName, String[] projection){
        return db.query(
                tableName,                     // The table to query
                projection,                    // The columns to return
                null,                          // The columns for the WHERE clause
                null,                          // The values for the WHERE clause
                null,                          // don't group the rows
                null,                          // don't filter by row groups
                null                           // The sort order
        );
    }

    /**
     * Use this method to write the data contained in this object to a db
     */
    public void writeToDb(final SQLiteDatabase db){
        final int perfTime = PerfUtil.start();
        // drop all tables, and recreate them
        db.execSQL("DROP TABLE IF EXISTS TABLE_COLORS");
        db.execSQL("DROP TABLE IF EXISTS TABLE_TEXTS");
        db.execSQL("DROP TABLE IF EXISTS TABLE_DISPLAY_SETTINGS");
        db.execSQL("DROP TABLE IF EXISTS TABLE_IMAGE_PATHS");
        db.execSQL(DBContract.ColourTable.SQL_CREATE_TABLE);
        db.execSQL(DBContract.AppTextTable.SQL_CREATE_TABLE);
        db.execSQL(DBContract.StaticDisplaySettingTable.SQL_CREATE_TABLE);
        db.execSQL(DBContract.ImagePathTable.SQL_CREATE_TABLE);

        // write all colours
        {
            final int count = colours.size();
            for (int i = 0; i < count; ++i){
                // Rows are keyed by the Colour's own colorId rather than the SparseArray key. Both
                // come from the same id in setFromJson and setFromDb.
                final Colour colour = colours.valueAt(i);
                final ContentValues cv = new ContentValues();
                cv.put("colourId", colour.colorId);
                cv.put("colourValue", colour.color);
                db.insert("TABLE_COLORS", null, cv);
            }
        }

        // write all images paths
        {
            final int count = imageScaledPaths.size();
            for (int i = 0; i < count; ++i){
                final int imgId = imageScaledPaths.keyAt(i);
                final String pth = imageScaledPaths.valueAt(i);

                final ContentValues cv = new ContentValues();
                cv.put("imageId", imgId);
                cv.put("path", pth);
                db.insert("TABLE_IMAGE_PATHS", null, cv);
            }
        }

        // write all static display settings
        {
            final int count = staticDisplaySettings.size();
            for (int i = 0; i < count; ++i){
                final StaticDisplaySetting setting = staticDisplaySettings.valueAt(i);
                final ContentValues cv = new ContentValues();
                cv.put("settingId", setting.settingId);
                cv.put("stringValue", setting.stringValue);
                cv.put("boolValue", setting.boolValue);
                cv.put("integerValue", setting.integerValue);
                cv.put("doubleValue", setting.doubleValue);
                db.insert("TABLE_DISPLAY_SETTINGS", null, cv);
            }
        }

        // write all text html strings
        {
            final int count = texts.size();
            for (int i = 0; i < count; ++i){
                final AppText text = texts.valueAt(i);
                final ContentValues cv = new ContentValues();
                cv.put("textId", text.textId);
                cv.put("title", text.title);
                cv.put("htmlString", text.rawHtml);
                db.insert("TABLE_TEXTS", null, cv);
            }
        }

        PerfUtil.end(perfTime, "DB update done in");
    }

    /**
     * Use this method to set the internal fields from a result object returned by the api
     */
    public void setFromJson(final UCAppStyleGet.Result r, final Constants c){
        // do colours
        colours.clear();
        if (r.colours != null && r.colours.length > 0){
            for (UCAppStyleGet.JColour colour : r.colours) {
                // The colour is skipped only when it is id 43 with alpha 0 and RGB 255,255,255.
                // Leaving it out makes getStyledColour fall back to the Android resource colour
                // for that id.
                if (colour.colour_id != 43 || colour.alpha != 0 || colour.red != 255 || colour.green != 255 || colour.blue != 255) { // ignore colour #43 if it is set to white transparent
                    colours.put(colour.colour_id, new Colour(colour.colour_id, Color.argb(colour.alpha, colour.red, colour.green, colour.blue)));
                }
            }
        }

        // do texts
        texts.clear();
        if (r.texts != null && r.texts.length > 0){
            for (UCAppStyleGet.JText text : r.texts) {
                texts.put(text.text_id, new AppText(text.text_id, text.title, text.contentHTMLString));
            }
        }

        // do static display settings
        staticDisplaySettings.clear();
        if (r.settings != null && r.settings.length > 0){
            for (UCAppStyleGet.JSetting setting : r.settings) {
                staticDisplaySettings.put(setting.setting_id, new StaticDisplaySetting(setting));
            }
        }

        // do image paths
        imageScaledPaths.clear();
        // Image URLs are built only when both the scale paths and the image list are non-empty.
        // Otherwise imageScaledPaths stays empty.
        if (r.imagePaths != null && r.imagePaths.length > 0 && r.images != null && r.images.length > 0) {
            // first map the paths :(
            final HashMap<Double, String> pathMap = new HashMap<>(r.imagePaths.length);
            for (UCAppStyleGet.JImagePath path : r.imagePaths) {
                // Paths are keyed by their double scale and looked up later by exact equality.
                // With duplicate scales, the last path wins.
                pathMap.put(path.scale, path.path);
            }

            // now do the images
            final double scaleFactor = c.SCALE_FACTOR;
            final String baseApiUrl = c.getAssetDomain();
            for (UCAppStyleGet.JImage image : r.images) {
                // parse the 'available' response fields
                final boolean available1x = image.mdpi_1x_available == 1;
                final boolean available1_5x = image.hdpi_1_5x_available == 1;
                final boolean available2x = image.xhdpi_2x_available == 1;
                final boolean available3x = image.xxhdpi_3x_available == 1;

                // determine which image scaling should be used, given this attempt to obtain the preferred scale factor
                boolean foundImage = false;
                double scale = scaleFactor;
                boolean choiceIsBellowCurrentScale = true;
                // Fallback walk for the image scale. Starting from SCALE_FACTOR it moves upward (1
                // → 1.5 → 2 → 3) until an available scale is found. If 3x is missing it turns
                // downward (2 → 1.5 → 1), and if 1x is also missing it breaks with foundImage
                // false. A starting value other than exactly 1, 1.5, 2 or 3 matches no branch, so
                // the loop never ends.
                while (!foundImage) {
                    if (scale == 1) {
                        if (available1x) {
                            foundImage = true;
                        } else {
                            if (choiceIsBellowCurrentScale){
                                scale = 1.5;
                            } else {
                                break;
                            }
                        }
                    } else if (scale == 1.5) {
                        if (available1_5x) {
                            foundImage = true;
                        } else {
                            if (choiceIsBellowCurrentScale){
                                scale = 2;
                            } else {
                                scale = 1;
                            }
                        }
                    } else if (scale == 2) {
                        if (available2x) {
                            foundImage = true;
                        } else {
                            if (choiceIsBellowCurrentScale) {
                                scale = 3;
                            } else {
                                scale = 1.5;
                            }
                        }
                    } else if (scale == 3) {
                        if (available3x) {
                            foundImage = true;
                        } else {
                            // From here on the search only moves down. For example, a start of 2
                            // with only 1x available goes 2, 3, 2, 1.5, 1.
                            choiceIsBellowCurrentScale = false;
                            scale = 2;
                        }
                    }
                }

                if (foundImage) {
                    // image found, add it to the collection of data
                    imageScaledPaths.put(image.image_id, baseApiUrl + pathMap.get(scale) + "/" + image.filename);
                } else {
                    Timber.e("no image scaling available for image: %s", image.filename);
                }
            }
        }

        // notify parties interested in this object that we have initialised
        isInitialized = true;
        // Observers are notified after every collection is replaced. With a PublishSubject,
        // subscribers that join later miss earlier emissions and should check isInitialized().
        appStyleSubject.onNext(true);
    }

    /**
     * Gets the styled colour for a specific colour resource id. If the colour id cannot be found the 'colourReplacementResourceId' will be
     * attempted as a plane Android xml resource colour.
     *
     * @param context                   The context to obtain the colour from.
     * @param colourResId               The expected colour resource id. NOTE: this is different from the colour resource itself, but it is rather
     *                                  an id that can be passed to the {@code .getInteger()} method on a context {@code Resource} object.
     * @param colourReplacementResourceId This is used as a fall back if the styled colour was not found for the resource id. NOTE: the resource id
     *                                  of a standard Android colour should be entered here.
     * @return The styled colour if found, otherwise the colour of the replacement resource.
     */
    public int getStyledColour(final Context context, int colourResId, int colourReplacementResourceId) {
        // colourResId names an integer resource whose value is the style colour id used as the key
        // into colours, not a colour itself.
        final int expectedResourceVal = context.getResources().getInteger(colourResId);
        final Colour colour = colours.get(expectedResourceVal);
        if (colour != null) {
            return colour.color;
        } else {
            // This is used when the style has no colour for that id, including before any style
            // has been loaded.
            return ContextCompat.getColor(context, colourReplacementResourceId);
        }
    }

    public boolean isInitialized(){
        return isInitialized;
    }
}
