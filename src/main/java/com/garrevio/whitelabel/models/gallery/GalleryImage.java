/*
 * Gallery image whose full path and thumbnail path are made by putting the same file name after
 * two different prefixes. With prefixes "a/" and "t/" and file "x.jpg", they become "a/x.jpg" and
 * "t/x.jpg"; the caption comes from the comment field.
 */
package com.garrevio.whitelabel.models.gallery;

import com.garrevio.whitelabel.logic.usecases.UCGalleryGet;

public final class GalleryImage {

    public final int id;

    public final String imagePath;

    public final String thumbnailPath;

    public final String caption;

    public GalleryImage(int id, UCGalleryGet.JGalleryImage uc, String imagePathPrefix, String thumbnailPathPrefix) {
        this.id = id;
        this.caption = uc.comment;
        this.imagePath = imagePathPrefix + uc.filename;
        this.thumbnailPath = thumbnailPathPrefix + uc.filename;
    }
}
