/*
 * Turns one parsed order from the order history into an immutable model and answers questions
 * about refunds, substitutions and delivery tracking. The constructor converts each nested JSON
 * part into its own model class. Array parts that are null or empty become null here, and each
 * helper treats null and empty alike. Line items form one level of nesting: a line with a positive
 * substitutesLineId replaces the line with that id. getParentLines and getSubstitutesForParentLine
 * rebuild that grouping from the flat lines array.
 */
package com.garrevio.whitelabel.models.orders;

import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.models.PaymentGateway;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

public final class PastOrder {

    /**
     * Values that status and checkOutStatus are compared with; this class uses only
     * STATUS_REFUNDED and STATUS_EN_ROUTE.
     */
    public final static String STATUS_NOT_ACCEPTED = "notaccepted";
    public final static String STATUS_ACCEPTED = "accepted";
    public final static String STATUS_WITH_KITCHEN = "withkitchen";
    public final static String STATUS_QUALITY_CHECK = "qualitycheck";
    public final static String STATUS_OUT_FOR_DELIVERY = "outfordelivery";
    public final static String STATUS_READY_FOR_COLLECTION = "readyforcollection";
    public final static String STATUS_CANCELLED = "cancelled";
    public final static String STATUS_DELIVERY_FINISHED = "deliveryfinished";
    public final static String STATUS_CASH_ORDER_DECLINED = "cashorderdeclined";
    public final static String STATUS_CARD_ORDER_DECLINED = "cardorderdeclined";
    public final static String STATUS_REFUNDED = "refunded";
    public final static String STATUS_CONTACT_STORE = "contactstore";
    public final static String STATUS_EN_ROUTE = "enRoute";
    public final static String STATUS_DELIVERY_ISSUE = "deliveryissue";

    public final int businessId;
    public final int businessOrderId;
    public final String status;
    public final String rejectionReason;
    public final double totalCost;
    public final PastOrderLine[] lines;
    public final PastDelivery delivery;
    public final PastSurcharge[] surcharges;
    public final PastLoyaltyPoints pastLoyaltyPoints;
    public final PastLoyaltyOrders pastLoyaltyOrders;
    public final PastLoyaltyReferReward pastLoyaltyReferReward;
    public final PastOrderDiscount[] pastOrderDiscounts;
    public final String checkOutStatus;
    public final PaymentGateway paymentGateway;
    public final String currencyCode;
    public final String currencyCharSymbol;
    public final String storeName;
    public final DateTime orderTime;
    public final int menuGroupId;
    public final String storePostcode;
    public final String storeContactNumber;
    public final String orderTimeDelay;
    public final String orderMessage;
    public final Integer orderId;

    public PastOrder(UCMyOrdersGet.JPastOrder uc) {
        this.businessId = uc.businessId;
        this.businessOrderId = uc.businessOrderId;
        this.status = uc.status;
        this.rejectionReason = uc.rejectionReason;
        this.totalCost = uc.totalCost;
        this.checkOutStatus = uc.checkOutStatus;

        // Missing and empty line arrays both become null, so code that reads lines directly must
        // check for null.
        if (uc.lines != null && uc.lines.length > 0) {
            int len = uc.lines.length;
            this.lines = new PastOrderLine[len];
            for (int i = 0; i < len; i++) {
                this.lines[i] = new PastOrderLine(uc.lines[i]);
            }
        } else {
            this.lines = null;
        }

        if (uc.delivery != null) {
            this.delivery = new PastDelivery(uc.delivery);
        } else {
            this.delivery = null;
        }

        // Only the name and cost of each surcharge are kept.
        if (uc.surcharges != null && uc.surcharges.length > 0) {
            int len = uc.surcharges.length;
            this.surcharges = new PastSurcharge[len];
            for (int i = 0; i < len; i++) {
                UCMyOrdersGet.JPastSurcharge ucSurcharge = uc.surcharges[i];
                this.surcharges[i] = new PastSurcharge(ucSurcharge.name, ucSurcharge.cost);
            }
        } else {
            this.surcharges = null;
        }

        if (uc.loyaltyPoints != null) {
            this.pastLoyaltyPoints = new PastLoyaltyPoints(uc.loyaltyPoints);
        } else {
            this.pastLoyaltyPoints = null;
        }

        if (uc.loyaltyOrders != null) {
            this.pastLoyaltyOrders = new PastLoyaltyOrders(uc.loyaltyOrders);
        } else {
            this.pastLoyaltyOrders = null;
        }

        if (uc.loyaltyReferReward != null) {
            this.pastLoyaltyReferReward = new PastLoyaltyReferReward(uc.loyaltyReferReward);
        } else {
            this.pastLoyaltyReferReward = null;
        }

        if(uc.discounts != null && uc.discounts.length > 0) {
            int len = uc.discounts.length;
            pastOrderDiscounts = new PastOrderDiscount[len];
            for (int i = 0; i < len; i++) {
                pastOrderDiscounts[i] = new PastOrderDiscount(uc.discounts[i]);
            }
        }else{
            pastOrderDiscounts = null;
        }

        // The payment gateway text is mapped through PaymentGateway.fromString; the store,
        // currency and timing fields that follow are copied as they come.
        this.paymentGateway = PaymentGateway.fromString(uc.paymentGateway);
        this.currencyCode = uc.currencyCode;
        this.currencyCharSymbol = uc.currencyCharSymbol;
        this.storeName = uc.storeName;
        this.orderTime = new DateTime(uc.orderTime);
        this.menuGroupId = uc.menuGroupId;
        this.storePostcode = uc.storePostcode;
        this.storeContactNumber = uc.storeContactNumber;
        this.orderTimeDelay = uc.orderTimeDelay;
        this.orderMessage = uc.orderMessage;
        this.orderId = uc.orderId;
    }

    /**
     * True when at least one line has a refund above zero; an order with no lines answers false.
     */
    public boolean anyItemRefundsApplied(){
        if(lines != null && lines.length > 0){
            for(PastOrderLine pol : lines){
                if(pol.refundAmount > 0.00d){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Counts as refunded when either checkOutStatus or status equals "refunded" with case ignored,
     * so "Refunded" in either field also counts.
     */
    public boolean isOrderRefunded() {
        return (checkOutStatus != null && checkOutStatus.equalsIgnoreCase(STATUS_REFUNDED)) ||
                (status != null && status.equalsIgnoreCase(STATUS_REFUNDED));
    }

    public double getTotalCost() {
        return totalCost;
    }

    /**
     * Adds up only positive line refunds. Lines with refunds 2.50, 0 and 1.25 give 3.75, and an
     * order with no lines gives 0.
     */
    public double getTotalRefundFromItems() {
        double value = 0.00d;
        if (lines != null && lines.length > 0) {
            for (PastOrderLine pol : lines) {
                if (pol.refundAmount > 0.00d) {
                    value = value + pol.refundAmount;
                }
            }
        }
        return value;
    }

    /**
     * Returns the lines without a positive substitutesLineId, in their original order, as a new
     * list that may be empty but is never null.
     */
    public List<PastOrderLine> getParentLines(){
        List<PastOrderLine> _lines = new ArrayList<>();
        if (lines != null && lines.length > 0) {
            for (PastOrderLine pol : lines) {
                if(!pol.isSubstitute()) {
                    _lines.add(pol);
                }
            }
        }
        return _lines;
    }

    /**
     * Finds the first line with this lineId, whether or not it is a substitute, or returns null
     * when none matches.
     */
    public PastOrderLine getParentLine(int lineId) {
        if (lines != null && lines.length > 0) {
            for (PastOrderLine pol : lines) {
                if(pol.lineId == lineId) {
                    return pol;
                }
            }
        }
        return null;
    }

    /**
     * Collects the lines that substitute the given line. Passing 0 or a negative id always returns
     * an empty list, because isSubstitute requires a positive substitutesLineId.
     */
    public List<PastOrderLine> getSubstitutesForParentLine(int parentLineId){
        List<PastOrderLine> _lines = new ArrayList<>();
        if (lines != null && lines.length > 0) {
            for (PastOrderLine pol : lines) {
                if(pol.isSubstitute() && pol.getSubstitutesLineId() == parentLineId) {
                    _lines.add(pol);
                }
            }
        }
        return _lines;
    }

    /**
     * Location is offered only for a delivery, not a collection, whose checkOutStatus is exactly
     * "enRoute". Unlike isOrderRefunded, this comparison is case-sensitive and does not look at
     * status.
     */
    public boolean canShowLocationDialog(){
        return delivery != null &&
                !delivery.isCollection &&
                checkOutStatus != null &&
                checkOutStatus.equals(STATUS_EN_ROUTE);
    }
}
