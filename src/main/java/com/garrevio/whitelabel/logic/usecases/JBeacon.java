/*
 * Beacon description with two string identifiers plus major and minor numbers.
 */
package com.garrevio.whitelabel.logic.usecases;

public final class JBeacon {
    public String udid, identifier;
    public int major, minor;
}
