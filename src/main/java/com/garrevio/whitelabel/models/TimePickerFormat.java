/*
 * Plain enum without fields; each constant carries only its identity.
 */
package com.garrevio.whitelabel.models;

/**
 * How an order time is picked: a time range ("XX:XX - XX:XX" in the business profile) or an exact
 * time.
 */
public enum TimePickerFormat {
    RANGE,
    EXACT
}
