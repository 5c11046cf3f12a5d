package com.garrevio.whitelabel.views;

import android.content.Context;
import android.graphics.Typeface;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.Colour;
import com.garrevio.whitelabel.models.appstyle.StaticDisplaySetting;

import timber.log.Timber;

/**
 * Finds style resources.
 */
public final class StyledResourceFinder {

    /**
     * Prevent instance creation.
     */
    private StyledResourceFinder() {}

    /**
     * Gets the font identified by the specified id.
     *
     * @param id of the font to look-up.
     *
     * @return a {@link Typeface} representing the specified font.
     */
    public static Typeface getFont(int id, Context context) {
        // Returns null when the style is absent, has no display settings, or has no entry for the
        // id; callers must null-check.
        Typeface result;

        // Reads the style from the component on each call rather than caching it, so it reflects
        // the current app style.
        AppStyle appStyle = DI.getAppComponent().appStyle();
        if (appStyle != null && appStyle.staticDisplaySettings.size() > 0) {
            StaticDisplaySetting setting = appStyle.staticDisplaySettings.get(id);
            if (setting != null) {
                // The setting's string value names the font that FontCache loads from the app's
                // assets.
                result = FontCache.getFont(setting.stringValue, context.getAssets());
            }
            else {
                Timber.e("font setting not found for id: %s", id);
                result = null;
            }
        }
        else {
            Timber.e("app style not initialized, desired font setting id: %s", id);
            result = null;
        }
        return result;
    }

    /**
     * Finds colour.
     * @param id of the colour to find.
     * @param defaultValue to use if the colour is not found.
     * @return the found colour, or the default value.
     */
    public static int getColor(int id, int defaultValue) {
        // Returns defaultValue, and logs, when the style is missing, has no colours, or has no
        // colour for the id.
        AppStyle appStyle = DI.getAppComponent().appStyle();
        int colour = defaultValue;
        if (appStyle != null &&
            appStyle.colours.size() > 0) {
            Colour c = appStyle.colours.get(id);
            if (c != null) {
                colour = c.color;
            }
            else {
                Timber.e("styled colour id not found: %s", id);
            }
        }
        else {
            Timber.e("app style not initialized, desired colour id: %s", id);
        }
        return colour;
    }
}
