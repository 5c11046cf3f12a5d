/*
 * Adapts the image array of a single GalleryCategory for a RecyclerView. It creates holders that
 * load thumbnails through the shared Picasso and report taps to the controller. The category is
 * set through update rather than the constructor, and the adapter shows no items until then.
 */
package com.garrevio.whitelabel.fragments.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.gallery.GalleryCategory;
import com.squareup.picasso.Picasso;

final class ImagesAdapter extends RecyclerView.Adapter<GalleryImageViewHolder> {
    private final LayoutInflater inflater;
    private final GalleryImageController controller;
    private final Picasso picasso;
    private GalleryCategory galleryCategory;

    public ImagesAdapter(Context context, Picasso picasso, GalleryImageController controller) {
        inflater = LayoutInflater.from(context);
        this.controller = controller;
        this.picasso = picasso;
    }

    /**
     * Replaces the category without notifying the RecyclerView, so a caller that changes it after
     * the list is shown must call a notify method itself.
     */
    public void update(GalleryCategory galleryCategory) {
        this.galleryCategory = galleryCategory;
    }

    @NonNull
    @Override
    public GalleryImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = inflater.inflate(R.layout.gallery_image_vh, parent, false);
        return new GalleryImageViewHolder(v, picasso, controller);
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryImageViewHolder holder, int position) {
        holder.bind(galleryCategory.images[position], position);
    }

    @Override
    public int getItemCount() {
        // A null category gives zero items, but a category that is set must have a non-null images
        // array or this throws.
        return (galleryCategory != null) ? galleryCategory.images.length : 0;
    }
}
