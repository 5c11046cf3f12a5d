/*
 * Asks the server to refill the basket with the products of a past order and applies the returned
 * basket and store profile locally. requestRaw turns the caller's 'Request' into an 'ApiRequest'
 * using the session token, the business id and the store cache's radius and known-store details,
 * then maps the reply to a Boolean. The constructor runs injection, so 'businessProfile',
 * 'storeCache' and 'basket' are set before requestRaw reads or writes them.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.JBasket;
import com.garrevio.whitelabel.logic.usecases.store.JStoreProfile;
import com.garrevio.whitelabel.models.OrderMethod;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.orders.PastOrder;
import com.garrevio.whitelabel.models.user.StoreCache;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

/**
 * Use-Case for Repeat Order feature, asks the server to fill the Basket with the products
 * of a past order
 *
 */

public final class UCMyOrdersRepeatOrder extends UseCase<UCMyOrdersRepeatOrder.Request, Boolean> {

    public final static class Request {


        public PastOrder pastOrder;
        public boolean clearBasket;
        public boolean delivery;
    }

    public final static class Response extends BaseResponse {

        public Result result;

        public final static class Result extends BaseResult {

            public JStoreProfile storeProfile;
            public JBasket basket; // key is "basket" in JSON

        }
    }

    public final static class ApiRequest {

        public String sessionToken;

        public int businessId;
        public int businessOrderId;

        public boolean clearBasket;

        public String deliveryMethodType;

        @SerializedName("is_table_order_to_room")
        public int isTableOrderToRoom;

        public boolean radiusBasedCompatible;
        public Integer[] knownStoreIds;
    }

    @Inject
    OrdersCache ordersCache;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    Basket basket;
    @Inject
    StoreCache storeCache;


    public UCMyOrdersRepeatOrder(UseCaseDependencies dependencies) {
        super(dependencies, "repeatPastOrder.json");
        DI.getAppComponent().inject(this);
    }

    @SuppressWarnings("Convert2Lambda")
    @Override
    public Single<Boolean> requestRaw(Request request) {

        ApiRequest apiRequest = new ApiRequest();

        apiRequest.sessionToken = sessionLazy.get().getSessionToken();
        apiRequest.businessId = businessProfile.businessId;
        apiRequest.clearBasket = request.clearBasket;
        // Any false 'delivery' flag becomes "collection"; only these two method strings are ever
        // sent.
        apiRequest.deliveryMethodType = request.delivery ? "delivery" : "collection";
        // Needs a non-null pastOrder; only its business order id goes into the API request.
        apiRequest.businessOrderId = request.pastOrder.businessOrderId;
        apiRequest.radiusBasedCompatible = storeCache.isRadiusBasedCompatible();
        apiRequest.knownStoreIds = storeCache.getKnownStoreIds(true);
        // Sent as 1 only when the store cache's order method is ROOM_ORDER, otherwise 0, under the
        // JSON key given by @SerializedName.
        apiRequest.isTableOrderToRoom = storeCache.orderMethod == OrderMethod.ROOM_ORDER
                ? 1 : 0;

        debugRequest(apiRequest);

        return api.myOrdersRepeatResponse(runtimeUrl(), apiRequest).map(new Func1<Response, Boolean>() {

            @Override
            public Boolean call(Response response) {
                debugResponse(response);
                if (weNeedNewerVersion(response))
                    return false;

                updateSessionToken(response);

                // A successful status with no basket still returns true, leaving the local basket
                // and store cache unchanged.
                if (response.result.status) {

                    if (response.result.basket != null) {

                        // The store cache is updated from the returned profile before the basket
                        // is rebuilt, and both happen only when a basket came back.
                        storeCache.update(response.result.storeProfile);
                        basket.setFromJson(response.result.basket);

                    }
                    return true;

                } // ok


                return false;
            }

        });
        // .map()

    } // requestRaw()

} // class
