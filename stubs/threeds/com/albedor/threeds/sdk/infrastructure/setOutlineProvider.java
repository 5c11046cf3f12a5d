// Stand-in for part of the bundled 3-D Secure SDK (com.albedor.threeds), which no registry serves; members as the tree calls them.
package com.albedor.threeds.sdk.infrastructure;

/** Raised when a response can't be parsed. */
public class setOutlineProvider extends Exception {
    public setOutlineProvider(String message) {
        super(message);
    }
}
