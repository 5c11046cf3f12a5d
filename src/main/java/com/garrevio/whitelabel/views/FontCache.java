/*
 * Loads typefaces from the app's fonts asset folder and keeps them in a static map, so each font
 * that loads is read from assets once. getFont first maps the requested name, which swaps every
 * font for one family's weight variants when the app runs under one particular business ID. It
 * then tries a .ttf file and after that an .otf file.
 */
package com.garrevio.whitelabel.views;

import android.content.res.AssetManager;
import android.graphics.Typeface;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.di.DI;

import java.util.HashMap;

public final class FontCache {

    public static final String FONT_ENGLISH_GROTESQUE_MEDIUM = "EnglishGrotesque-Medium";
    public static final String FONT_LEAGUE_GOTHIC_REGULAR = "LeagueGothic-Regular";
    public static final String FONT_BREWDOG_COND = "BREWDOG-Cond";

    public static final String FILE_EXTENSION_TTF = ".ttf";
    public static final String FILE_EXTENSION_OTF = ".otf";

    /**
     * Keyed by the mapped name, so different requests that map to the same file share one entry;
     * only successful loads are stored.
     */
    private static final HashMap<String, Typeface> cache = new HashMap<>();

    private FontCache() {}

    public static Typeface getFont(String name, AssetManager assetManager) {
        name = getMappedFont(name);
        if (!cache.containsKey(name)) {
            Typeface tf = null;

            // createFromAsset can throw for a missing file, and the exception is swallowed so the
            // .otf attempt can follow.
            try {
                tf = Typeface.createFromAsset(assetManager, "fonts/" + name + FILE_EXTENSION_TTF);
            } catch (Exception e) {
                // ignore
            }

            if (tf == null) {
                try {
                    tf = Typeface.createFromAsset(assetManager, "fonts/" + name + FILE_EXTENSION_OTF);
                } catch (Exception e) {
                    // ignore
                }
            }

            // A failed load returns null and is not cached, so the next call tries both files
            // again.
            if (tf != null) {
                cache.put(name, tf);
            }

          return tf;
        } else {
            return cache.get(name);
        }
    }

    /**
     * Tests substrings in a fixed order, so "SemiBold" and "ExtraBold" are matched before "Bold";
     * for example, "X-ExtraBold" maps to the ExtraBold variant, "Heavy" to SemiBold, and a name
     * with no known weight to Light. The business ID is read through the app component on every
     * call.
     */
    private static String getMappedFont(String fontName) {
        if (DI.getAppComponent().constants().BUSINESS_ID == Constants.BIZ_GERMAN_DONER_KEBAB) {
            if (fontName.contains("Black")) {
                return "HKGroteskWide-Black";
            } else if (fontName.contains("Heavy")) {
                return "HKGroteskWide-SemiBold";
            } else if (fontName.contains("SemiBold")) {
                return "HKGroteskWide-SemiBold";
            } else if (fontName.contains("ExtraBold")) {
                return "HKGroteskWide-ExtraBold";
            } else if (fontName.contains("Bold")) {
                return "HKGroteskWide-Bold";
            } else if (fontName.contains("Light")) {
                return "HKGroteskWide-Light";
            } else if (fontName.contains("Medium")) {
                return "HKGroteskWide-Medium";
            } else if (fontName.contains("Regular")) {
                return "HKGroteskWide-Regular";
            } else {
                return "HKGroteskWide-Light";
            }
        } else {
            return fontName;
        }
    }
}
