/*
 * Fetches the saved Square cards for one store and turns the server's card records into SquareCard
 * models. requestRaw takes the store id as its input, builds a Request with the current session
 * token, and returns the raw Response, or null when weNeedNewerVersion is true. convertResult is a
 * separate static step that callers apply to Result.cards. JSquareCard holds one card as received.
 */
package com.garrevio.whitelabel.logic.usecases.square;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.payments.SquareCard;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;

import rx.Single;

public class UCGetSquareCards extends UseCase<Integer, UCGetSquareCards.Response> {

    @Inject StoreCache storeCache;


    public UCGetSquareCards(UseCaseDependencies dependencies) {
        super(dependencies, "squareListCards.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Response> requestRaw(Integer storeId) {
        Request request = new Request();
        request.sessionToken = sessionLazy.get().getSessionToken();
        // Auto-unboxing: a null storeId throws NullPointerException here, before any request is
        // sent.
        request.storeId = storeId;
        debugRequest(request);

        return api.getSquareCards(runtimeUrl(), request).map(response -> {
            debugResponse(response);
            if (weNeedNewerVersion(response)) {
                return null;
            }

            updateSessionToken(response);

            return response;
        });
    }

    public static SquareCard[] convertResult(JSquareCard[] jSquareCardArray) {
        // Null input and an empty array both give null rather than an empty array, so zero cards
        // yields null and callers must check for it.
        if (jSquareCardArray == null || jSquareCardArray.length <= 0) {
            return null;
        }
        int length = jSquareCardArray.length;
        SquareCard[] squareCardArray = new SquareCard[length];
        for (int i = 0; i < length; i++) {
            // Passes each element as it is, so a null entry reaches the SquareCard constructor.
            squareCardArray[i] = new SquareCard(jSquareCardArray[i]);
        }
        return squareCardArray;
    }

    public static final class Request {
        public String sessionToken;
        /**
         * Primitive int, so it is 0 when unset.
         */
        public int storeId;
    }

    public static final class Response extends BaseResponse {
        public Result result;
    }

    public static final class Result  extends BaseResult {
        public JSquareCard[] cards;
    }

    public static final class JSquareCard{
        public String id;
        public String brand;
        public String expiry_date;
        public String last_digits;
    }
}
