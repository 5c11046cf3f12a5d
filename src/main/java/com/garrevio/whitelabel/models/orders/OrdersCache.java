/*
 * Caches the signed-in user's past orders and the state of the latest checkout, and sends an
 * integer code through an Rx subject whenever either changes. Each writer updates the volatile
 * fields before it emits, so a subscriber reacting to a code already sees the new state. obsOnMain
 * moves these notifications onto the Android main thread.
 */
package com.garrevio.whitelabel.models.orders;

import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;
import com.garrevio.whitelabel.models.PaymentGatewaySurcharge;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

public final class OrdersCache extends SerializedSubject<Integer, Integer> {

    public static final int UPDATE_NEW_ORDER = 0;

    public static final int UPDATE_ORDERS_FETCHED = 1;

    public static final int UPDATE_NEW_USER_LOGGED_IN = 2;


    public volatile PaymentGatewaySurcharge lastOrderPaymentGatewaySurcharge;

    private volatile boolean thereHaveBeenNewOrders = false;

    private volatile int pointsEarned = 0;

    public volatile PastOrder[] myOrders;

    public volatile Integer freshOrderId;

    public volatile Integer businessOrderIdQR;

    public OrdersCache() {
        super(PublishSubject.<Integer>create());
    }

    public boolean thereHaveBeenFreshOrders() {
        return thereHaveBeenNewOrders;
    }

    public int getPointsEarned() {
        return pointsEarned;
    }

    /**
     * Clears the fresh-order flag and the points, without emitting anything.
     */
    public void resetFreshOrderStatus() {
        thereHaveBeenNewOrders = false;
        pointsEarned = 0;
    }

    public void freshOrderComplete(int pointsEarned) {
        thereHaveBeenNewOrders = true;
        this.pointsEarned = pointsEarned;
        onNext(UPDATE_NEW_ORDER);
    }

    public void setFromJson(UCMyOrdersGet.JPastOrder[] ucPastOrders) {
        // The whole array is filled before it is assigned to the volatile field, so readers see
        // either the old list or the complete new one. A null array throws at length before any
        // state changes.
        final PastOrder[] newOrders = new PastOrder[ucPastOrders.length];

        for (int i = 0; i < newOrders.length; i++) {
            newOrders[i] = new PastOrder(ucPastOrders[i]);
        }

        myOrders = newOrders;

        onNext(UPDATE_ORDERS_FETCHED);
    }

    /**
     * Drops the previous user's orders and fresh-order state, then tells subscribers the session
     * changed.
     */
    public void onNewUserLoggedIn(){
        resetFreshOrderStatus();
        myOrders = null;
        onNext(UPDATE_NEW_USER_LOGGED_IN);
    }

    public Observable<Integer> obsOnMain() {
        return this.observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the first cached order with that business order id, or null when none matches or no
     * orders are cached.
     */
    public PastOrder getOrderByBusinessOrderId(int businessOrderId){
        if(myOrders != null && myOrders.length > 0){
            for(int i = 0; i < myOrders.length; i++){
                PastOrder order = myOrders[i];
                if(order.businessOrderId == businessOrderId){
                    return order;
                }
            }
        }
        return null;
    }
}
