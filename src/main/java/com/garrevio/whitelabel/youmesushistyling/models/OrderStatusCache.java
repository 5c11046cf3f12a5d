/*
 * Stores the latest checkout status for each order id and a single order being tracked. Each time
 * a status is stored, the order id is sent through the subject, so subscribers can read that
 * status back with getOrderStatus.
 */
package com.garrevio.whitelabel.youmesushistyling.models;

import com.garrevio.whitelabel.logic.usecases.orders.UCGetOrderCheckoutStatus;
import com.garrevio.whitelabel.models.orders.PastOrder;

import java.util.HashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;

public class OrderStatusCache extends SerializedSubject<Integer, Integer> {

    public static final int NO_ID = -1;
    /**
     * volatile makes a swap of the tracked order visible across threads.
     */
    private volatile PastOrder currentlyTrackedOrder = null;
    public volatile HashMap<Integer, OrderStatus> orderStatuses = new HashMap<Integer, OrderStatus>();

    public OrderStatusCache() {
        super(PublishSubject.create());
    }

    public void updateOrderStatus(int orderID, UCGetOrderCheckoutStatus.JCheckOutStatus status) {
        if(status == null) return;

        // A later status for the same id replaces the earlier one.
        orderStatuses.put(orderID, new OrderStatus(orderID, status));

        // Emits after the put, so a subscriber that reacts by calling getOrderStatus with the
        // received id finds the new entry.
        onNext(orderID);
    }

    public void setCurrentlyTrackedOrder(PastOrder pastOrder) {
        this.currentlyTrackedOrder = pastOrder;
    }

    public PastOrder getCurrentlyTrackedOrder() {
        return this.currentlyTrackedOrder;
    }

    public void clearCurrentlyTrackedOrder() {
        this.currentlyTrackedOrder = null;
    }

    public Observable<Integer> obsOnMain(){
        return observeOn(AndroidSchedulers.mainThread());
    }

    public OrderStatus getOrderStatus(int orderID) {
        // Stored values are never null, so this gives the same result as a plain get: null for an
        // unknown id.
        if(orderStatuses.containsKey(orderID)) {
            return orderStatuses.get(orderID);
        }
        return null;
    }
}
