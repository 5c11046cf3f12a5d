/*
 * Turns the basket's delivery status JSON into fixed values, and derives two flags from the order
 * method so callers need not switch on it. Table orders set isForTableOrder, collection sets
 * neither flag, and delivery or any other method sets isForDelivery.
 */
package com.garrevio.whitelabel.models.basket;

import com.garrevio.whitelabel.logic.usecases.basket.JBasket;
import com.garrevio.whitelabel.models.OrderMethod;

public final class DeliveryInformation {

    public final boolean isForDelivery;
    public final boolean isForTableOrder;

    public final boolean isDeliveryAvailable;
    public final int distanceMetres;
    public final double deliveryCost;
    public double deliveryMinSpend;
    public final int buildTime;
    public final int deliveryTime;
    public final String deliveryName;
    public final double driverTip;

    public final OrderMethod orderMethod;

    public DeliveryInformation(JBasket.JDeliveryInformation jDeliveryStatus) {
        distanceMetres = jDeliveryStatus.deliveryDistanceMetres;
        // Only the exact value 1 means available; 0, 2 or any other number gives false.
        isDeliveryAvailable = jDeliveryStatus.delivery_available == 1;
        deliveryCost = jDeliveryStatus.delivery_cost;
        deliveryMinSpend = jDeliveryStatus.delivery_min_spend;
        buildTime = jDeliveryStatus.build_time;
        deliveryTime = jDeliveryStatus.delivery_time;

        deliveryName = jDeliveryStatus.delivery_name;
        driverTip = jDeliveryStatus.driverTip;

        orderMethod = OrderMethod.fromString(jDeliveryStatus.order_method);


        // Both flags are final, so every branch must assign each of them exactly once.
        switch (orderMethod) {

            case TABLE:
                isForDelivery = false;
                isForTableOrder = true;
                break;
            case COLLECTION:
                isForDelivery = false;
                isForTableOrder = false;
                break;
            case DELIVERY:
            // Any method other than TABLE or COLLECTION lands here and is treated as delivery.
            default:
                isForDelivery = true;
                isForTableOrder = false;
        }
    }

    /**
     * Shows only the delivery flag, availability and distance; costs, times and the method are
     * left out.
     */
    @Override
    public String toString() {
        return "{" +
                "isForDelivery=" + isForDelivery +
                ", isDeliveryAvailable=" + isDeliveryAvailable +
                ", distanceMetres=" + distanceMetres +
                '}';
    }
}
