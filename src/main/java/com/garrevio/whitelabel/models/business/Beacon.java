/*
 * Immutable copy of a JBeacon's four values, taken once in the constructor; later changes to that
 * JSON object don't reach it.
 */
package com.garrevio.whitelabel.models.business;

import com.garrevio.whitelabel.logic.usecases.JBeacon;

/**
 * A beacon placed in a store: proximity UUID, name and major/minor numbers.
 */
public final class Beacon {

    public final String udid;
    public final String identifier;
    public final int major;
    public final int minor;

    public Beacon(JBeacon json) {
        this.udid = json.udid;
        this.identifier = json.identifier;
        this.major = json.major;
        this.minor = json.minor;
    }
}
