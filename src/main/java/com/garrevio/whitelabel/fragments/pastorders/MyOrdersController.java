/*
 * Callback for a tap on a past order row. It gets the order and its list position.
 */
package com.garrevio.whitelabel.fragments.pastorders;

import com.garrevio.whitelabel.models.orders.PastOrder;

/**
 * Receives taps on the rows of the past orders list.
 */
public interface MyOrdersController {
    void onPastOrderTapped(PastOrder pastOrder, int position);
}
