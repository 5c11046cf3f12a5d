/*
 * A mutable snapshot of the member summary JSON, copied field by field through the package-private
 * constructor that MemberSummaryCache calls. Callers read the public fields directly, and only the
 * refer-a-friend balance is changed afterwards through its setter.
 */
package com.garrevio.whitelabel.models.user;

import com.garrevio.whitelabel.logic.usecases.user.UCUserGetMemberSummary;

public final class MemberSummaryData {

    public int stripeSources;
    public int offers;
    public int specialOffers;
    public int loyaltyPoints;
    public double pointsValue;
    public int orderPoints;
    public double referFriendBalance;

    public Integer placedOrders;

    MemberSummaryData(UCUserGetMemberSummary.JMemberSummaryData memberSummaryData) {
        this.stripeSources = memberSummaryData.stripeSources;
        this.offers = memberSummaryData.offers;
        this.specialOffers = memberSummaryData.specialOffers;
        this.loyaltyPoints = memberSummaryData.loyaltyPoints;
        this.pointsValue = memberSummaryData.pointsValue;
        this.orderPoints = memberSummaryData.orderPoints;
        // A missing balance in the JSON becomes 0.0, so the primitive field always holds a number.
        // placedOrders stays an Integer and may be null.
        this.referFriendBalance = memberSummaryData.referFriendBalance != null ? memberSummaryData.referFriendBalance : 0.0;
        this.placedOrders = memberSummaryData.placedOrders;
    }

    public void setReferFriendBalance(double referFriendBalance) {
        this.referFriendBalance = referFriendBalance;
    }
}
