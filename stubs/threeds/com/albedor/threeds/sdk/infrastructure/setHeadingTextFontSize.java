// Stand-in for part of the bundled 3-D Secure SDK (com.albedor.threeds), which no registry serves; members as the tree calls them.
package com.albedor.threeds.sdk.infrastructure;

import com.albedor.threeds.sdk.api.configparameters.ConfigParameters;

import java.util.LinkedHashSet;
import java.util.Set;

/** Collects the key ids of every item of a label group. */
public class setHeadingTextFontSize {
    public Set<String> valueOf(ConfigParameters configParameters, setHeadingTextFontName group) {
        Set<String> ids = new LinkedHashSet<>();
        for (setHeadingTextColor item : group.ThreeDS2ServiceInstance()) {
            ids.add(item.valueOf());
        }
        for (setHeadingTextColor item : group.ThreeDS2Service()) {
            ids.add(item.valueOf());
        }
        return ids;
    }
}
