/*
 * Fetches the signed-in user's past orders from the server and loads them into the shared
 * 'OrdersCache'. The constructor names the endpoint file and then injects the cache, so
 * 'ordersCache' is set before requestRaw can use it. requestRaw builds a 'Request' from the
 * current session token and maps the reply to a Boolean, storing the 'JPastOrder' array only on
 * success. The nested J classes mirror the reply's JSON: an order holds a delivery with its
 * address, arrays of discounts, surcharges and lines, and three loyalty blocks.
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
import rx.functions.Func1;

/**
 * Use-Case to request the current list of orders from the server
 *
 */

public final class UCMyOrdersGet extends UseCase<Void, Boolean> {

    public UCMyOrdersGet(final UseCaseDependencies useCaseDependencies) {
        super(useCaseDependencies, "getPastOrders.json");
        // Sets 'ordersCache'; the success branch of the mapping in requestRaw writes to it, so it
        // must be filled before any request is made.
        DI.getAppComponent().inject(this);
    }

    public static final class Request {
        public String sessionToken;
        /**
         * requestRaw always sets this to true.
         */
        public boolean includeCheckoutState;
    }

    public static final class Response extends BaseResponse {
        public Result result;

        public static final class Result extends BaseResult {
            public JPastOrder[] orders;
        }
    }

    public static final class JPastDelivery {

        public String name;
        public String customName;
        public boolean isCollection;
        public double cost;
        public String deliveryPolicyText;
        public JPastDeliveryAddress deliveryAddress;

        public double driverTip;

        public String requestedDate;
        public String requestedTime;

        public String tableName;
        public String roomName;
        public boolean isTableOrderToRoom;
        public boolean isTableOrderToCustomplace;

    }

    public static final class JPastDeliveryAddress {

        public String address1;
        public String address2;
        public String city;
        public String postcode;
        public String firstname;
        public String lastname;

    }

    public static final class JPastOrderDiscount {

        public String name;
        public double value;

    }

    public static final class JPastSurcharge {

        public String name;
        public double cost;

    }

    public static final class JPastOrderLine {

        public int lineId;
        public String size;
        public double pricePaid;
        public double unitPrice;
        public String description;
        public String shortDescription;
        public int quantity;
        public double refundAmount;
        /**
         * Boxed, so it can be null when the reply carries no value, unlike the int fields beside
         * it, which default to 0.
         */
        public Integer substitutesLineId;
        public int sizeId;
        public int reward_points;
        public String pickerState;
        public String[] arrayDescription;

    }

    public static final class JPastOrder {

        /**
         * Boxed unlike businessOrderId, so a missing value reads as null rather than 0.
         */
        public Integer orderId;
        public int businessOrderId;
        public int menuGroupId;
        public int businessId;
        public String status;
        public String storeName;
        public String storeContactNumber;
        public String orderMessage;
        public JPastLoyaltyPoints loyaltyPoints;
        public JPastLoyaltyOrders loyaltyOrders;
        public JPastLoyaltyReferReward loyaltyReferReward;
        public String rejectionReason;
        public String checkOutStatus;
        public String orderTime;
        public String orderTimeDelay;
        public String currencyCode;
        public String currencyCharSymbol;
        public String storePostcode;

        public JPastDelivery delivery;
        public JPastOrderDiscount[] discounts;
        public JPastSurcharge[] surcharges;
        public JPastOrderLine[] lines;

        public String paymentGateway;

        public double totalCost;
    }

    public static final class JPastLoyaltyPoints {
        public int pointsRedeemed;
        public int pointsEarned;
        public double deductCost;
    }

    public static final class JPastLoyaltyOrders {
        public int pointsUsed;
        public int pointsEarned;
        public double deductCost;
    }

    public static final class JPastLoyaltyReferReward {
        public double deductCost;
    }

    @Inject
    OrdersCache ordersCache;

    /**
     * Make the API request and update the list of Orders available and observable through 'ordersCache'
     *
     */

    @SuppressWarnings("Convert2Lambda")
    @Override
    public Single<Boolean> requestRaw(final Void ignored) {

        final Request request = new Request();
        request.sessionToken = sessionLazy.get().getSessionToken();
        request.includeCheckoutState = true;
        debugRequest(request);

        // The mapping gives false when a newer app version is needed or the status is false, and
        // true only after the cache has been refilled.
        return api.myOrdersGet(runtimeUrl(), request).map(new Func1<Response, Boolean>() {

            public Boolean call(final Response response) {
                debugResponse(response);
                if (weNeedNewerVersion(response))
                    return false;

                // Runs only after the version check, so a reply that demands a newer version
                // leaves the session token as it was.
                updateSessionToken(response);

                if (response.result.status) {
                    // The cache is replaced from the JSON array first and its fresh-order status
                    // reset second; neither happens on a failed status.
                    ordersCache.setFromJson(response.result.orders);
                    ordersCache.resetFreshOrderStatus();
                    return true;
                }

                return false;
            } // call

        });
        // .map()

    } // requestRaw()

} // class
