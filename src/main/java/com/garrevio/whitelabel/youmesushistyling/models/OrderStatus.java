/*
 * Holds one order's checkout status and rejection reason, copied from a checkout-status response,
 * along with the known status strings that a status can be compared against. The fields are final,
 * so a cached OrderStatus never changes; a newer status replaces the whole object.
 */
package com.garrevio.whitelabel.youmesushistyling.models;

import com.garrevio.whitelabel.logic.usecases.orders.UCGetOrderCheckoutStatus;

public class OrderStatus {

    /*==========================*
     |   Constants
     *==========================*/

    public static final String STATUS_QUALITY_CHECK = "qualityCheck";
    public static final String STATUS_CARD_ORDER_DECLINED = "cardOrderDeclined";
    public static final String STATUS_CASH_ORDER_DECLINED = "cashOrderDeclined";
    public static final String STATUS_WITH_KITCHEN = "withKitchen";
    public static final String STATUS_CONTACT_STORE = "contactStore";
    public static final String STATUS_REFUNDED = "refunded";
    public static final String STATUS_ACCEPTED = "accepted";
    public static final String STATUS_DELIVERY_ISSUE = "deliveryIssue";
    public static final String STATUS_FETCH_STATE_ISSUE = "fetchStateIssue";
    public static final String STATUS_EN_ROUTE = "enRoute";
    public static final String STATUS_READY_FOR_COLLECTION = "readyForCollection";
    public static final String STATUS_DELIVERY_FINISHED = "deliveryFinished";
    public static final String STATUS_NOT_ACCEPTED = "notAccepted";
    public static final String STATUS_CANCELLED = "cancelled";
    public static final String STATUS_OUT_FOR_DELIVERY = "outForDelivery";

    /*==========================*
     |   Props
     *==========================*/

    public final int orderID;
    /**
     * Copied as received and not checked against the constants above, so any string the response
     * holds is kept.
     */
    public final String status;
    public final String rejectionReason;

    /*==========================*
     |   Constructor
     *==========================*/

    OrderStatus(int orderID, UCGetOrderCheckoutStatus.JCheckOutStatus jcheckOutStatus) {
        // The constructor is package-private, so only classes in this package, such as
        // OrderStatusCache, create instances. A null jcheckOutStatus throws here, which is why
        // updateOrderStatus returns early on null.
        this.orderID = orderID;
        this.status = jcheckOutStatus.checkOutStatus;
        this.rejectionReason = jcheckOutStatus.rejectionReason;
    }
}
