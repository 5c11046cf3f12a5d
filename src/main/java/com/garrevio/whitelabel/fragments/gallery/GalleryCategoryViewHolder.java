/*
 * Shows one category name in a list row and, on a tap, reports the category and position that were
 * last bound.
 */
package com.garrevio.whitelabel.fragments.gallery;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.gallery.GalleryCategory;

final class GalleryCategoryViewHolder extends RecyclerView.ViewHolder {
    private final TextView categoryName;

    private GalleryCategory boundCategory;
    private int boundCategoryIdx;

    public GalleryCategoryViewHolder(View itemView, GalleryCategoryController controller) {
        super(itemView);
        categoryName = itemView.findViewById(R.id.tvGalleryCategoryName);

        // The listener is made once and reads the bound fields only when clicked, so a recycled
        // holder reports its current category. The null check ignores taps that come before the
        // first bind.
        View.OnClickListener ocl = view -> {
            if (boundCategory != null) {
                controller.onCategoryTapped(boundCategory, boundCategoryIdx);
            }
        };
        itemView.setOnClickListener(ocl);
    }

    public void bind(GalleryCategory category, int position) {
        boundCategory = category;
        boundCategoryIdx = position;
        // category must be non-null; a null entry in the array would throw here.
        categoryName.setText(category.name);
    }
}
