/*
 * Asks the server for the delivery-tracking details of one order and stores them in the shared
 * DeliveryLocationCache. A caller builds a Request with createRequestForStart or
 * createRequestForRenew. requestRaw then adds the session token and business id and maps the reply
 * to a Boolean: true once the cache has been filled from the Result, false otherwise. The Result
 * holds store, delivery and driver coordinates, the order and delivery status, the driver's first
 * name and the pusher settings.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.models.orders.OrdersCache;

import javax.inject.Inject;

import rx.Single;

public final class UCGetDriverLocationForOrder extends UseCase<UCGetDriverLocationForOrder.Request, Boolean> {

    @Inject OrdersCache ordersCache;
    @Inject DeliveryLocationCache deliveryLocationCache;

    public UCGetDriverLocationForOrder(UseCaseDependencies dependancies) {
        super(dependancies, "getDriverLocationForOrder.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Boolean> requestRaw(Request request) {
        //
        // Prepare request
        //
        request.sessionToken = sessionLazy.get().getSessionToken();
        // The business id comes from the app constants and overwrites any value the caller set;
        // the Request passed in is changed in place.
        request.businessId = constants.BUSINESS_ID;

        debugRequest(request);
        return api.getDriverLocationForOrder(runtimeUrl(), request).map(response -> {
            debugResponse(response);

            // A reply asking for a newer app version returns false before the session token is
            // updated, so by the return value alone it looks the same as an ordinary failure.
            if(weNeedNewerVersion(response))
                return false;

            updateSessionToken(response);

            if(response.result.status) {
                // The whole Result is handed to the cache only on success; after a failed reply
                // the cache keeps whatever it held before.
                deliveryLocationCache.setFromJson(response.result);
                return true;
            }

            else {
                return false;
            }
        });
    }

    //
    // INNER CLASSES
    //


    public static final class Result extends BaseResult {

        @SerializedName("order_id")
        public int orderId;

        @SerializedName("delivery_status")
        public int deliveryStatus;

        /**
         * The coordinates are boxed Doubles, so a field missing from the JSON stays null rather
         * than reading as 0.0.
         */
        @SerializedName("store_longitude")
        public Double storeLng;

        @SerializedName("store_latitude")
        public Double storeLat;

        @SerializedName("delivery_longitude")
        public Double deliveryLng;

        @SerializedName("delivery_latitude")
        public Double deliveryLat;

        @SerializedName("driver_longitude")
        public Double driverLng;

        @SerializedName("driver_latitude")
        public Double driverLat;

        @SerializedName("pusher_cluster_server")
        public String pusherClusterServer;

        @SerializedName("pusher_app_key")
        public String pusherAppKey;

        @SerializedName("driver_first_name")
        public String driverFirstName;
    }

    public final static class Request {
        // mandatory
        public String sessionToken;
        // provide EITHER businessOrderId or orderId
        public Integer businessOrderId;
        /**
         * Each factory method sets one of these two ids and explicitly nulls the other, so only
         * one id is sent.
         */
        public Integer orderId;
        public Integer businessId;
    }

    public final static class Response extends BaseResponse {
        public Result result;
    }

    /**
     * Used for the first lookup, by business order id; orderId stays null.
     */
    public static UCGetDriverLocationForOrder.Request createRequestForStart(int businessOrderId) {
        final UCGetDriverLocationForOrder.Request r = new UCGetDriverLocationForOrder.Request();
        r.businessOrderId = businessOrderId;
        r.orderId = null;

        return r;
    }

    /**
     * Used for a repeat lookup by plain order id, for example the orderId returned in an earlier
     * Result.
     */
    public static UCGetDriverLocationForOrder.Request createRequestForRenew(int orderId) {
        final UCGetDriverLocationForOrder.Request r = new UCGetDriverLocationForOrder.Request();
        r.businessOrderId = null;
        r.orderId = orderId;

        return r;
    }
}
