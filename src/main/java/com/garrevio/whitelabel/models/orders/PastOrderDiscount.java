/*
 * One discount applied to a past order, stored as a display name and a value copied from the
 * parsed JSON; only this package creates them.
 */
package com.garrevio.whitelabel.models.orders;

import com.garrevio.whitelabel.logic.usecases.orders.UCMyOrdersGet;

public final class PastOrderDiscount {
    public final String name;
    public final double value;

    PastOrderDiscount(UCMyOrdersGet.JPastOrderDiscount jPastOrderDiscount) {
        this.name = jPastOrderDiscount.name;
        this.value = jPastOrderDiscount.value;
    }
}
