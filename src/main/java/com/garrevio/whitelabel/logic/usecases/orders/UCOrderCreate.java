/*
 * Builds an 'ApiRequest' from the user's order details, the session token, the device id and the
 * messaging token, and sends it to create an order. The mapped reply becomes a Boolean and updates
 * shared state. On success the orders cache records the gateway surcharge and either completes the
 * fresh order or keeps the returned order id. A failure that carries a basket replaces the local
 * basket; any other failure clears the cached surcharge and fresh order id, and a printer fault
 * also shows a dialog.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.JBasket;
import com.garrevio.whitelabel.models.PaymentGateway;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

/**
 * Use case that submits the current 'Basket' to the server as a new 'Order'.
 *
 * On success the 'OrdersCache' is updated with the fresh order; on failure any basket
 * returned by the server replaces the local one.
 *
 */


public final class UCOrderCreate extends UseCase<UCOrderCreate.Request, Boolean> {

    @Inject
    UserDetailsCache userDetailsCache;
    @Inject
    OrdersCache ordersCache;
    @Inject
    Basket basket;
    @Inject
    StoreCache storeCache;

    /**
     * Encapsulation of User provided fields for the order
     *
     */

    @SuppressWarnings("WeakerAccess")
    public final static class Request {

        public String orderMessage;
        public String orderDate;
        public String orderTime;
        public PaymentGateway paymentGateway;
        public boolean allowSubstitutions;
    }

    @SuppressWarnings("WeakerAccess")
    public final static class Response extends BaseResponse {
        public Result result;

        public final static class Result extends BaseResult {

            public int orderId;
            public Integer businessOrderId;
            public int pointsEarned;

            public JBasket basket; // key is "basket" in JSON
        }
    }

    /**
     * Request body sent to the server, built from 'Request' (see above) plus session and
     * device details.
     *
     */

    public final static class ApiRequest {

        /**
         * Initialised to "android" and not changed in requestRaw, so every request names this
         * channel.
         */
        public String orderChannel = "android";

        String sessionToken;
        String deviceIdentifier;
        String registerId;

        int storeId;

        String orderMessage;

        String orderTime;

        String orderDate;

        String paymentGateway;

        Boolean substitutionsAllowed;
    }

    public UCOrderCreate(UseCaseDependencies dependencies) {
        super(dependencies, "createOrder.json");
        DI.getAppComponent().inject(this);
    }

    @SuppressWarnings("Convert2Lambda")
    @Override
    public Single<Boolean> requestRaw(Request request) {

        ApiRequest apiRequest = new ApiRequest();
        apiRequest.storeId = 0;

        apiRequest.sessionToken = sessionLazy.get().getSessionToken();
        apiRequest.deviceIdentifier = constants.DEVICE_ID;
        apiRequest.registerId = userDetailsCache.getFcmToken();

        apiRequest.orderMessage = request.orderMessage;
        apiRequest.orderTime = request.orderTime;
        apiRequest.orderDate = request.orderDate;

        // Requires a non-null paymentGateway; its plain string form is sent and is reused after
        // success to look up the surcharge.
        apiRequest.paymentGateway = request.paymentGateway.plainStringForm;

        // Left null rather than false when substitutions are not allowed, so only the allowed case
        // sets a value.
        if (request.allowSubstitutions)
            apiRequest.substitutionsAllowed = true;

        debugRequest(apiRequest);

        return api.orderCreate(runtimeUrl(), apiRequest).map(new Func1<Response, Boolean>() {

            @Override
            public Boolean call(Response response) {

                debugResponse(response);

                if (weNeedNewerVersion(response))
                    return false;

                updateSessionToken(response);

                // Checked before the success branch: a failed reply that carries a basket replaces
                // the local basket and returns false without touching the orders cache.
                if (!response.result.status && response.result.basket != null) {

                    basket.setFromJson(response.result.basket);

                    return false;
                } // basket received, we have an unsuccessful post

                if (response.result.status) {

                    // Looked up on the local basket before any other cache update, using the same
                    // gateway string that was sent.
                    ordersCache.lastOrderPaymentGatewaySurcharge = basket.getSurchargeForGateway(apiRequest.paymentGateway);

                    // A present businessOrderId flags the user as having ordered before and
                    // completes the fresh order with the points earned; when it is null, the
                    // numeric orderId is stored as both freshOrderId and businessOrderIdQR
                    // instead.
                    if (response.result.businessOrderId != null) {
                        userDetailsCache.setPreviouslyOrdered(true);
                        ordersCache.freshOrderComplete(response.result.pointsEarned);

                    } else {
                        ordersCache.freshOrderId = response.result.orderId;
                        ordersCache.businessOrderIdQR = response.result.orderId;
                    }

                    return true;

                }

                // A POS_PRINTER_FAULT message only adds a dialog; the clearing below runs for it
                // and for every other failure that had no basket.
                if ("POS_PRINTER_FAULT".equals(response.result.message))
                    contextStack.submitDialog(DialogAction.getInstance(R.string.pos_printer_error_title, R.string.pos_printer_error_body));
                    // note, no 'return true' here, we clear the current order as this is an error

                ordersCache.lastOrderPaymentGatewaySurcharge = null;
                // Clearing both fields means no surcharge or fresh order id is kept after a failed
                // create.
                ordersCache.freshOrderId = null;
                return false;
            } // call


        });
        // .map()

    } // requestRaw()

}

// class
