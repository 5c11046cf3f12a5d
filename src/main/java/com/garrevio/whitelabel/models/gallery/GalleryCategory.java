/*
 * Resolves a named gallery category's image ids against an image array that has already been
 * built, keeping the order of the category's ids.
 */
package com.garrevio.whitelabel.models.gallery;

import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;

public final class GalleryCategory {

    public final String name;

    public final GalleryImage[] images;

    public GalleryCategory(UCGalleryGet.JGalleryCategory uc, GalleryImage[] images) {
        this.name = uc.name;
        this.images = new GalleryImage[uc.imageIds.length];

        for (int i = 0; i < this.images.length; i++) {
            // An id with no matching image leaves a null slot, so the array length always equals
            // the id count and callers must skip nulls.
            this.images[i] = findForId(uc.imageIds[i], images);
        }
    }

    private GalleryImage findForId(int imageId, GalleryImage[] images) {
        for (GalleryImage image : images) {
            if (image.id == imageId) {
                return image;
            }
        }
        return null;
    }
}
