/*
 * Feeds the gallery categories of a shared GalleryData into a RecyclerView, one row per category.
 * Each row holder is given the controller so that a tap can be reported back. The array is read
 * again on every count and bind call rather than copied, so a caller that fills the same
 * GalleryData only needs to notify the adapter.
 */
package com.garrevio.whitelabel.fragments.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.gallery.GalleryData;

final class CategoryAdapter extends RecyclerView.Adapter<GalleryCategoryViewHolder> {
    private final GalleryCategoryController controller;
    private final LayoutInflater inflater;
    private final GalleryData galleryData;

    public CategoryAdapter(Context context, GalleryData galleryData, GalleryCategoryController controller) {
        this.inflater = LayoutInflater.from(context);
        this.controller = controller;
        this.galleryData = galleryData;
    }

    @NonNull
    @Override
    public GalleryCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GalleryCategoryViewHolder(inflater.inflate(R.layout.gallery_category_vh, parent, false), controller);
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryCategoryViewHolder holder, int position) {
        holder.bind(galleryData.galleryCategories[position], position);
    }

    @Override
    public int getItemCount() {
        // A null array counts as zero rows, so the list can be attached before any categories are
        // loaded.
        return (galleryData.galleryCategories != null) ? galleryData.galleryCategories.length : 0;
    }
}
