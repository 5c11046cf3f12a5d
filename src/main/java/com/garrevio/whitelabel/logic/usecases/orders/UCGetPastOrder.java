/*
 * Loads one past order by its order id and order token and returns the raw Response, whose Result
 * wraps a UCMyOrdersGet.JPastOrder. Unlike the other order use cases it adds no session token or
 * business id. The Request is sent exactly as the caller built it, for example through
 * createRequest.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.orders.OrdersCache;

import javax.inject.Inject;

import rx.Single;

public final class UCGetPastOrder extends UseCase<UCGetPastOrder.Request, UCGetPastOrder.Response> {

    @Inject OrdersCache ordersCache;

    public UCGetPastOrder(UseCaseDependencies dependancies) {
        super(dependancies, "getPastOrder.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Response> requestRaw(Request request) {
        debugRequest(request);
        return api.getPastOrder(runtimeUrl(), request).map(response -> {
            debugResponse(response);

            // A reply asking for a newer app version maps to null rather than a Response, so
            // subscribers must check for null before reading result.
            if(weNeedNewerVersion(response))
                return null;

            updateSessionToken(response);

            // Failed replies are returned as well; callers must check result.status themselves.
            return response;
        });
    }

    //
    // INNER CLASSES
    //

    public final static class Request {
        // mandatory
        public int orderId;
        public String orderToken;
    }

    public final static class Response extends BaseResponse {
        public Result result;

        public static final class Result extends BaseResult {
            public UCMyOrdersGet.JPastOrder order;
        }
    }

    /**
     * Builds a new Request for each call, copying in both values needed for the lookup.
     */
    public static Request createRequest(int orderId, String orderToken) {
        final Request r = new Request();
        r.orderId = orderId;
        r.orderToken = orderToken;
        return r;
    }
}
