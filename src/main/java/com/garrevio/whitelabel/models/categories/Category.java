/*
 * Turns a raw category record from UCItemGetCategories into a display model. The HTML description
 * is parsed into a Spanned, image names are joined with prefixes into full paths, the grid flag
 * and style are mapped to a DisplayMode, and optional banner data is flattened into fields with
 * defaults. Two lighter constructors build a category from an id and an optional name, with the
 * other fields empty or false. All fields are final and set once in a constructor.
 */
package com.garrevio.whitelabel.models.categories;

import android.graphics.Color;
import android.text.Html;
import android.text.Spanned;

import com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories;
import com.garrevio.whitelabel.util.html.HtmlTagHandler;

public final class Category extends Object {

    public final boolean pushForBeer;
    public final String subtitle;
    public final String listHeaderImage;
    public final boolean showBannerSubtitleInListHeader;
    public final Spanned spannedDescription;

    public final boolean showAsBanner;
    public final boolean bannerClickable;
    public final String bannerImage;
    public final String bannerVoucherCode;
    public final int bannerFontColor;

    public final boolean isAvailableForCustomOrdering;
    public final boolean isAvailableForRoomOrdering;

    public final int id;
    public final String name;
    public final String appImageForScale;
    public final String appHeaderImageForScale;
    public final DisplayMode displayMode;
    public final int bannerItemId;
    public final String redirectUrl;

    /**
     * Read only while deriving displayMode.
     */
    private final boolean gridMode;
    private final String gridStyle;

    /**
     * LIST is the fallback for any category not flagged as a grid with a recognised style.
     */
    public enum DisplayMode {
        LIST,
        COLUMN_SINGLE,
        COLUMN_MULTI
    }

    public Category(
            final UCItemGetCategories.JCategory data,
            final String appImagePrefix,
            final String bannersImagePrefix,
            final String appHeaderImagePrefix) {

        this.name = data.name;
        this.id = data.id;
        this.subtitle = data.subtitle;

        // A wrapper div with no content counts as no description, so it gives null instead of an
        // empty Spanned.
        if (data.description != null && !data.description.isEmpty() &&
                !data.description.equals("<div class=\"wysiwyg\"></div>")) {
            this.spannedDescription =
                    Html.fromHtml(data.description, null, HtmlTagHandler.instance);
        } else {
            this.spannedDescription = null;
        }

        this.pushForBeer = data.pushForBeer;

        this.listHeaderImage = data.listHeaderImage;
        this.showBannerSubtitleInListHeader = data.showBannerSubtitleInListHeader;

        // A path is built only when both the image name and the prefix are present; otherwise it
        // is null.
        if (data.appImage != null && data.appImage.length() > 0 && appImagePrefix != null) {
            this.appImageForScale = appImagePrefix + data.appImage;
        } else {
            this.appImageForScale = null;
        }

        // Uses its own prefix on the same listHeaderImage value, which is also stored above
        // without a prefix.
        if (data.listHeaderImage != null && data.listHeaderImage.length() > 0 &&
                appHeaderImagePrefix != null) {
            this.appHeaderImageForScale = appHeaderImagePrefix + data.listHeaderImage;
        } else {
            this.appHeaderImageForScale = null;
        }

        this.gridMode = data.gridMode;
        this.gridStyle = data.gridStyle;

        // 1) Check flag
        // 2) Check string tag
        // 3) Fallback to list view
        if (gridMode && (gridStyle != null) && gridStyle.equals("single_column")) {
            displayMode = DisplayMode.COLUMN_SINGLE;
        } else if (gridMode && (gridStyle != null) && gridStyle.equals("multi_column")) {
            displayMode = DisplayMode.COLUMN_MULTI;
        } else {
            displayMode = DisplayMode.LIST;
        }

        // Any non-null bannerData marks the category as a banner, even when its image is missing.
        if (data.bannerData != null) {
            final UCItemGetCategories.JBannerData banner = data.bannerData;
            showAsBanner = true;
            // Unlike the app images, an empty banner prefix also leaves the image null.
            if (banner.image != null && banner.image.length() > 0 && bannersImagePrefix != null &&
                    bannersImagePrefix.length() > 0) {
                bannerImage = bannersImagePrefix + banner.image;
            } else {
                bannerImage = null;
            }
            bannerClickable = banner.clickable;
            bannerItemId = banner.itemId;
            bannerVoucherCode = banner.voucherCode;
            // Color.argb packs alpha, red, green and blue, each expected in 0–255, into one ARGB
            // int.
            this.bannerFontColor =
                    Color.argb(banner.fontAlpha, banner.fontRed, banner.fontGreen, banner.fontBlue);
        } else {
            showAsBanner = false;
            bannerClickable = false;
            bannerImage = null;
            bannerVoucherCode = null;
            // Zero stands for no colour and no banner item when there is no banner.
            bannerFontColor = 0;
            bannerItemId = 0;
        }

        this.isAvailableForRoomOrdering = data.isAvailableForRoomOrdering;
        this.isAvailableForCustomOrdering = data.isAvailableForCustomOrdering;
        this.redirectUrl = data.redirectUrl;
    }

    /**
     * Creates a placeholder category with a null name.
     */
    public Category(final int id) {
        this(id, null);
    }

    /**
     * Every other field gets an empty default. redirectUrl is set to an empty string here, while
     * the data constructor copies it from the record.
     */
    public Category(final int id, final String name) {
        this.name = name;
        this.id = id;

        this.subtitle = null;
        this.spannedDescription = null;

        this.listHeaderImage = null;
        this.pushForBeer = false;
        this.showBannerSubtitleInListHeader = false;
        this.appImageForScale = null;
        this.appHeaderImageForScale = null;
        this.gridMode = false;
        this.gridStyle = null;

        this.showAsBanner = false;
        this.bannerClickable = false;
        this.bannerImage = null;
        this.bannerVoucherCode = null;
        this.bannerFontColor = 0;
        this.bannerItemId = 0;

        this.displayMode = DisplayMode.LIST;

        this.isAvailableForCustomOrdering = false;
        this.isAvailableForRoomOrdering = false;
        this.redirectUrl = "";
    }

    public String toString() {
        return "{name=" + name + ", id=" + id + "}";
    }
}
