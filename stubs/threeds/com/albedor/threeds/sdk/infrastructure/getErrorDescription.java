// Stand-in for part of the bundled 3-D Secure SDK (com.albedor.threeds), which no registry serves; members as the tree calls them.
package com.albedor.threeds.sdk.infrastructure;

/** Combines parse results: the first usable one wins. */
public final class getErrorDescription {
    private getErrorDescription() {
    }

    public static hideProgress values(hideProgress acc, hideProgress next) {
        if (acc != null && acc.values()) {
            return acc;
        }
        return next != null ? next : acc;
    }
}
