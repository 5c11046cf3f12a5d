/*
 * Models one line of a past order: prices, quantity, size, picker state, refund, and an optional
 * link to the line it substitutes. The description array from the JSON is split into a title from
 * its first entry and a body from the remaining entries. Both are rendered from HTML with the
 * shared tag handler.
 */
package com.garrevio.whitelabel.models.orders;

import android.text.Html;
import android.text.Spanned;

import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.util.html.HtmlTagHandler;
import com.garrevio.whitelabel.youmesushistyling.models.OrderItemPickerState;

public final class PastOrderLine {

    /**
     * Every construction shares this builder and clears it before use, so it carries nothing from
     * one line to the next.
     */
    private static final StringBuilder sb = new StringBuilder();

    public final int lineId;

    public final double unitPrice;

    public final double pricePaid;

    public final int rewardPoints;

    public final int quantity;

    public final String size;

    public final int sizeId;

    public final Spanned itemName;

    public final Spanned descriptionParsed;

    public final OrderItemPickerState pickerState;

    public final double refundAmount;

    public final Integer substitutesLineId;

    PastOrderLine(UCMyOrdersGet.JPastOrderLine ucPastOrderLineItem) {
        this.lineId = ucPastOrderLineItem.lineId;
        this.unitPrice = ucPastOrderLineItem.unitPrice;
        this.pricePaid = ucPastOrderLineItem.pricePaid;
        this.rewardPoints = ucPastOrderLineItem.reward_points;
        this.quantity = ucPastOrderLineItem.quantity;
        this.size = ucPastOrderLineItem.size;
        this.sizeId = ucPastOrderLineItem.sizeId;

        String[] arrayDescription = ucPastOrderLineItem.arrayDescription;

        // For ["Pizza", "Large", "Extra cheese"], the name renders "Pizza" and the body joins
        // "Large" and "Extra cheese" with the break separator, which is not added after the last
        // entry. A one-entry array leaves descriptionParsed null.
        if (arrayDescription != null && arrayDescription.length > 0) {
            itemName = Html.fromHtml(arrayDescription[0], null, HtmlTagHandler.instance);

            sb.setLength(0);
            int len = arrayDescription.length;
            for (int i = 1; i < len; i++) {
                String line = arrayDescription[i];
                sb.append(line);
                if(i + 1 != arrayDescription.length) {
                    sb.append("<br\\/>");
                }
            }

            if(sb.length() > 0) {
                Spanned subDescription = Html.fromHtml(sb.toString(), null, HtmlTagHandler.instance);
                descriptionParsed = subDescription;
            }else{
                descriptionParsed = null;
            }
        } else {
            itemName = null;
            descriptionParsed = null;
        }

        this.pickerState = OrderItemPickerState.fromString(ucPastOrderLineItem.pickerState);

        this.refundAmount = ucPastOrderLineItem.refundAmount;

        this.substitutesLineId = ucPastOrderLineItem.substitutesLineId;
    }

    public boolean requiresRefund(){
        return refundAmount > 0;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    /**
     * A null, zero or negative substitutesLineId means the line is an original line, not a
     * replacement.
     */
    public boolean isSubstitute() {
        return substitutesLineId != null && substitutesLineId > 0;
    }

    /**
     * Reports 0 instead of null for a line that substitutes nothing.
     */
    public Integer getSubstitutesLineId(){
        return substitutesLineId != null ? substitutesLineId : 0;
    }

    public OrderItemPickerState getPickerState() {
        return pickerState;
    }

    /**
     * Computed as unitPrice times quantity, not taken from pricePaid; 2.50 at quantity 3 gives
     * 7.50.
     */
    public double getTotalPaid() {
        return unitPrice * quantity;
    }
}
