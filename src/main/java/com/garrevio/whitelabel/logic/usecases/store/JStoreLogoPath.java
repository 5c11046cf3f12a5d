/*
 * Holds a logo path string with a double scale; data only.
 */
package com.garrevio.whitelabel.logic.usecases.store;

public final class JStoreLogoPath {
    public String path;
    public double scale;
}
