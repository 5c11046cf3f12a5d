/*
 * Holds what is needed to track one order's trip: the store's coordinates and radius, the
 * customer's coordinates and radius, the time from which the customer-radius check starts, and
 * three progress flags. getInstance builds one from an order and its store with every flag false.
 * The rest of the class is getters and setters, so the flags change only when a caller uses the
 * setters.
 */
package com.garrevio.whitelabel.youmesushistyling.models;

import com.garrevio.whitelabel.models.business.Store;

import org.joda.time.DateTime;

public class EnRouteOrderCheck {

    /**
     * The start time is the estimated delivery time minus the store's window. Example: 18:30 with
     * a 15-minute window gives 18:15. A null time, or a null window that fails unboxing, throws
     * inside the try and yields null.
     */
    private static DateTime getStartEnRouteRadiusCheckingTime(DateTime estimatedDeliveryTime, Integer enRouteTimeWindowMinutes) {

        try{
            return estimatedDeliveryTime.minusMinutes(enRouteTimeWindowMinutes);
        }
        catch (Exception ignore){
            return null;
        }

    }

    public static EnRouteOrderCheck getInstance(DriverOrder order, Store store) {
        // Both order and store are dereferenced directly, so either being null throws. The store's
        // coordinates are narrowed to float and the order's coordinates are passed through.
        return new EnRouteOrderCheck(
                order.id
                ,false
                ,false
                ,store.driverAtStoreRadiusMetres
                ,(float)store.latitude
                ,(float)store.longitude
                , getStartEnRouteRadiusCheckingTime(order.estimatedDeliveryTime,store.enRouteTimeWindowMinutes)
                ,store.enRouteCustomerRadiusMetres
                ,order.latitude
                ,order.longitude
                ,false
        );
    }

    private int orderId;
    /**
     * These flags start false from getInstance and are changed afterwards only through the
     * setters.
     */
    private boolean enteredStoreRadius;
    private boolean leftStoreRadius;
    private int storeCheckingRadiusMetres;
    /**
     * Boxed Floats, so they hold null whenever a caller passes null.
     */
    private Float storeLatitude;
    private Float storeLongitude;
    /**
     * Null when getInstance could not compute a start time.
     */
    private DateTime startEnRouteRadiusCheckingTime;
    private int enRouteCheckingRadiusMetres;
    private Float customerLatitude;
    private Float customerLongitude;
    private boolean enRoute;

    public EnRouteOrderCheck(int orderId, boolean enteredStoreRadius, boolean leftStoreRadius, int storeCheckingRadiusMetres, Float storeLatitude, Float storeLongitude, DateTime startEnRouteRadiusCheckingTime, int enRouteCheckingRadiusMetres, Float customerLatitude, Float customerLongitude, boolean enRoute) {
        // Stores every argument as given, without any checks.
        this.orderId = orderId;
        this.enteredStoreRadius = enteredStoreRadius;
        this.leftStoreRadius = leftStoreRadius;
        this.storeCheckingRadiusMetres = storeCheckingRadiusMetres;
        this.storeLatitude = storeLatitude;
        this.storeLongitude = storeLongitude;
        this.startEnRouteRadiusCheckingTime = startEnRouteRadiusCheckingTime;
        this.enRouteCheckingRadiusMetres = enRouteCheckingRadiusMetres;
        this.customerLatitude = customerLatitude;
        this.customerLongitude = customerLongitude;
        this.enRoute = enRoute;
    }

    public int getOrderId() {
        return orderId;
    }

    public boolean enteredStoreRadius() {
        return enteredStoreRadius;
    }

    public boolean leftStoreRadius() {
        return leftStoreRadius;
    }

    public int getStoreCheckingRadiusMetres() {
        return storeCheckingRadiusMetres;
    }

    public Float getStoreLatitude() {
        return storeLatitude;
    }

    public Float getStoreLongitude() {
        return storeLongitude;
    }

    public DateTime getStartEnRouteRadiusCheckingTime() {
        return startEnRouteRadiusCheckingTime;
    }

    public int getEnRouteCheckingRadiusMetres() {
        return enRouteCheckingRadiusMetres;
    }

    public Float getCustomerLatitude() {
        return customerLatitude;
    }

    public Float getCustomerLongitude() {
        return customerLongitude;
    }

    public boolean isEnRoute() {
        return enRoute;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public void setEnteredStoreRadius(boolean enteredStoreRadius) {
        this.enteredStoreRadius = enteredStoreRadius;
    }

    public void setLeftStoreRadius(boolean leftStoreRadius) {
        this.leftStoreRadius = leftStoreRadius;
    }

    public void setStoreCheckingRadiusMetres(int storeCheckingRadiusMetres) {
        this.storeCheckingRadiusMetres = storeCheckingRadiusMetres;
    }

    public void setStoreLatitude(Float storeLatitude) {
        this.storeLatitude = storeLatitude;
    }

    public void setStoreLongitude(Float storeLongitude) {
        this.storeLongitude = storeLongitude;
    }

    public void setStartEnRouteRadiusCheckingTime(DateTime startEnRouteRadiusCheckingTime) {
        this.startEnRouteRadiusCheckingTime = startEnRouteRadiusCheckingTime;
    }

    public void setEnRouteCheckingRadiusMetres(int enRouteCheckingRadiusMetres) {
        this.enRouteCheckingRadiusMetres = enRouteCheckingRadiusMetres;
    }

    public void setCustomerLatitude(Float customerLatitude) {
        this.customerLatitude = customerLatitude;
    }

    public void setCustomerLongitude(Float customerLongitude) {
        this.customerLongitude = customerLongitude;
    }

    public void setEnRoute(boolean enRoute) {
        this.enRoute = enRoute;
    }
}
