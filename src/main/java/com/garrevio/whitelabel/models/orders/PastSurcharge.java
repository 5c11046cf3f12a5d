/*
 * Name and cost of one surcharge on a past order, created by PastOrder.
 */
package com.garrevio.whitelabel.models.orders;

public final class PastSurcharge {
    public final String name;
    public final double cost;

    PastSurcharge(String name, double cost) {
        this.name = name;
        this.cost = cost;
    }
}
