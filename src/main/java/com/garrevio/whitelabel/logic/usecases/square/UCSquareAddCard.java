/*
 * Adds a card to a store's Square account using two chained server calls. requestRaw first fetches
 * a nonce from nonceUrl and writes it into the request, and only then posts squareAddCard. The
 * reply is then logged, checked against weNeedNewerVersion (null on mismatch) and returned.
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

public class UCSquareAddCard extends UseCase<UCSquareAddCard.Request, UCSquareAddCard.Response> {

    @Inject StoreCache storeCache;


    public UCSquareAddCard(UseCaseDependencies dependencies) {
        super(dependencies, "squareAddCard.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Response> requestRaw(Request request) {
        // The token is set before the nonce call, so debugRequest logs the request while nonce is
        // still null.
        request.sessionToken = sessionLazy.get().getSessionToken();
        debugRequest(request);

        return api.getNonce(nonceUrl())
                .flatMap(nonceResponse -> {
                    // Changes the caller's Request in place. If getNonce fails, this step never
                    // runs and the Single errors without calling squareAddCard.
                    request.nonce = nonceResponse.result.nonce;
                    return api.squareAddCard(runtimeUrl(), request);
                })
                .map(response -> {
                    debugResponse(response);

                    if (weNeedNewerVersion(response)) {
                        return null;
                    }

                    updateSessionToken(response);

                    return response;
                });
    }

    public static final class Request {
        public String sessionToken;
        public String nonce;
        public int storeId;
        public String cardNonce;
    }

    public static final class Response extends BaseResponse {
        public Result result;
    }

    public static final class Result  extends BaseResult {
        /**
         * Uses the same JSquareCard type, so UCGetSquareCards.convertResult can turn this list
         * into models as well.
         */
        public UCGetSquareCards.JSquareCard[] cards;
    }

    /**
     * cardNonce comes from the caller, while nonce and sessionToken are filled in by requestRaw.
     */
    public static Request createRequest(int storeId, String cardNonce) {
        Request r = new Request();
        r.storeId = storeId;
        r.cardNonce = cardNonce;
        return r;
    }
}
