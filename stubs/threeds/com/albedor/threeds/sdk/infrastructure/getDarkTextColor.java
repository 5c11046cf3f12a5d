// Stand-in for part of the bundled 3-D Secure SDK (com.albedor.threeds), which no registry serves; members as the tree calls them.
package com.albedor.threeds.sdk.infrastructure;

import java.util.HashSet;
import java.util.Set;

/** Looks up items, only those whose key id was handed in first. */
public class getDarkTextColor {
    private final Set<String> keyIds = new HashSet<>();

    public void values(Set<String> ids) {
        keyIds.clear();
        keyIds.addAll(ids);
    }

    public getTextFontName ThreeDS2ServiceInstance(setHeadingTextColor item) {
        return keyIds.contains(item.valueOf()) ? item.values() : getTextFontName.values();
    }
}
