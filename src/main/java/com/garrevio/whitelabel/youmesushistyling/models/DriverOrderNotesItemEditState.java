/*
 * Row states for the order notes list, with no data or behaviour of their own.
 */
package com.garrevio.whitelabel.youmesushistyling.models;

/**
 * Whether a row of the order notes list can still be changed by the driver, and whether it holds a
 * change that has not been sent yet.
 */
public enum DriverOrderNotesItemEditState {
    EDITABLE,
    CANNOT_EDIT,
    UNSAVED_CHANGE
}
