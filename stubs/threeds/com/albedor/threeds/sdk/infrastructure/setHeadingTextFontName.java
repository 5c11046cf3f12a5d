// Stand-in for part of the bundled 3-D Secure SDK (com.albedor.threeds), which no registry serves; members as the tree calls them.
package com.albedor.threeds.sdk.infrastructure;

/** A label group: two lists of items. */
public interface setHeadingTextFontName {
    Iterable<setHeadingTextColor> ThreeDS2ServiceInstance();

    Iterable<setHeadingTextColor> ThreeDS2Service();
}
