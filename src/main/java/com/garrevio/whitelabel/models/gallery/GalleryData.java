/*
 * Volatile covers only the array reference, not later writes to its elements.
 */
package com.garrevio.whitelabel.models.gallery;

/**
 * The gallery last loaded from the server; null until the first load.
 */
public final class GalleryData {

    public volatile GalleryCategory[] galleryCategories;
}
