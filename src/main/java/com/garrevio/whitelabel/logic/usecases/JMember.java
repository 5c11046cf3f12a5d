/*
 * Member record read from JSON by Gson. Fields marked with @SerializedName bind to their
 * snake_case keys. Under Gson's default naming, the other fields bind to their Java field names,
 * so renaming an unannotated field changes the key it reads.
 */
package com.garrevio.whitelabel.logic.usecases;

import com.google.gson.annotations.SerializedName;
import com.garrevio.whitelabel.logic.usecases.basket.JBasket;

public final class JMember {
    public String id;
    public String type;
    public String email;
    public JBasket.JBillingDetails billingDetails;
    public boolean inviteNotValidated;
    public String mobileNotValidated;
    public int deliveryAddressCount;
    public String endDriverShiftRestrictions;

    public boolean canRequestUnassignedOrders;
    public boolean canRefundItems;
    public boolean automaticEnRouteDetection;
    public String dob;
    /**
     * This field has no annotation, so its snake_case name is the JSON key.
     */
    public String last_collection_store_id;
    @SerializedName("phone_orders")
    public String phoneOrders;
    @SerializedName("loyalty_orders")
    public String loyaltyOrders;

    @SerializedName("custom_data")
    public CustomData customData;

    @SerializedName("refer_friend_code")
    public String referFriendCode;
    @SerializedName("refer_friend_balance")
    public double referFriendBalance;

    @SerializedName("can_create_manual_payments")
    public boolean canCreateManualPayments;

    @SerializedName("marketing_opt_in")
    public boolean marketingOptIn;

    /**
     * The annotation repeats the field name, so renaming the field keeps the JSON key.
     */
    @SerializedName("last_postcode")
    public String last_postcode;
}
