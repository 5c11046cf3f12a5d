/*
 * Holds one line of a driver order, built from the fetched item plus an attached DriverNote. Its
 * helpers turn the nullable age, refund and substitute fields into yes-or-no checks and int
 * defaults.
 */
package com.garrevio.whitelabel.youmesushistyling.models;

import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;

public class OrderedItem {
    private final int id;
    private final Integer ageRequirement;
    private final OrderItemPickerState pickerState;
    private final int quantity;
    private final String name;
    private final double pricePaid;
    private final double refundAmount;
    private final Integer substitutesLineId;
    private final DriverNote driverNote;

    public OrderedItem(UCGetDriverOrders.JOrderedItem jOrderedItem, DriverNote driverNote) {
        this.id = jOrderedItem.id;
        this.name = jOrderedItem.name;
        this.quantity = jOrderedItem.quantity;
        this.pricePaid = jOrderedItem.pricePaid;
        this.ageRequirement = jOrderedItem.ageRequirement;
        // Parsed once here, so a null or unknown string becomes AVAILABLE.
        this.pickerState = OrderItemPickerState.fromString(jOrderedItem.pickerState);
        this.refundAmount = jOrderedItem.refundAmount;
        this.substitutesLineId = jOrderedItem.substitutesLineId;
        this.driverNote = driverNote;
    }

    public int getId() {
        return id;
    }

    public boolean needToCheckAgeRequirement() {
        // Only a line that is still AVAILABLE needs an age check; refunded, substituted and
        // returned lines never do. A null or non-positive age also needs none.
        return ageRequirement != null && ageRequirement>0 && pickerState == OrderItemPickerState.AVAILABLE;
    }

    public OrderItemPickerState getPickerState() {
        return pickerState;
    }

    public int getAgeRequirement() {
        // Returns 0 when no age is set, so 0 and missing look alike unless
        // needToCheckAgeRequirement is used.
        return ageRequirement!=null?ageRequirement:0;
    }

    public String getName() {
        return name;
    }

    public int getQuantity() {
        return quantity;
    }

    public double getPricePaid() {
        return pricePaid;
    }

    public boolean requiresRefund() {
        // Only a positive amount counts; 0 or a negative amount means no refund.
        return refundAmount > 0;
    }

    public double getRefundAmount() {
        return refundAmount;
    }

    public boolean isSubstitute(){
        // A line is a substitute only when it names another line id above 0. getSubstitutesLineId
        // returns 0 when the id is null.
        return substitutesLineId!=null && substitutesLineId>0;
    }

    public Integer getSubstitutesLineId(){
        return substitutesLineId!=null?substitutesLineId:0;
    }

    public String getNameWithQuantityLabel() {
        // Example: quantity 2 and name Salmon give "2 x Salmon".
        return getQuantity() + " x " + getName();
    }

    public DriverNote getDriverNote() {
        return driverNote;
    }
}
