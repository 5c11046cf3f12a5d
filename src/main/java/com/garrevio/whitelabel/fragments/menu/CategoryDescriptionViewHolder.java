/*
 * Shows a category's spanned description with a divider beneath it, or hides both when there is
 * nothing to show. Views are bound once in the constructor. bind accepts a null category and
 * treats it as having no description.
 */
package com.garrevio.whitelabel.fragments.menu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.categories.Category;

public final class CategoryDescriptionViewHolder extends RecyclerView.ViewHolder {

    public static final int layout = R.layout.menu_category_description_viewholder;

    Category category;

    final AppStyle appStyle;

    @BindView(R.id.llCategoryDescription)
    LinearLayout llCategoryDescription;

    @BindView(R.id.tvCategoryDescription)
    TextView tvCategoryDescription;

    @BindView(R.id.vDivCategoryDescription)
    View vDivCategoryDescription;

    public CategoryDescriptionViewHolder(final View view, final AppStyle appStyle) {
        super(view);
        this.appStyle = appStyle;
        ButterKnife.bind(this, view);
    }

    public void bind(final Category category) {
        this.category = category;
        // A null category or a null spannedDescription takes the hidden branch. An empty but
        // non-null description is still shown, together with its divider.
        if (category != null && category.spannedDescription != null) {
            tvCategoryDescription.setVisibility(View.VISIBLE);
            vDivCategoryDescription.setVisibility(View.VISIBLE);
            tvCategoryDescription.setText(category.spannedDescription);
        } else {
            // Text and divider are always toggled together, so a recycled row never shows a lone
            // divider.
            tvCategoryDescription.setVisibility(View.GONE);
            vDivCategoryDescription.setVisibility(View.GONE);
        }
    }
}
