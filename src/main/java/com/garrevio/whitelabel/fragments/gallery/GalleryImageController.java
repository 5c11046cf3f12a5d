/*
 * Callback for an image tap. It gets the tapped image and its position.
 */
package com.garrevio.whitelabel.fragments.gallery;

import com.garrevio.whitelabel.models.gallery.GalleryImage;

/**
 * Receives taps on the images of a gallery category.
 */
public interface GalleryImageController {
    void onGalleryImageTapped(GalleryImage image, int imageIdx);
}
