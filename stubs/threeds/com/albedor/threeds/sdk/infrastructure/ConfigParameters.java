// Stand-in for part of the bundled 3-D Secure SDK (com.albedor.threeds), which no registry serves; members as the tree calls them.
package com.albedor.threeds.sdk.infrastructure;

/** Shared state of a string decoder: a lock, its key and its position. */
public final class ConfigParameters {
    public static final Object get = new Object();
    public static int ThreeDS2ServiceInstance;
    public static int valueOf;

    private ConfigParameters() {
    }
}
