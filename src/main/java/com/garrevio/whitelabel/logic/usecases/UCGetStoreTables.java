/*
 * Requests the table list of the store currently selected in StoreCache. requestRaw fills in the
 * session token and store id itself. It fails at once with a Single error when no store is
 * selected; otherwise it emits the Response or null. Response, TablesResult and JTable are the
 * JSON shapes, with each table carrying a name and a count of places.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Single;

/**
 * Gets the tables available at the selected store.
 */
@Singleton
public class UCGetStoreTables extends UseCase<UCGetStoreTables.Request, UCGetStoreTables.Response> {
    @Inject
    BusinessProfile businessProfile;

    @Inject
    StoreCache storeCache;

    public UCGetStoreTables(UseCaseDependencies dependencies) {
        super(dependencies, "getStoreTables.json");
        DI.getAppComponent().inject(this);
    }


    @Override
    public Single<Response> requestRaw(Request request) {
        request.sessionToken = sessionLazy.get().getSessionToken();
        // The store id always comes from the selection at call time, replacing any storeId the
        // caller set.
        Store store = storeCache.getSelectedStore();
        // Without a selected store, no network call is made; the NullPointerException is delivered
        // through the Single's error path instead of being thrown to the caller.
        if (store != null) {
            request.storeId = store.storeId;
        }
        else return Single.error(new NullPointerException("no store selected"));

        debugRequest(request);
        return api.getStoreTables(runtimeUrl(), request)
                .map(response -> {
                    debugResponse(response);
                    // Null stands for both a failed version check and a false status, so
                    // subscribers must handle a null Response.
                    if (weNeedNewerVersion(response)) return null;
                    updateSessionToken(response);
                    if (response.result.status) return response;
                    else return null;
                });
    }

    public static final class Request {
        public int storeId;
        public String sessionToken;
    }

    public static final class Response extends BaseResponse {
        public TablesResult result;
    }

    public static final class TablesResult extends BaseResult {
        public JTable[] tables;
    }

    public static final class JTable {
        public String name;
        public int places;
    }
}
