// Stand-in for part of the bundled 3-D Secure SDK (com.albedor.threeds), which no registry serves; members as the tree calls them.
package com.albedor.threeds.sdk.infrastructure;

/** Shared state of a string decoder: a lock, its position and its current char. */
public final class getParamValue {
    public static final Object get = new Object();
    public static int values;
    public static char valueOf;

    private getParamValue() {
    }
}
