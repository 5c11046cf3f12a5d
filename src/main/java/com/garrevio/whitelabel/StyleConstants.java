/*
 * Exposes an AppStyle's colours, fonts, images and display settings as named, typed handles. The
 * constructor reads each handle's lookup key from an integer resource and, for colours, a fallback
 * colour resource. Each handle's get() then looks the key up in the AppStyle on every call. Colour
 * handles fall back to the resource colour when style data is missing, while font, image and
 * setting handles read the AppStyle's collections directly. The constructor also stores the
 * resolved base-lighter colour in the whitelabel preferences, which the static notification-colour
 * methods read back without needing an instance.
 */
package com.garrevio.whitelabel;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import androidx.core.content.ContextCompat;

import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.StaticDisplaySetting;

public final class StyleConstants {

    /**
     * Base for every handle: pairs the shared AppStyle with the integer key used to find one entry
     * in it, and leaves the lookup and result type to subclasses.
     */
    public abstract static class StyleResource<R> {
        /**
         * May be null; only StyleColor checks for that before reading it.
         */
        protected final AppStyle appStyle;
        /**
         * Key read from an integer resource in the constructor below, not a resource ID itself;
         * getSplashLogoId returns it directly.
         */
        public final int id;

        public StyleResource(AppStyle appStyle, int id) {
            this.appStyle = appStyle;
            this.id = id;
        }

        public abstract R get();
    }

    /**
     * Resolves an int colour from the style's colour collection, with a per-handle fallback so
     * callers always get a usable colour.
     */
    public static final class StyleColor extends StyleResource<Integer> {
        /**
         * Resolved from a colour resource at construction, so it stays fixed even if the app's
         * resources change later.
         */
        private final int defaultColor;

        public StyleColor(AppStyle appStyle, int id, int defaultColor) {
            super(appStyle, id);
            this.defaultColor = defaultColor;
        }

        public Integer get() {
            // Any missing link falls back: no style, no colour collection, or no entry for this
            // key. For example, a style whose colour collection lacks the key for COLOR_FOREGROUND
            // yields the colour_id_3 resource colour.
            if (appStyle == null || appStyle.colours == null || appStyle.colours.get(id) == null) return defaultColor;
            // Looks the entry up a second time after the null check above and unboxes its color
            // field into the Integer result.
            return appStyle.colours.get(id).color;
        }

    }

    /**
     * Returns the scaled image path stored under this key; with no null checks, appStyle and its
     * image-path collection must be non-null when get() is called.
     */
    public static final class StyleImage extends StyleResource<String> {
        public StyleImage(AppStyle appStyle, int id) {
            super(appStyle, id);
        }

        @Override
        public String get() {
            return appStyle.imageScaledPaths.get(id);
        }
    }

    /**
     * Reads a font name from the static display settings rather than a separate font collection,
     * taking the entry's stringValue.
     */
    public static final class StyleFont extends StyleResource<String> {
        public StyleFont(AppStyle appStyle, int id) {
            super(appStyle, id);
        }

        @Override
        public String get() {
            // Requires appStyle, the settings collection and the entry for this key to be
            // non-null.
            return appStyle.staticDisplaySettings.get(id).stringValue;
        }
    }

    /**
     * Returns the whole StaticDisplaySetting entry, so callers pick stringValue or boolValue
     * themselves and must handle a null entry.
     */
    public static final class StyleSetting extends StyleResource<StaticDisplaySetting> {
        public StyleSetting(AppStyle appStyle, int id) {
            super(appStyle, id);
        }

        @Override
        public StaticDisplaySetting get() {
            return appStyle.staticDisplaySettings.get(id);
        }
    }

    /*
     * Colors
     */

    public final StyleColor COLOR_BASE_DARK;

    /**
     * Each colour handle below is assigned once in the constructor with its own resource key and
     * fallback colour.
     */
    public final StyleColor COLOR_BASE_LIGHTER;
    public final StyleColor COLOR_FOREGROUND;
    public final StyleColor COLOR_FOREGROUND_DARKER;

    public final StyleColor COLOR_TABBAR_BACKGROUND;
    public final StyleColor COLOR_TABBAR_SELECTED;
    public final StyleColor COLOR_TABBAR_UNSELECTED;

    public final StyleColor COLOR_TEXT_FIELD;
    public final StyleColor COLOR_TEXT_FIELD_HINT;
    public final StyleColor COLOR_TEXT_FIELD_BACKGROUND;

    public final StyleColor LIST_CATEGORY_BACKGROUND;

    public final StyleColor SEGMENT_CONTROL;
    public final StyleColor NAVIGATION_BAR_TINT;
    public final StyleColor QUANTITY_LABEL_BACKGROUND;

    public final StyleColor HIGHLIGHT_INCOMPATIBLE_ITEM;
    public final StyleColor HIGHLIGHT_GLOBAL_SEARCH_RESULT_ITEM;
    public final StyleColor ADD_ITEM_BUTTON;
    public final StyleColor REMOVE_ITEM_BUTTON;
    public final StyleColor DISABLED_QUANTITY_BUTTON;
    public final StyleColor COLOR_NAV_BAR;
    public final StyleColor STORE_DETAILS_CONTAINER_POSTCODE_SEARCH_RESULT;

    /*
     * Fonts
     */

    public final StyleFont FONT_REGULAR;
    public final StyleFont FONT_BOLD;
    public final StyleFont FONT_ITALIC;

    /*
     * Images
     */

    public final StyleImage IMAGE_SPLASH_LOGO;
    public final StyleImage IMAGE_SPLASH_LOGO_LARGE;
    public final StyleImage IMAGE_CATEGORY_PLACEHOLDER;
    public final StyleImage IMAGE_MULTI_COLUMN_GRID_PLACEHOLDER;
    public final StyleImage IMAGE_STORE_LOGO_PLACEHOLDER;
    public final StyleImage IMAGE_BANNER_PLACEHOLDER;
    public final StyleImage IMAGE_SINGLE_COLUMN_GRID_PLACEHOLDER;

    /*
     * Settings
     */

    public final StyleSetting USE_APP_PRODUCT_IMAGE_HEADER;
    public final StyleSetting USE_APP_DROP_DOWN_BUTTONS;
    public final StyleSetting USE_JUSTIFIED_TEXT_ALIGNMENT_IN_DESCRIPTIONS;
    public final StyleSetting COLLAPSE_OTHER_MENU_ITEMS_WHEN_EXPANDING_DESCRIPTION;
    public final StyleSetting STYLE_ACCESSORY;
    public final StyleSetting QUICK_ADD_ITEMS_HAVE_SUB_ROW;
    public final StyleSetting SHOW_CATEGORY_IMAGES;
    public final StyleSetting TAB_BUTTON_ICON_STYLE;
    public final StyleSetting BUTTON_CORNERS_OVERRIDE;
    public final StyleSetting SEARCH_FIELD_CORNERS_OVERRIDE;
    public final StyleSetting USE_LARGE_LOGO;
    public final StyleSetting USE_EQUALLY_SPACED_FORGOTTEN_PASSWORD_AND_REGISTER_BUTTONS;

    /**
     * Persists the colour that the handle resolves at call time; a null handle leaves any stored
     * value untouched.
     */
    public static void setNotificationColor(StyleColor notificationColor) {
        if (notificationColor != null) {
            // apply() writes to preferences asynchronously, but the in-memory preferences reflect
            // the new value at once for getNotificationColor.
            DI.getAppComponent().whitelabelPreferences().edit().putInt("notificationColor", notificationColor.get()).apply();
        }
    }

    public static int getNotificationColor() {
        // Returns Color.RED until setNotificationColor has stored a value, for instance before any
        // StyleConstants has been built.
        return DI.getAppComponent().whitelabelPreferences().getInt("notificationColor", Color.RED);
    }

    /**
     * Lets callers tell a stored colour apart from the red default, which getNotificationColor
     * alone cannot show.
     */
    public static boolean isNotificationColorReady() {
        return DI.getAppComponent().whitelabelPreferences().contains("notificationColor");
    }


    /**
     * Builds every handle from the given context's resources; appStyle is held by reference and
     * may be null, which only colour handles tolerate.
     */
    public StyleConstants(Context context, AppStyle appStyle) {
        Resources resources = context.getResources();

        this.COLOR_BASE_DARK = new StyleColor(appStyle, resources.getInteger(R.integer.color_base_dark), ContextCompat.getColor(context, R.color.color_id_1));

        this.COLOR_BASE_LIGHTER = new StyleColor(appStyle, resources.getInteger(R.integer.color_base_lighter), ContextCompat.getColor(context, R.color.color_id_2));
        this.COLOR_FOREGROUND = new StyleColor(appStyle, resources.getInteger(R.integer.color_foreground), ContextCompat.getColor(context, R.color.color_id_3));
        this.COLOR_FOREGROUND_DARKER = new StyleColor(appStyle, resources.getInteger(R.integer.color_foreground_darker), ContextCompat.getColor(context, R.color.color_id_4));

        this.COLOR_TABBAR_BACKGROUND = new StyleColor(appStyle, resources.getInteger(R.integer.color_tabbar_background), ContextCompat.getColor(context, R.color.color_id_16));
        this.COLOR_TABBAR_SELECTED = new StyleColor(appStyle, resources.getInteger(R.integer.color_tabbar_selected), ContextCompat.getColor(context, R.color.color_id_17));
        this.COLOR_TABBAR_UNSELECTED = new StyleColor(appStyle, resources.getInteger(R.integer.color_tabbar_unselected), ContextCompat.getColor(context, R.color.color_id_18));

        this.COLOR_TEXT_FIELD = new StyleColor(appStyle, resources.getInteger(R.integer.color_text_field_font_color), ContextCompat.getColor(context, R.color.color_id_10));
        this.COLOR_TEXT_FIELD_HINT = new StyleColor(appStyle, resources.getInteger(R.integer.color_text_placeholder_text), ContextCompat.getColor(context, R.color.color_id_12));
        this.COLOR_TEXT_FIELD_BACKGROUND = new StyleColor(appStyle, resources.getInteger(R.integer.color_text_field_background), ContextCompat.getColor(context, R.color.color_id_9));

        this.LIST_CATEGORY_BACKGROUND = new StyleColor(appStyle, resources.getInteger(R.integer.color_list_category_background), ContextCompat.getColor(context, R.color.color_id_19));

        this.SEGMENT_CONTROL = new StyleColor(appStyle, resources.getInteger(R.integer.color_segment_control), ContextCompat.getColor(context, R.color.color_id_26));
        this.NAVIGATION_BAR_TINT = new StyleColor(appStyle, resources.getInteger(R.integer.color_navigation_bar_tint), ContextCompat.getColor(context, R.color.color_id_33));
        this.QUANTITY_LABEL_BACKGROUND = new StyleColor(appStyle, resources.getInteger(R.integer.color_quantity_label_background), ContextCompat.getColor(context, R.color.color_id_41));

        this.HIGHLIGHT_INCOMPATIBLE_ITEM = new StyleColor(appStyle, resources.getInteger(R.integer.color_highlight_incompatible_item), ContextCompat.getColor(context, R.color.color_id_38));
        this.HIGHLIGHT_GLOBAL_SEARCH_RESULT_ITEM = new StyleColor(appStyle, resources.getInteger(R.integer.color_highlight_global_search_result_item), ContextCompat.getColor(context, R.color.color_id_39));
        this.ADD_ITEM_BUTTON = new StyleColor(appStyle, resources.getInteger(R.integer.color_add_icon), ContextCompat.getColor(context, R.color.color_id_20));
        this.REMOVE_ITEM_BUTTON = new StyleColor(appStyle, resources.getInteger(R.integer.color_remove_icon), ContextCompat.getColor(context, R.color.color_id_21));
        this.DISABLED_QUANTITY_BUTTON = new StyleColor(appStyle, resources.getInteger(R.integer.color_disabled_quantity_button), ContextCompat.getColor(context, R.color.color_id_42));
        // Uses the same fallback colour resource as NAVIGATION_BAR_TINT but its own style key, so
        // the two can diverge only when the style supplies them.
        this.COLOR_NAV_BAR = new StyleColor(appStyle, resources.getInteger(R.integer.color_nav_bar), ContextCompat.getColor(context, R.color.color_id_33));
        // Reads its key from an integer resource whose name does not match the field, with a
        // translucent grey fallback.
        this.STORE_DETAILS_CONTAINER_POSTCODE_SEARCH_RESULT = new StyleColor(appStyle, resources.getInteger(R.integer.blue_for_store_details_container), ContextCompat.getColor(context, R.color.GrayWithAlpha));
        /*
         * Fonts
         */

        this.FONT_REGULAR = new StyleFont(appStyle, resources.getInteger(R.integer.font_regular));
        // Font keys point into the static display settings, the same collection the StyleSetting
        // handles read.
        this.FONT_BOLD = new StyleFont(appStyle, resources.getInteger(R.integer.font_bold));
        this.FONT_ITALIC = new StyleFont(appStyle, resources.getInteger(R.integer.font_italic));

        /*
         * Images
         */

        this.IMAGE_SPLASH_LOGO = new StyleImage(appStyle, resources.getInteger(R.integer.image_splash_logo));
        // Paired with IMAGE_SPLASH_LOGO; getSplashLogoId chooses between the two keys based on
        // USE_LARGE_LOGO.
        this.IMAGE_SPLASH_LOGO_LARGE = new StyleImage(appStyle, resources.getInteger(R.integer.image_splash_logo_large));

        this.IMAGE_CATEGORY_PLACEHOLDER = new StyleImage(appStyle, resources.getInteger(R.integer.image_category_placeholder));
        this.IMAGE_MULTI_COLUMN_GRID_PLACEHOLDER = new StyleImage(appStyle, resources.getInteger(R.integer.image_multi_column_grid_placeholder));
        this.IMAGE_STORE_LOGO_PLACEHOLDER= new StyleImage(appStyle, resources.getInteger(R.integer.image_store_logo_placeholder));
        this.IMAGE_BANNER_PLACEHOLDER= new StyleImage(appStyle, resources.getInteger(R.integer.image_banner_placeholder));
        this.IMAGE_SINGLE_COLUMN_GRID_PLACEHOLDER= new StyleImage(appStyle, resources.getInteger(R.integer.image_single_column_grid_placeholder));
        // Must follow the COLOR_BASE_LIGHTER assignment: called earlier, the field would still be
        // null and the null check would skip storing. Every new instance overwrites the stored
        // colour with this style's value.
        setNotificationColor(COLOR_BASE_LIGHTER);

        /*
         * Settings
         */

        this.USE_APP_PRODUCT_IMAGE_HEADER = new StyleSetting(appStyle, resources.getInteger(R.integer.use_app_product_image_header));
        // Setting handles return null from get() when the style has no entry for their key; the
        // helper methods below treat that as off.
        this.USE_APP_DROP_DOWN_BUTTONS = new StyleSetting(appStyle, resources.getInteger(R.integer.use_app_drop_down_buttons));
        this.USE_JUSTIFIED_TEXT_ALIGNMENT_IN_DESCRIPTIONS = new StyleSetting(appStyle, resources.getInteger(R.integer.use_justified_text_alignment_in_descriptions));
        this.COLLAPSE_OTHER_MENU_ITEMS_WHEN_EXPANDING_DESCRIPTION = new StyleSetting(appStyle, resources.getInteger(R.integer.collapse_other_menu_items_when_expanding_description));
        this.STYLE_ACCESSORY = new StyleSetting(appStyle, resources.getInteger(R.integer.style_accessory));
        this.QUICK_ADD_ITEMS_HAVE_SUB_ROW = new StyleSetting(appStyle, resources.getInteger(R.integer.quick_add_items_have_sub_row));
        this.SHOW_CATEGORY_IMAGES = new StyleSetting(appStyle, resources.getInteger(R.integer.show_category_images));
        this.TAB_BUTTON_ICON_STYLE = new StyleSetting(appStyle, resources.getInteger(R.integer.tab_button_icon_style));
        this.BUTTON_CORNERS_OVERRIDE = new StyleSetting(appStyle, resources.getInteger(R.integer.button_corners_override));
        this.SEARCH_FIELD_CORNERS_OVERRIDE = new StyleSetting(appStyle, resources.getInteger(R.integer.search_field_corners_override));
        this.USE_LARGE_LOGO = new StyleSetting(appStyle, resources.getInteger(R.integer.use_large_logo));
        this.USE_EQUALLY_SPACED_FORGOTTEN_PASSWORD_AND_REGISTER_BUTTONS = new StyleSetting(appStyle, resources.getInteger(R.integer.use_equally_spaced_forgotten_password_and_register_buttons));
    }

    /**
     * True only when the tab icon style setting exists and its stringValue equals one fixed
     * string; a missing setting or value returns false.
     */
    public boolean useBrewdogStyleTabs() {
        StaticDisplaySetting setting = TAB_BUTTON_ICON_STYLE.get();
        return setting != null && setting.stringValue != null && setting.stringValue.equals("brew_dog");
    }

    /**
     * A missing setting counts as false, so the regular splash logo is the default.
     */
    public boolean useLargeSplashLogo() {
        StaticDisplaySetting setting = USE_LARGE_LOGO.get();
        return setting != null && setting.boolValue;
    }

    /**
     * Returns the key of the chosen image handle, not its path; it uses the same condition as
     * useLargeSplashLogo, so the two always agree.
     */
    public int getSplashLogoId() {
        StaticDisplaySetting setting = USE_LARGE_LOGO.get();
        return (setting != null && setting.boolValue) ? IMAGE_SPLASH_LOGO_LARGE.id : IMAGE_SPLASH_LOGO.id;
    }
}
