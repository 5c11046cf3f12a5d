// Stand-in for part of the bundled 3-D Secure SDK (com.albedor.threeds), which no registry serves; members as the tree calls them.
package com.albedor.threeds.sdk.infrastructure;

import com.albedor.threeds.sdk.api.configparameters.ConfigParameters;

import java.util.Locale;

/** Builds label texts for a locale. */
public interface setTextFontName {
    setTextColor get(ConfigParameters configParameters, Locale locale) throws setOutlineProvider;
}
