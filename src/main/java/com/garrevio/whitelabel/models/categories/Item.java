/*
 * Builds a menu item model from a raw UCItemGetCategories.JItem. The HTML description is parsed
 * and its trailing whitespace trimmed, sizes, options and markers are wrapped in their model
 * types, and image names are joined with a prefix. Options without values are dropped. The price
 * helpers pick the cheapest or the selected size, falling back to the item price. The volumetric
 * helpers divide menuPrice by the pack total from unitsInPack, unitVolume and the unit type.
 * expanded is UI state that starts false and changes only through setExpanded.
 */
package com.garrevio.whitelabel.models.categories;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories;
import com.garrevio.whitelabel.util.PriceFormatter;
import com.garrevio.whitelabel.util.html.HtmlTagHandler;

public final class Item extends Object {

    public static final int ITEM_AVAILABLE = 0;
    public static final int ITEM_SOLD_OUT_TODAY = 1;
    public static final int ITEM_CURRENTLY_UNAVAILABLE = 2;

    public final int itemId;
    public final String name;
    public final Spanned descriptionSpanned;
    public final String appImage;
    public final String appGridImage;
    public final String appGridLargeImage;
    public final String appOverlayImage;

    public final double price;
    public final double menuPrice;
    public final double wasPrice;

    public final boolean quickAdd;
    public final boolean variablePrice;

    public final boolean allowSubstitutions;
    public final boolean timeSaleRestriction;

    /**
     * Null when the source had no sizes; read through getSizes and getSizeById.
     */
    private final ItemSize[] sizes;
    /**
     * Holds only options with at least one value. It is empty when every option was dropped and
     * null when the source had none.
     */
    public final ItemOption[] options;
    public final int ageRestriction;

    public final String appImageForScale;
    public final String appGridImageForScale;
    public final String appGridLargeImageForScale;
    public final String appOverlayImageForScale;

    public final String overlayText;
    public final Integer discountId;
    public final String compatibleMethods;
    public final boolean acceptInstructions;

    public final ItemMarker[] markers;

    private boolean expanded;

    public boolean steppedDependencies;

    public final int sold_out;
    public final String availabilityDescription;

    /**
     * These three are boxed or nullable so that a missing value can be told apart; the volumetric
     * helpers check each for null before use.
     */
    public VolumetricMetricType volumetricMetricType;
    public Double unitVolume;
    public Integer unitsInPack;

    public String proteinGrams;
    public String fatGrams;
    public String carbsGrams;
    public int calories;

    /**
     * Walks back from the end past all whitespace, not only newlines, and keeps everything up to
     * the last other character. Example: "Tea\n\n" has length 5; i stops at 2 ('a'), ++i makes 3,
     * so the result is "Tea". Text that is all whitespace gives an empty Spanned.
     */
    private Spanned trimTrailingNewLines(final Spanned source) {
        int i = source.length();

        // Loop back to the first non-whitespace character
        while (--i >= 0 && Character.isWhitespace(source.charAt(i))) {
            // Do nothing
        }

        return (Spanned) source.subSequence(0, ++i);
    }

    /**
     * The overlay image, overlay text and discount come from the caller, not from the item record.
     */
    public Item(
            final UCItemGetCategories.JItem item,
            final String appImagePrefix,
            final String appMarkerImagePrefix,
            final String appOverlayImage,
            final String overlayText,
            final Integer discountId) {

        this.itemId = item.id;
        this.name = item.name;
        this.appImage = item.appImage;
        this.appGridImage = item.appGridImage;
        this.appGridLargeImage = item.appGridLargeImage;
        this.appOverlayImage = appOverlayImage;
        this.price = item.price;
        this.menuPrice = item.menuPrice;
        this.wasPrice = item.wasPrice;
        this.quickAdd = item.quickAdd;
        this.variablePrice = item.variablePrice;

        // Only a non-empty description is parsed. Html.fromHtml can end block elements with
        // newlines, so the result is trimmed.
        if (item.description != null && item.description.length() > 0) {
            this.descriptionSpanned =
                    trimTrailingNewLines(
                            Html.fromHtml(item.description, null, HtmlTagHandler.instance));
        } else {
            this.descriptionSpanned = null;
        }

        if (item.sizes != null && item.sizes.length > 0) {
            final int length = item.sizes.length;
            final ItemSize[] sizes = new ItemSize[length];
            for (int i = 0; i < length; ++i) {
                sizes[i] = new ItemSize(item.sizes[i]);
            }
            this.sizes = sizes;
        } else {
            this.sizes = null;
        }

        // Skips options whose values are null or empty, collects the rest in a scratch array, then
        // copies them into an array of exact size. Example: three options with an empty middle one
        // give count 2 and a two-element array.
        if (item.options != null && item.options.length > 0) {
            ItemOption[] filteredOptions = new ItemOption[item.options.length];
            int count = 0;
            for (int i = 0, length = item.options.length; i < length; ++i) {
                final UCItemGetCategories.JItemOption option = item.options[i];
                if (option.values != null && option.values.length > 0) {
                    filteredOptions[count] = new ItemOption(option);
                    count++;
                }
            }
            this.options = new ItemOption[count];
            System.arraycopy(filteredOptions, 0, this.options, 0, count);

        } else {
            this.options = null;
        }
        this.allowSubstitutions = item.allowSubstitution;
        this.timeSaleRestriction = item.timeSaleRestriction;
        this.ageRestriction = item.age_restriction_years_old;
        // Each of the four image paths is built only when its name is non-empty and a prefix is
        // given. All four share appImagePrefix, including the overlay name passed in by the
        // caller.
        if (this.appImage != null && this.appImage.length() > 0 && appImagePrefix != null) {
            this.appImageForScale = appImagePrefix + this.appImage;
        } else {
            this.appImageForScale = null;
        }
        if (this.appGridImage != null && this.appGridImage.length() > 0 && appImagePrefix != null) {
            this.appGridImageForScale = appImagePrefix + this.appGridImage;
        } else {
            this.appGridImageForScale = null;
        }

        if (this.appGridLargeImage != null && this.appGridLargeImage.length() > 0 &&
                appImagePrefix != null) {
            this.appGridLargeImageForScale = appImagePrefix + this.appGridLargeImage;
        } else {
            this.appGridLargeImageForScale = null;
        }

        if (this.appOverlayImage != null && this.appOverlayImage.length() > 0 &&
                appImagePrefix != null) {
            this.appOverlayImageForScale = appImagePrefix + this.appOverlayImage;
        } else {
            this.appOverlayImageForScale = null;
        }

        this.overlayText = overlayText;
        this.discountId = discountId;
        this.compatibleMethods = item.compatibleMethods;
        this.acceptInstructions = item.acceptInstructions;

        // Markers use their own prefix, which is passed to each ItemMarker.
        if (item.markers != null && item.markers.length > 0) {
            final int length = item.markers.length;
            final ItemMarker[] markers = new ItemMarker[length];
            for (int i = 0; i < length; ++i) {
                markers[i] = new ItemMarker(item.markers[i], appMarkerImagePrefix);
            }
            this.markers = markers;
        } else {
            this.markers = null;
        }

        this.expanded = false;
        this.sold_out = item.sold_out;
        this.availabilityDescription = item.availability_description;

        this.steppedDependencies = item.steppedDependencies;

        // The volumetric helpers check the result of fromString for null before switching on it.
        this.volumetricMetricType = VolumetricMetricType.fromString(item.unitMetric);
        this.unitVolume = item.unitVolume;
        this.unitsInPack = item.unitsInPack;

        this.calories = item.calories;
        this.proteinGrams = item.proteinGrams;
        this.fatGrams = item.fatGrams;
        this.carbsGrams = item.carbsGrams;
    }

    /**
     * Linear search that returns the first option with a matching id. Gives null when none matches
     * or when there are no options.
     */
    public ItemOption findOptionForId(int optionId) {
        if (options != null && options.length > 0) {
            for (ItemOption option : options) {
                if (option.optionId == optionId) {
                    return option;
                }
            }
        }

        return null;
    }

    public ItemSize[] getSizes() {
        return sizes;
    }

    /**
     * Linear search that returns the first size with a matching id. Gives null when none matches
     * or when there are no sizes.
     */
    public ItemSize getSizeById(int sizeId) {
        if (sizes != null && sizes.length > 0) {
            for (ItemSize size : sizes) {
                if (size.sizeId == sizeId) {
                    return size;
                }
            }
        }

        return null;
    }

    /**
     * True when any ingredient option has a value with a non-zero default quantity. The break
     * leaves only the inner loop, so later options are still scanned but cannot change the result.
     */
    public boolean hasDefaultIngredients() {
        boolean hasDefaults = false;

        if (options != null) {
            for (ItemOption option : options) {
                if (option.is_ingredients) {
                    if (option.valuesArray != null) {
                        for (ItemOptionValue value : option.valuesArray) {
                            if (value.defaultQuantity != 0) {
                                hasDefaults = true;
                                break;
                            }
                        }
                    }
                }
            }
        }

        return hasDefaults;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean ifExpanded() {
        return this.expanded;
    }

    /**
     * With sizes, returns the lowest size price and ignores the item price; without sizes, returns
     * the item price. Example: sizes at 4.5 and 3.9 give 3.9.
     */
    public double getMinimalBasePrice() {
        if (getSizes() != null && getSizes().length > 0) {
            double lowestPrice = Double.MAX_VALUE;
            for (ItemSize size : getSizes()) {
                if (size.price < lowestPrice) {
                    lowestPrice = size.price;
                }
            }
            return lowestPrice;
        } else {
            return this.price;
        }
    }

    /**
     * An unknown size id falls back to the item price instead of failing.
     */
    public double getCurrentBasePrice(int selectedSize) {
        if (getSizes() != null && getSizes().length > 0) {
            final ItemSize selectedValue = getSizeById(selectedSize);
            // Make sure we have a valid value ...
            return selectedValue != null ? selectedValue.price : this.price;
        } else {
            return this.price;
        }
    }

    /**
     * "each" needs only unitsInPack; the weight and volume types also need unitVolume. "none" and
     * any other type give false.
     */
    public boolean hasVolumetricPrice() {
        if (volumetricMetricType == null) {
            return false;
        }

        switch (volumetricMetricType) {
            case each:
                return unitsInPack != null;
            case litre:
            case ml:
            case g:
            case kg:
                return unitVolume != null && unitsInPack != null;
            default:
                return false;
        }
    }

    /**
     * Divides menuPrice, not price, by the pack total and formats the result into a string
     * resource. Example: menuPrice 3.00 for 6 × 330 ml gives 6 × 330 / 100 = 19.8
     * hundred-millilitre units, so about 0.15 per 100 ml.
     */
    public String getVolumetricPriceLabel(Context context) {
        if (volumetricMetricType == null) {
            return null;
        } else {
            if (volumetricMetricType == VolumetricMetricType.each && unitsInPack != null) {
                // Price of one unit in the pack. A zero count gives an infinite or NaN value,
                // because double division does not throw.
                final double price = menuPrice / (double) unitsInPack;
                return context.getString(R.string.volumetricEach, PriceFormatter.format(price));
            }

            if (volumetricMetricType == VolumetricMetricType.kg && unitsInPack != null &&
                    unitVolume != null) {
                // kg and litre use the pack total directly, giving a price per whole kilogram or
                // litre.
                final double volume = unitsInPack * unitVolume;
                final double priceKilo = menuPrice / volume;
                return context.getString(R.string.volumetricKg, PriceFormatter.format(priceKilo));
            }

            if (volumetricMetricType == VolumetricMetricType.g && unitsInPack != null &&
                    unitVolume != null) {
                // g and ml divide the total by 100, so the label is per 100 units. Example: 4 ×
                // 250 g makes 10 hundred-gram units.
                final double volume = unitsInPack * unitVolume / 100.0;
                final double priceKilo = menuPrice / volume;
                return context.getString(R.string.volumetric100g, PriceFormatter.format(priceKilo));
            }

            if (volumetricMetricType == VolumetricMetricType.litre && unitsInPack != null &&
                    unitVolume != null) {
                final double volume = unitsInPack * unitVolume;
                final double priceKilo = menuPrice / volume;
                return context
                        .getString(R.string.volumetricLitre, PriceFormatter.format(priceKilo));
            }

            if (volumetricMetricType == VolumetricMetricType.ml && unitsInPack != null &&
                    unitVolume != null) {
                final double volume = unitsInPack * unitVolume / 100.0;
                final double priceKilo = menuPrice / volume;
                return context
                        .getString(R.string.volumetric100ml, PriceFormatter.format(priceKilo));
            }

            // "none", and any type whose required counts are missing, produce no label.
            if (volumetricMetricType == VolumetricMetricType.none) {
                return null;
            }

            return null;
        }

    }

    public String toString() {
        return "{name=" + name + ", id=" + itemId + "}";
    }
}
