/*
 * Removes one saved Square card from a store. Callers build the Request with
 * createRequest(storeId, card_id). requestRaw adds the session token, logs the request, calls
 * squareDeleteCard and returns the raw Response. No nonce is fetched first, unlike when adding a
 * card.
 */
package com.garrevio.whitelabel.logic.usecases.square;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;

import rx.Single;

public class UCSquareDeleteCard extends UseCase<UCSquareDeleteCard.Request, UCSquareDeleteCard.Response> {

    @Inject StoreCache storeCache;


    public UCSquareDeleteCard(UseCaseDependencies dependencies) {
        super(dependencies, "squareDeleteCard.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Response> requestRaw(Request request) {
        request.sessionToken = sessionLazy.get().getSessionToken();
        debugRequest(request);

        return api.squareDeleteCard(runtimeUrl(), request)
                .map(response -> {
                    debugResponse(response);

                    if (weNeedNewerVersion(response)) {
                        // Emits null instead of the response on a version mismatch and skips the
                        // token update, so subscribers must check for null.
                        return null;
                    }

                    updateSessionToken(response);

                    return response;
                });
    }

    public static final class Request {
        public String sessionToken;
        public int storeId;
        public String card_id;
    }

    public static final class Response extends BaseResponse {
        public Result result;
    }

    public static final class Result  extends BaseResult {
        // no data
    }

    /**
     * Leaves sessionToken null, because requestRaw fills it in.
     */
    public static Request createRequest(int storeId, String card_id) {
        Request r = new Request();
        r.storeId = storeId;
        r.card_id = card_id;
        return r;
    }
}
