/*
 * Downloads the full app style for the configured business and applies it to the shared AppStyle.
 * The style covers colours, settings, texts, images and image paths. requestRaw sends the business
 * id with staticData set to 1. On a successful response the parsed Result goes to
 * AppStyle.setFromJson and true is emitted at once. Saving to SQLite runs afterwards on a single
 * background thread. Only when that write finishes are the "styleLastUpdated" stamp and database
 * version 5 stored in preferences, where UCAppStyleCheckUpdate compares them to decide whether the
 * database copy can be reused.
 */
package com.garrevio.whitelabel.logic.usecases.appstyle;

import android.content.SharedPreferences;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.db.DBHelper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;

import rx.Single;

import timber.log.Timber;

public final class UCAppStyleGet extends UseCase<Void, Boolean> {

    // DEPENDENCY INJECTION
    @Inject
    WhitelabelApp app;
    @Inject
    AppStyle appStyle;
    @Inject
    DBHelper dbHelper;
    @Inject
    SharedPreferences sharedPreferences;

    // FIELDS
    final ExecutorService databaseThreadService = Executors.newSingleThreadExecutor();

    public UCAppStyleGet(UseCaseDependencies dependencies) {
        super(dependencies, "getAppStyle.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Void data) {
        final Request request = new Request();
        request.businessId = constants.BUSINESS_ID;
        request.staticData = 1;
        debugRequest(request);
        return api.getAppStyle(runtimeUrl(), request)
                .map(response -> {
                    debugResponse(response);
                    // Same early exit as the update check: a forced-upgrade response emits false
                    // and leaves AppStyle and the session token unchanged.
                    if (weNeedNewerVersion(response)) return false;
                    updateSessionToken(response);
                    if (response.result.status) {
                        // Applied in memory before the database write is queued, so callers see
                        // the new style even if saving it later fails.
                        appStyle.setFromJson(response.result, constants);

                        // The single-thread executor runs writes one after another in submission
                        // order, so two quick fetches cannot write the database at the same time.
                        // The lambda captures this response, so its stamp is the one stored.
                        databaseThreadService.submit(() -> {
                            try {
                                appStyle.writeToDb(dbHelper.getWritableDatabase());
                                // Written only after writeToDb returns, so a failed write keeps
                                // the old stamp and the next update check fetches again. The 5
                                // must stay equal to the version UCAppStyleCheckUpdate tests for.
                                sharedPreferences.edit()
                                        .putString("styleLastUpdated", response.result.lastUpdated)
                                        .putInt("styleDatabaseVersion", 5).apply();

                            } catch (Exception ex) {
                                // Failures are logged and swallowed; the Single has already
                                // emitted true by then.
                                Timber.e(ex, "writing to sqlite database failed!");
                            }
                        });
                        return true;

                    } else {
                        return false;
                    }
                });
    }

    public static final class Request {
        public int businessId;
        public int staticData;
    }

    public static final class Response extends BaseResponse {
        public Result result;
    }

    public static final class Result extends BaseResult {
        public JColour[] colours;
        public String lastUpdated;
        public JSetting[] settings;
        public JText[] texts;
        public JImage[] images;
        public JImagePath[] imagePaths;
    }

    public static final class JColour {
        public int colour_id;
        public int alpha;
        public int red;
        public int green;
        public int blue;
    }

    public static final class JImagePath {
        public String path;
        public double scale;
    }

    public static final class JImage {
        public String filename;
        public int image_id;
        public int mdpi_1x_available;
        public int hdpi_1_5x_available;
        public int xhdpi_2x_available;
        public int xxhdpi_3x_available;
    }

    public static final class JSetting {
        public int setting_id;
        public String string_value;
        public double double_value;
        public boolean bool_value;
        public int integer_value;
    }

    public static final class JText {
        public int text_id;
        public String title;
        public String contentHTMLString;
    }
}
