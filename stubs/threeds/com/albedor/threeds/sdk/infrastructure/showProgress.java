// Stand-in for part of the bundled 3-D Secure SDK (com.albedor.threeds), which no registry serves; members as the tree calls them.
package com.albedor.threeds.sdk.infrastructure;

/** One image entry of a parsed response. */
public class showProgress {
    private final String source;

    public showProgress(String source) {
        this.source = source;
    }

    public String ThreeDS2ServiceInstance() {
        return source;
    }

    public boolean values() {
        return source != null && !source.isEmpty();
    }
}
