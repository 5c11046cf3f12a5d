/*
 * Registers a table name for the selected store with the server. createRequest sets the table
 * name, and requestRaw adds the store id, posts the request and maps the reply. The Single emits
 * the response on success and null when the build is too old or the server reports failure. With
 * no selected store, it fails with an error instead.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;
import javax.inject.Singleton;

import rx.Single;

@Singleton
public class UCSelectTable extends UseCase<UCSelectTable.Request, UCSelectTable.Response> {

    @Inject StoreCache storeCache;

    public UCSelectTable(UseCaseDependencies useCaseDependencies) {
        super(useCaseDependencies, "registerTableAlert.json");
        DI.getAppComponent().inject(this);
    }

    @Override public Single<Response> requestRaw(Request request) {
        final Store store = storeCache.getSelectedStore();
        if(store != null) {
            request.storeId = store.storeId;
            debugRequest(request);
            // A null result means failure, so callers cannot tell a version block from status
            // false, and in either case the message field does not reach them.
            return api.selectTable(runtimeUrl(), request).map(response -> {
                debugResponse(response);

                if (weNeedNewerVersion(response)) {
                    return null;
                }

                // Runs after the version check and before the status check, so a returned token is
                // kept even when status is false.
                updateSessionToken(response);

                return response.result.status ? response : null;
            });
        } else {
            return Single.error(new NullPointerException("no store selected"));
        }
    }

    public static Request createRequest(String _tableName) {
        final Request request= new Request();
        request.tableName = _tableName;
        return request;
    }


    public final static class Request {
        public int storeId;
        public String tableName;
    }

    public static final class Response extends BaseResponse {
        public TableRequestResult result;
    }

    public static final class TableRequestResult {
        public boolean status;
        public String message;
    }
}
