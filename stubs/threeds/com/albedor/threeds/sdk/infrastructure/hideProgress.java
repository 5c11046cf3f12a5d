// Stand-in for part of the bundled 3-D Secure SDK (com.albedor.threeds), which no registry serves; members as the tree calls them.
package com.albedor.threeds.sdk.infrastructure;

import java.util.List;

/** A parsed response: two image entries, a key id and further key ids. */
public class hideProgress {
    private final showProgress primary;
    private final showProgress secondary;
    private final String keyId;
    private final List<String> keyIds;

    public hideProgress(showProgress primary, showProgress secondary, String keyId, List<String> keyIds) {
        this.primary = primary;
        this.secondary = secondary;
        this.keyId = keyId;
        this.keyIds = keyIds;
    }

    /** Whether the response holds what is needed: a primary entry and a key id. */
    public boolean values() {
        return primary != null && primary.values() && keyId != null;
    }

    public showProgress ThreeDS2Service() {
        return primary;
    }

    public showProgress get() {
        return secondary;
    }

    public String ThreeDS2ServiceInstance() {
        return keyId;
    }

    public Iterable<String> valueOf() {
        return keyIds;
    }
}
