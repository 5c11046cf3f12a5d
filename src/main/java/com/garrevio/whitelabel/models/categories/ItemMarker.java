/*
 * Copies one marker entry from the parsed menu response and builds an absolute image address for
 * it from a scaled path prefix.
 */
package com.garrevio.whitelabel.models.categories;

import com.garrevio.whitelabel.logic.usecases.items.UCItemGetCategories;

public final class ItemMarker {

    public final String description;

    public final String image;

    public final String short_name;

    public final String letter;

    public final boolean allergen;

    public final String imageForScale;

    public ItemMarker(UCItemGetCategories.JItemMarker jMarker, String scaledImagePathPrefix) {
        this.description = jMarker.description;
        this.image = jMarker.image;
        this.short_name = jMarker.short_name;
        this.letter = jMarker.letter;
        this.allergen = jMarker.allergen;

        // The prefix is prepended only when an image name exists and a prefix was given; otherwise
        // imageForScale stays null.
        if (this.image != null && this.image.length() > 0 && scaledImagePathPrefix != null) {
            this.imageForScale = (scaledImagePathPrefix + this.image);
        } else {
            this.imageForScale = null;
        }

    }
}
