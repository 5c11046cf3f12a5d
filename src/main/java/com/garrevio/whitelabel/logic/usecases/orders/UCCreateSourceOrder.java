package com.garrevio.whitelabel.logic.usecases.orders;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.JBasket;
import com.garrevio.whitelabel.logic.usecases.realex.UCGetRealexCards;
import com.garrevio.whitelabel.logic.usecases.square.UCGetSquareCards;
import com.garrevio.whitelabel.logic.usecases.stripe.UCGetStripeCustomer;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import java.util.Locale;

import javax.inject.Inject;

import rx.Single;

/**
 * Sends the basket to the createSourceOrder endpoint and applies the outcome to the basket,
 * orders, user and delivery-location caches, which the rest of the app reads after checkout.
 */
public final class UCCreateSourceOrder extends UseCase<UCCreateSourceOrder.Request, UCCreateSourceOrder.Response> {

    /**
     * Error message returned when the POS receipt printer failed while creating the order.
     */
    public static final String POS_PRINTER_FAULT = "POS_PRINTER_FAULT";

    public static final String MESSAGE_ORDER_GENERATED = "Order generated";

    public static final String DIGITAL_WALLET_GOOGLE_PAY = "google_pay";

    @Inject BusinessProfile businessProfile;
    @Inject Basket basket;
    @Inject StoreCache storeCache;
    @Inject UserDetailsCache userDetailsCache;
    @Inject Analytics analytics;
    @Inject OrdersCache ordersCache;
    @Inject DeliveryLocationCache deliveryLocationCache;
    @Inject WhitelabelApp app;

    public UCCreateSourceOrder(UseCaseDependencies dependancies) {
        super(dependancies, "createSourceOrder.json");
        DI.getAppComponent().inject(this);
    }

    @Override
    public Single<Response> requestRaw(Request request) {
        //
        // Get store details
        //
        Store s = storeCache.getSelectedStore();
        // Without a selected store there is no storeId to send, so the call fails before any
        // request field or basket flag is touched.
        if(null == s) return Single.error(new NullPointerException("no store selected"));
        request.storeId = s.storeId;
        //
        // Prepare request
        //
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.deviceIdentifier = constants.DEVICE_ID;
        request.registerId = userDetailsCache.getFcmToken();
        request.orderChannel = "android";
        // Always sent as true; the server reports the outcome in result.status, which the mapper
        // below branches on.
        request.orderCompleteCheck = true;
        request.locale = Locale.getDefault().toLanguageTag();

        //
        // If a new order proceeding....
        //
        basket.checkedOutSinceLastCreateOrder = false;

        debugRequest(request);
        // Every path of the mapper runs on the response thread and changes shared caches, so
        // callers see the cache effects before they receive the response.
        return api.createSourceOrder(runtimeUrl(), request).map(response -> {
            debugResponse(response);

            // A null result here means the server asked for a newer app version; no cache is
            // touched in that case.
            if(weNeedNewerVersion(response))
                return null;

            updateSessionToken(response);

            // Success returns early, so the failure cleanup further down never runs for a
            // successful order.
            if(response.result.status) {
                //
                // In case of the integrated gateway, cache the surcharge. The gateway may need
                // it for paying the surcharged amount in the above API call
                //
                ordersCache.lastOrderPaymentGatewaySurcharge = basket.getSurchargeForGateway(request.paymentGateway);
                //
                // A positive order id is kept for QR orders
                //
                if(response.result.orderId>0)
                    ordersCache.businessOrderIdQR = response.result.orderId;
                //
                // Successful order. Notify user and clear basket.
                //
                if(null != response.result.businessOrderId) {
                    // Only orders that come back with a businessOrderId count as placed for the
                    // previously-ordered flag, analytics and points.
                    userDetailsCache.setPreviouslyOrdered(true);

                    // The surcharge was cached a few lines above; with no gateway surcharge the
                    // logged cost is 0.
                    analytics.logPurchaseEvent(response.result.businessOrderId, basket,
                            storeCache.getSelectedStore(),
                            ordersCache.lastOrderPaymentGatewaySurcharge != null ? ordersCache.lastOrderPaymentGatewaySurcharge.cost : 0);

                    ordersCache.freshOrderComplete(response.result.pointsEarned);

                    // Only subscription businesses get the server basket back after success, and
                    // the local basket is cleared first so no old items stay.
                    if(null != response.result.basket && businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION) {
                        basket.clear(false);
                        basket.setFromJson(response.result.basket);
                    }

                    //clear delivery driver location cache
                    deliveryLocationCache.clear();
                    //set businessOrderId to deliverLocationCache
                    deliveryLocationCache.setCurrentlyTrackedBusinessOrderId(response.result.businessOrderId);
                    //set store contact phone number to enable user to call store from show driver location
                    deliveryLocationCache.setStoreContactPhoneNumber(s.contactPhoneNumber);
                    // User has recently submitted an order -- let any bg services know so that things can take a breather
                    basket.checkedOutSinceLastCreateOrder = true;
                } else {
                    //
                    // No business order id returned, keep the plain order id
                    //
                    ordersCache.freshOrderId = response.result.orderId;
                }

                return response;
            }

            else {
                // On failure the server may send a corrected basket, which replaces the local one
                // so the user sees what the server holds.
                if(null != response.result.basket) {
                    basket.setFromJson(response.result.basket);
                }
                if (response.result.store_time_slot_full) {
                    contextStack.submitDialog(DialogAction.getInstance(R.string.select_time_fragment_time_slot_no_longer_available_dialog_title,
                            R.string.select_time_fragment_time_slot_no_longer_available_dialog_content));
                }
                /* handling a POS printer fault reported when creating the order. */
                String error = response.result.message;
                // A printer fault gets its own dialog; the body depends on whether this was a
                // table order and whether the store has a phone number.
                if(POS_PRINTER_FAULT.equals(error)) {
                    String title = app.getString(R.string.pos_printer_error_title);
                    String storeNamePerModel = app.getString(businessProfile.getStoreNamePerNameModel(false));
                    String body;

                    String contactNo = s.contactPhoneNumber;

                    // Table orders take priority over the phone check, because the table body
                    // never includes a contact number.
                    if(request.selectedTable != null) {
                        body = app.getString(R.string.pos_printer_error_table_body, storeNamePerModel);
                    } else if(contactNo != null && !contactNo.isEmpty()) {
                        body = app.getString(R.string.pos_printer_error_body, storeNamePerModel, contactNo);
                    } else {
                        body = app.getString(R.string.pos_printer_error_no_phone_body, storeNamePerModel);
                    }

                    contextStack.submitDialog(DialogAction.getInstance(title, body));
                } else {
                    if (error != null && !error.isEmpty()) {
                        // Always true in this else branch, so any other non-empty error message
                        // shows the generic "cannot accept orders" dialog.
                        if (!response.result.status) {
                            String title = app.getString(R.string.pos_printer_error_title);
                            String body = app.getString(R.string.store_not_able_to_accept_orders_atm);

                            contextStack.submitDialog(DialogAction.getInstance(title, body));
                        }
                    }
                }
            }
            //
            // On failure erase the surcharge data
            //
            ordersCache.lastOrderPaymentGatewaySurcharge = null;
            // Failure cleanup runs only when status is false, because the success branch has
            // already returned.
            ordersCache.freshOrderId = null;
            //
            // The order failed. Tracking requests would generally now be erroneous.
            //
            deliveryLocationCache.clear();
            //
            // Returning a non-null result indicates either success OR
            // a failure that can be properly handled by the consumer
            //
            return response;
        });
    }

    //
    // INNER CLASSES
    //

    public final static class Request {
        // mandatory
        public String sessionToken;
        public String deviceIdentifier;
        public String registerId;
        public int storeId;
        public Boolean asap;
        public String orderDate;
        public String orderTime;
        public String orderMessage;
        public String orderChannel;
        public String paymentGateway;
        public boolean orderCompleteCheck;

        public boolean client3DSecure2Enabled;

        public String locale;
        //optional
        public String jsonDescription;

        //
        // Whether to include the full set of card details from the payment processor (Realex, Stripe etc)
        //
        public boolean returnSources;

        public String stripeReturnURL;

        public String digitalWallet;

        public String source;
        //
        // selected custom place
        public int selectedCustomPlaceTypeId;
        /**
         * Sent as 0 or 1 rather than a boolean, under the snake_case name the server expects.
         */
        @SerializedName("is_table_order_to_room") public int isTableOrderToRoom;
        @SerializedName("is_table_order_to_customplace") public int isTableOrderToCustomPlace;
        public String selectedCustomPlaceName;
        public String selectedTable;
        public String selectedRoomName;
        /**
         * Singular form. May be null.
         */
        @SerializedName("selectedCustomPlaceTypeName") public String selectedCustomPlaceTypeNameSingular;
        public String selectedCustomplaceSub;

        public Boolean substitutionsAllowed;
    }

    public final static class Response extends BaseResponse {
        public Result result;
    }

    public final static class Result extends BaseResult {
        public boolean store_time_slot_full;

        // A non-null businessOrderId indicates the order was put in.
        public Integer businessOrderId;

        public int pointsEarned;

        public JBasket basket;

        /**
         * A positive value is kept as the QR order id; when businessOrderId is null it becomes
         * freshOrderId.
         */
        public int orderId;

        //
        // Realex cards of the customer
        //
        public UCGetRealexCards.JRealexCard[] realexCards;
        //
        // Square cards of the customer
        //
        public UCGetSquareCards.JSquareCard[] squareCards;
        //
        // Stripe customer
        //
        public UCGetStripeCustomer.Result stripeCustomer;
        //
        // Stripe payment methods
        //
        public JsonObject[] stripePaymentMethods;
    }
}
