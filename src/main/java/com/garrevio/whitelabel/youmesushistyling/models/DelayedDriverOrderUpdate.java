/*
 * Immutable record of one status change, built once and read only through getters. Every field is
 * final, but customerDobIds is an array returned as stored, so a caller writing into it changes
 * this record too.
 */
package com.garrevio.whitelabel.youmesushistyling.models;

import com.garrevio.whitelabel.logic.usecases.JDriverAppSettings;

/**
 * An order status update captured on the device and kept in SQLite until the server has it. The
 * capture timestamp and location are those of the moment the driver made the change.
 */
public class DelayedDriverOrderUpdate {
    private final int orderId;
    private final String status;
    private final String captureTimestamp;
    /**
     * Boxed coordinates, so a change captured with no position known can carry null instead of 0.
     */
    private final Float locationLatitude;
    private final Float locationLongitude;
    private final String svgCustomerSignature;
    /**
     * The constructor checks nothing, so any of the reference fields may be null.
     */
    private final JDriverAppSettings.JDobIDType[] customerDobIds;
    private final String customerDob;

    public DelayedDriverOrderUpdate(int orderId, String status, String captureTimestamp, Float locationLatitude,
                                    Float locationLongitude, String svgCustomerSignature,
                                    JDriverAppSettings.JDobIDType[] customerDobIds, String customerDob) {
        this.orderId = orderId;
        this.status = status;
        this.captureTimestamp = captureTimestamp;
        this.locationLatitude = locationLatitude;
        this.locationLongitude = locationLongitude;
        this.svgCustomerSignature = svgCustomerSignature;
        this.customerDobIds = customerDobIds;
        this.customerDob = customerDob;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }

    public String getCaptureTimestamp() {
        return captureTimestamp;
    }

    public Float getLocationLatitude() {
        return locationLatitude;
    }

    public Float getLocationLongitude() {
        return locationLongitude;
    }

    public String getSvgCustomerSignature() {
        return svgCustomerSignature;
    }

    public JDriverAppSettings.JDobIDType[] getCustomerDobIds() {
        return customerDobIds;
    }

    public String getCustomerDob() {
        return customerDob;
    }
}
