/*
 * Connects CategoryDescriptionViewHolder's container, text and divider fields to views found by id
 * in the source view, and clears them on unbind. The container and text view are type-checked as
 * LinearLayout and TextView; the divider only needs to exist. Every lookup is required, so a
 * layout missing any of the three ids fails when the binding is built.
 */
package com.garrevio.whitelabel.fragments.menu;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class CategoryDescriptionViewHolder_ViewBinding implements Unbinder {
    private CategoryDescriptionViewHolder target;

    public CategoryDescriptionViewHolder_ViewBinding(
            CategoryDescriptionViewHolder target,
            View source
    ) {
        this.target = target;

        target.llCategoryDescription =
                Utils.findRequiredViewAsType(source, R.id.llCategoryDescription, "field 'llCategoryDescription'", LinearLayout.class);
        target.tvCategoryDescription =
                Utils.findRequiredViewAsType(source, R.id.tvCategoryDescription, "field 'tvCategoryDescription'", TextView.class);
        target.vDivCategoryDescription =
                Utils.findRequiredView(source, R.id.vDivCategoryDescription, "field 'vDivCategoryDescription'");
    }

    @Override
    public void unbind() {
        CategoryDescriptionViewHolder target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llCategoryDescription = null;
        target.tvCategoryDescription = null;
        target.vDivCategoryDescription = null;
    }
}
