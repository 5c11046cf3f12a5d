/*
 * Callback for a category tap. It gets the tapped category and its position.
 */
package com.garrevio.whitelabel.fragments.gallery;

import com.garrevio.whitelabel.models.gallery.GalleryCategory;

/**
 * Receives taps on the gallery's category tiles.
 */
public interface GalleryCategoryController {
    void onCategoryTapped(GalleryCategory category, int categoryIdx);
}
