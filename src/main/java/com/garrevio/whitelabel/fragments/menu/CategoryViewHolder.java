/*
 * Shows a category as a row with an icon and a name, and reports taps to the controller. The
 * constructor looks up both views and applies the list category background color once, because
 * that color does not depend on the bound category. bind then sets the name and loads the
 * category's image through ImageLoaderHelper, with the category placeholder.
 */
package com.garrevio.whitelabel.fragments.menu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.fragments.ImageLoaderHelper;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.categories.Category;
import com.squareup.picasso.Picasso;

final class CategoryViewHolder extends RecyclerView.ViewHolder {

    private final Picasso picasso;
    private final AppStyle appStyle;
    private final StyleConstants styleConstants;
    private final ImageView ivIcon;
    private final TextView tvName;
    private Category boundCategory;

    CategoryViewHolder(
            final View itemView,
            final IMenuController controller,
            final Picasso picasso,
            final AppStyle appStyle,
            final StyleConstants styleConstants
    ) {
        super(itemView);
        this.picasso = picasso;
        this.appStyle = appStyle;
        this.styleConstants = styleConstants;

        ivIcon = itemView.findViewById(R.id.ivIcon);
        tvName = itemView.findViewById(R.id.label);

        itemView.setBackgroundColor(styleConstants.LIST_CATEGORY_BACKGROUND.get());
        // Reads boundCategory at tap time, so after recycling the newest category is reported. A
        // tap before bind passes null.
        itemView.setOnClickListener(v -> controller.onCategoryTap(boundCategory));
    }

    public void bind(final Category category) {
        boundCategory = category;
        tvName.setText(category.name);
        ImageLoaderHelper.loadImage(
                picasso,
                ivIcon,
                category.appImageForScale,
                styleConstants.IMAGE_CATEGORY_PLACEHOLDER.get()
        );
    }
}
