/*
 * Builds a result object for a locale by loading a group from `source`, collecting a set of string
 * ids from the config parameters and that group, and handing that set to `handler`. Each item of
 * the group's two item lists is then resolved through `handler` and added to a builder. The id set
 * is given to `handler` before any item is resolved.
 */
package com.albedor.threeds.sdk.infrastructure;

import com.albedor.threeds.sdk.api.configparameters.ConfigParameters;

import java.util.Locale;
import java.util.Set;

public class LabelCustomization implements setTextFontName {

    private final getHeadingTextFontName source;
    private final setHeadingTextFontSize collector;
    private final getDarkTextColor handler;

    /**
     * Each call creates a fresh collector and handler, so no two returned instances share them.
     */
    public static setTextFontName ThreeDS2ServiceInstance(getHeadingTextFontName source) {
        setHeadingTextFontSize labelKeyCollector = new setHeadingTextFontSize();
        getDarkTextColor labelItemHandler = new getDarkTextColor();

        return new LabelCustomization(source, labelKeyCollector, labelItemHandler);
    }

    /**
     * Package-private so a caller in this package can supply its own collector and handler.
     */
    LabelCustomization(getHeadingTextFontName source, setHeadingTextFontSize collector, getDarkTextColor labelItemHandler) {
        this.source = source;
        this.collector = collector;
        this.handler = labelItemHandler;
    }

    @Override
    public setTextColor get(ConfigParameters configParameters, Locale locale) throws setOutlineProvider {
        setHeadingTextFontName labelGroup = source.ThreeDS2ServiceInstance(locale);
        Set<String> schemeKeyIds = collector.valueOf(configParameters, labelGroup);
        handler.values(schemeKeyIds);

        setTextColor.values builder = setTextColor.valueOf();
        for (setHeadingTextColor item : labelGroup.ThreeDS2ServiceInstance()) {
            getTextFontName labelItem = handler.ThreeDS2ServiceInstance(item);
            // A resolved item whose `initialize()` is false goes to `builder.get` whatever list it
            // came from. Otherwise it goes to a list-specific builder method.
            if (!labelItem.initialize()) {
                builder.get(item.valueOf(), labelItem.ThreeDS2Service());
            } else {
                builder.ThreeDS2Service(item.valueOf(), labelItem.ThreeDS2Service());
            }
        }

        // Same split as the first loop, but a true `initialize()` here goes to
        // `ThreeDS2ServiceInstance` rather than `ThreeDS2Service`.
        for (setHeadingTextColor item : labelGroup.ThreeDS2Service()) {
            getTextFontName labelItem = handler.ThreeDS2ServiceInstance(item);
            if (!labelItem.initialize()) {
                builder.get(item.valueOf(), labelItem.ThreeDS2Service());
            } else {
                builder.ThreeDS2ServiceInstance(item.valueOf(), labelItem.ThreeDS2Service());
            }
        }

        return builder.ThreeDS2ServiceInstance();
    }

}
