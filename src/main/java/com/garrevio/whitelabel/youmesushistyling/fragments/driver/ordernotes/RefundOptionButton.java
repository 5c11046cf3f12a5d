/*
 * Holds one dialog choice in three final fields that the constructor sets once and the getters
 * only read; nothing is checked, so a null label or colour passes through unchanged.
 */
package com.garrevio.whitelabel.youmesushistyling.fragments.driver.ordernotes;

import com.garrevio.whitelabel.youmesushistyling.models.DriverNoteRefundState;

/**
 * One choice of the refund options dialog: its label, an optional label colour, and the refund
 * state it selects (null for cancel).
 */
public class RefundOptionButton {
    private final String label;
    private final Integer labelColor;
    private final DriverNoteRefundState refundState;

    public RefundOptionButton(String label, Integer labelColor, DriverNoteRefundState refundState) {
        this.label = label;
        this.labelColor = labelColor;
        this.refundState = refundState;
    }

    public String getLabel() {
        return label;
    }

    public Integer getLabelColor() {
        return labelColor;
    }

    public DriverNoteRefundState getRefundState() {
        return refundState;
    }
}
