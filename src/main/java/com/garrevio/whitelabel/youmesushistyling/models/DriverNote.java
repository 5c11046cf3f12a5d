/*
 * Converts one server note record into final fields at construction; the record itself is not
 * kept.
 */
package com.garrevio.whitelabel.youmesushistyling.models;

import com.garrevio.whitelabel.logic.usecases.driver.UCGetDriverOrders;

/**
 * A note the driver left on an order (line id 0) or on one of its lines, with the refund reason
 * recorded for that line, if any.
 */
public class DriverNote {
    private final int lineId;
    private final String note;
    private final DriverNoteRefundState refundState;

    public DriverNote(UCGetDriverOrders.JDriverNote jDriverNote) {
        // A missing line id becomes 0, the order-level note, so getLineId never has to deal with
        // null.
        this.lineId = jDriverNote.lineId != null ? jDriverNote.lineId : 0;
        this.note = jDriverNote.note;
        // Conversion of the raw text is left to DriverNoteRefundState.fromString, including what a
        // null or unknown value turns into.
        this.refundState = DriverNoteRefundState.fromString(jDriverNote.refundState);
    }

    public int getLineId() {
        return lineId;
    }

    public String getNote() {
        return note;
    }

    public DriverNoteRefundState getRefundState() {
        return refundState;
    }
}
