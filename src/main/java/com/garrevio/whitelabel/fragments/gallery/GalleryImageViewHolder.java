/*
 * Shows one gallery thumbnail, loaded through Picasso, and on a tap reports the image and position
 * that were last bound.
 */
package com.garrevio.whitelabel.fragments.gallery;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.gallery.GalleryImage;
import com.squareup.picasso.Picasso;

final class GalleryImageViewHolder extends RecyclerView.ViewHolder {
    private final Picasso picasso;
    private final ImageView imageView;

    private GalleryImage boundImage;
    private int imageIdx;

    GalleryImageViewHolder(View view, Picasso picasso, GalleryImageController controller) {
        super(view);
        this.picasso = picasso;
        imageView = view.findViewById(R.id.ivGalleryImage);

        // Reads the bound image at click time, so a recycled holder reports its current image;
        // taps before the first bind are ignored.
        View.OnClickListener ocl = v -> {
            if (boundImage != null) {
                controller.onGalleryImageTapped(boundImage, imageIdx);
            }
        };
        view.setOnClickListener(ocl);
    }

    void bind(GalleryImage image, int position) {
        boundImage = image;
        imageIdx = position;
        // Loading into the same ImageView again replaces Picasso's earlier request for it, so a
        // recycled holder does not end up showing the thumbnail of its previous position.
        picasso.load(image.thumbnailPath).into(imageView);
    }
}
