/*
 * Sends an order's payment details to the server for verification and applies the outcome to
 * several caches. requestRaw needs a selected store; it stamps the session token on the caller's
 * 'Request', fetches a nonce, copies it into the same request and then posts it, so the nonce call
 * always comes before verification. The reply goes back to the caller unchanged after its side
 * effects. A successful status with a positive business order id marks the order complete, logs a
 * purchase and starts delivery tracking; a failed status shows any server message and clears
 * tracking.
 */
package com.garrevio.whitelabel.logic.usecases.orders;

import com.garrevio.whitelabel.Analytics;
import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.WhitelabelApp;
import com.garrevio.whitelabel.contextstack.DialogAction;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.fragments.driverlocation.DeliveryLocationCache;
import com.garrevio.whitelabel.logic.BaseResponse;
import com.garrevio.whitelabel.logic.BaseResult;
import com.garrevio.whitelabel.logic.NonceResponse;
import com.garrevio.whitelabel.logic.usecases.UseCase;
import com.garrevio.whitelabel.logic.usecases.UseCaseDependencies;
import com.garrevio.whitelabel.logic.usecases.basket.JBasket;
import com.garrevio.whitelabel.models.basket.Basket;
import com.garrevio.whitelabel.models.business.BusinessProfile;
import com.garrevio.whitelabel.models.business.OrderTimeModel;
import com.garrevio.whitelabel.models.business.Store;
import com.garrevio.whitelabel.models.orders.OrdersCache;
import com.garrevio.whitelabel.models.user.StoreCache;
import com.garrevio.whitelabel.models.user.UserDetailsCache;

import javax.inject.Inject;

import rx.Single;
import rx.functions.Func1;

/**
 * Use case that sends the payment details of an order to the server for verification.
 *
 */

public final class UCOrderVerifyPayment extends UseCase<UCOrderVerifyPayment.Request, UCOrderVerifyPayment.Response> {

    public final static class Request {
        public String sessionToken;
        public int orderId;

        public double paymentGatewaySurcharge;
        public String paymentGatewayRef;
        /**
         * Nonce fetched from the server right before the request is sent.
         */
        public String nonce;
        public String CVC;
        public String paymentGatewaySourceRef;
        public boolean checkStripeSource;

        public String stripePaymentIntentId;
        /**
         * Boxed like useStripeSDK and savePaymentMethod, so each can stay null instead of
         * defaulting to false.
         */
        public Boolean googlePay;
        public String googlePayToken;

        public JCardForm form;

        public Boolean useStripeSDK;

        public String stripeReturnURL;

        public boolean client3DSecure2Enabled;

        public Boolean savePaymentMethod;


    }

    public final static class Response extends BaseResponse {
        public Result result;

        public final static class Result extends BaseResult {

            public int pointsEarned;
            public int orderId;
            public int businessOrderId;
            public JBasket basket; // applied for subscription orders
            public String stripePaymentIntentClientSecret;
            public boolean card_deleted;

        }

    }

    public static final class JCardForm {

        public String cardnumber;
        public String cvc;
        public String expirydate_mm;
        public String expirydate_yy;

    }

    @Inject
    Analytics analytics;
    @Inject
    StoreCache storeCache;
    @Inject
    Basket basket;
    @Inject
    OrdersCache ordersCache;
    @Inject
    DeliveryLocationCache deliveryLocationCache;
    @Inject
    UserDetailsCache userDetailsCache;
    @Inject
    Constants constants;
    @Inject
    BusinessProfile businessProfile;
    @Inject
    WhitelabelApp app;

    public UCOrderVerifyPayment(UseCaseDependencies dependencies) {
        super(dependencies, "verifyPayment.json");
        DI.getAppComponent().inject(this);
    }

    /**
     * Fetches a nonce, attaches it to the request and sends the request for verification.
     * On success the order is marked complete and delivery tracking starts; on failure the
     * server message, if any, is shown to the user.
     *
     * Fails with a NullPointerException when no store is selected.
     */

    @SuppressWarnings("Convert2Lambda")
    @Override
    public Single<Response> requestRaw(final Request request) {

        // Read once up front; this same Store supplies the contact phone number after success,
        // while the analytics call reads the selection again at that time.
        final Store store = storeCache.getSelectedStore();
        if (store != null) {
            // The caller's Request object is changed in place: the session token is set now and
            // the nonce when the nonce reply arrives.
            request.sessionToken = sessionLazy.get().getSessionToken();
            debugRequest(request);
            // flatMap chains the verify call onto the nonce reply, so a failed nonce fetch fails
            // the whole Single and no verify call is made.
            return api.getNonce(nonceUrl()).flatMap(new Func1<NonceResponse, Single<Response>>() {


                public Single<Response> call(final NonceResponse nonceResponse) {
                    request.nonce = nonceResponse.result.nonce;
                    return api.orderVerifyPayment(runtimeUrl(), request);

                }

            }).map(new Func1<Response, Response>() {

                // Returns the reply itself, so callers see status, message and the Stripe client
                // secret whichever branch ran.
                public Response call(final Response response) {

                    debugResponse(response);
                    updateSessionToken(response);

                    if (response.result.status) {
                        // A successful status with businessOrderId 0 or below changes nothing here
                        // beyond the session token.
                        if (response.result.businessOrderId > 0) {

                            userDetailsCache.setPreviouslyOrdered(true);

                            // The basket is cleared and rebuilt from the reply only for
                            // subscription businesses that received one; otherwise it stays as it
                            // was for the analytics call below.
                            if (response.result.basket != null && businessProfile.orderTimeModel == OrderTimeModel.SUBSCRIPTION) {

                                basket.clear(false);
                                basket.setFromJson(response.result.basket);

                            }


                            // Logged before freshOrderComplete and before tracking is reset, using
                            // the basket as it stands after any subscription refresh.
                            analytics.logPurchaseEvent(response.result.businessOrderId, basket, storeCache.getSelectedStore(), request.paymentGatewaySurcharge);

                            ordersCache.freshOrderComplete(response.result.pointsEarned);

                            // Tracking is cleared before the new business order id and store phone
                            // are set, so nothing from an earlier tracked order remains.
                            deliveryLocationCache.clear();
                            deliveryLocationCache.setCurrentlyTrackedBusinessOrderId(response.result.businessOrderId);
                            deliveryLocationCache.setStoreContactPhoneNumber(store.contactPhoneNumber);
                            // freshOrderId is cleared only on this path; a failed or unnumbered
                            // verification leaves it in place.
                            ordersCache.freshOrderId = null;

                        } // businessOrderId

                    } // status
                    else {

                        String responseMessage = response.result.message;

                        // A null or empty message shows no dialog; tracking is cleared in either
                        // case.
                        if (responseMessage != null && !responseMessage.isEmpty())
                            contextStack.submitDialog(DialogAction.getInstance(app.getString(R.string.order_verify_payment_error_title), responseMessage));


                        deliveryLocationCache.clear();

                    } // ! status

                    return response;
                } // call


            });
        }

        // Reached only when no store is selected; the exception is delivered through the returned
        // Single rather than thrown to the caller.
        return Single.error(new NullPointerException("no store selected"));
    }


}
// class
