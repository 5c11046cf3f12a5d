/*
 * Value object for one list row, built either from an order or from a zone name. The constructor
 * used fixes the type, so callers check getType before reading the order.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.orderlist;

import com.garrevio.whitelabel.youmesushistyling.models.DriverOrder;

/**
 * One row of an OrderItemsSection: either an order or the header of a delivery zone.
 */
public class DriverOrderVHItem {

    public enum Type {
        ORDER,
        ZONE_HEADER
    }

    private final Type type;
    private final DriverOrder driverOrder;
    public final String zoneName;

    public DriverOrderVHItem(DriverOrder driverOrder) {
        this.type = Type.ORDER;
        this.driverOrder = driverOrder;
        // An order row also carries its order's zone name, or null when given a null order.
        this.zoneName = driverOrder != null ? driverOrder.zoneName : null;
    }

    public DriverOrderVHItem(String zoneName) {
        this.type = Type.ZONE_HEADER;
        this.driverOrder = null;
        this.zoneName = zoneName;
    }

    public Type getType() {
        return type;
    }

    /**
     * Null for a zone header.
     */
    public DriverOrder getDriverOrder() {
        return driverOrder;
    }
}
