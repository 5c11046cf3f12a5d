/*
 * Immutable snapshot of an order's delivery or collection details, copied field by field from the
 * parsed order JSON when a PastOrder is built. Cost, timing, table, room and custom-place values
 * are copied directly. The customer name and address are taken out of a nested address object into
 * flat fields. Every field is final and set in the single constructor, so an instance does not
 * change after it is built.
 */
package com.garrevio.whitelabel.models.orders;

import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;

public final class PastDelivery {

    public final String name;
    public final double cost;
    public final String requestedDate;
    public final String requestedTime;
    public final boolean isCollection;
    public final String tableName;
    public final String roomName;
    public final String customName;
    public final String deliveryPolicyText;
    public final double driverTip;
    public final String firstName;
    public final String lastName;
    public final String address1;
    public final String address2;
    public final String city;
    public final String postcode;
    public final boolean isTableOrderToCustomplace;
    public final boolean isTableOrderToRoom;

    /**
     * Package-private, so only classes in this package, such as PastOrder, create deliveries.
     */
    PastDelivery(UCMyOrdersGet.JPastDelivery ucPastDelivery) {
        this.name = ucPastDelivery.name;
        this.cost = ucPastDelivery.cost;
        if(ucPastDelivery.requestedDate != null) {
            this.requestedDate = ucPastDelivery.requestedDate;
        }else{
            this.requestedDate = null;
        }
        this.requestedTime = ucPastDelivery.requestedTime;
        this.isCollection = ucPastDelivery.isCollection;
        this.tableName = ucPastDelivery.tableName;
        this.roomName = ucPastDelivery.roomName;
        this.customName = ucPastDelivery.customName;
        this.deliveryPolicyText = ucPastDelivery.deliveryPolicyText;
        this.driverTip = ucPastDelivery.driverTip;

        // When the nested address object is absent, all six name and address fields are null, so
        // callers must check each one before showing it.
        if(ucPastDelivery.deliveryAddress != null) {
            this.firstName = ucPastDelivery.deliveryAddress.firstname;
            this.lastName = ucPastDelivery.deliveryAddress.lastname;
            this.address1 = ucPastDelivery.deliveryAddress.address1;
            this.address2 = ucPastDelivery.deliveryAddress.address2;
            this.city = ucPastDelivery.deliveryAddress.city;
            this.postcode = ucPastDelivery.deliveryAddress.postcode;
        }else{
            this.firstName = null;
            this.lastName = null;
            this.address1 = null;
            this.address2 = null;
            this.city = null;
            this.postcode = null;
        }

        this.isTableOrderToCustomplace = ucPastDelivery.isTableOrderToCustomplace;
        this.isTableOrderToRoom = ucPastDelivery.isTableOrderToRoom;
    }
}
