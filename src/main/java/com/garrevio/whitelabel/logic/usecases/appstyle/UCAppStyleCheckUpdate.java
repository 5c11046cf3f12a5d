/*
 * Asks the server for the style's last-update stamp and decides whether the style kept in SQLite
 * is still current. requestRaw sends the business id. On success it compares the returned stamp
 * with the "styleLastUpdated" and "styleDatabaseVersion" preferences, which UCAppStyleGet writes
 * after saving a style. When both match, the shared AppStyle is filled from the database.
 * Otherwise UCAppStyleGet runs and is waited for inside the map step. Either successful path sets
 * StartupChecklist.appStyle, and the Single emits whether a usable style is in place.
 */
package com.garrevio.whitelabel.logic.usecases.appstyle;

import android.content.SharedPreferences;

import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.activities.StartupChecklist;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.db.DBHelper;

import dagger.Lazy;

import javax.inject.Inject;

import rx.Single;
import rx.singles.BlockingSingle;

public final class UCAppStyleCheckUpdate extends UseCase<Void, Boolean> {

    // DEPENDENCY INJECTION
    @Inject
    WhitelabelApp app;
    @Inject
    AppStyle appStyle;
    @Inject
    DBHelper dbHelper;
    @Inject
    SharedPreferences sharedPreferences;
    @Inject
    Lazy<UCAppStyleGet> ucGetAppStyleLazy;

    public UCAppStyleCheckUpdate(UseCaseDependencies dependencies) {
        super(dependencies, "checkAppStyleUpdate.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Void data) {
        final Request request = new Request();
        request.businessId = constants.BUSINESS_ID;
        debugRequest(request);
        return api.appStyleCheckUpdate(runtimeUrl(), request)
                .map(response -> {
                    debugResponse(response);
                    // A response that demands a newer app version ends the check with false before
                    // the session token is updated or anything is loaded.
                    if (weNeedNewerVersion(response)) return false;
                    updateSessionToken(response);
                    if (response.result.status) {
                        final String lastUpdated = sharedPreferences.getString("styleLastUpdated", null);
                        final int dbVersion = sharedPreferences.getInt("styleDatabaseVersion", 0);

                        // Both conditions must hold. For example, an equal stamp with stored
                        // version 4, or the default 0 when nothing was written, still takes the
                        // fetch path, because 5 is the version UCAppStyleGet records. A null
                        // stored stamp never equals the server's, so a first run fetches.
                        if (response.result.lastUpdated.equals(lastUpdated) && dbVersion == 5) {
                            // Load appStyle from database
                            appStyle.setFromDb(dbHelper.getReadableDatabase());
                            StartupChecklist.appStyle = true;
                            return true;
                        } else {
                            // We have to fetch new style
                            final boolean result = BlockingSingle.from(ucGetAppStyleLazy.get().requestRaw(null)).value();
                            if (result) StartupChecklist.appStyle = true;
                            return result;
                        }
                    } else {
                        // Unsuccessful status: nothing is loaded and the startup flag is left as
                        // it was.
                        return false;
                    }
                });
    }

    public static final class Request {
        public int businessId;
    }

    public static final class Response extends BaseResponse {
        public Result result;

        public static final class Result extends BaseResult {
            public String lastUpdated;
        }
    }

}
