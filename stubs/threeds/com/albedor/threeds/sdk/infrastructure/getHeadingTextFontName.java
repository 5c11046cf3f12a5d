// Stand-in for part of the bundled 3-D Secure SDK (com.albedor.threeds), which no registry serves; members as the tree calls them.
package com.albedor.threeds.sdk.infrastructure;

import java.util.Locale;

/** Gives the label group of a locale. */
public interface getHeadingTextFontName {
    setHeadingTextFontName ThreeDS2ServiceInstance(Locale locale);
}
