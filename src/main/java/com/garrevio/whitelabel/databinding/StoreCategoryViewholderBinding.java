/*
 * Binds the store_category_viewholder layout, a LinearLayout root with one required child,
 * tvCategoryName, which bind looks up directly and reports by resource name if it is absent.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class StoreCategoryViewholderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextViewStyled tvCategoryName;

    private StoreCategoryViewholderBinding(@NonNull LinearLayout rootView,
            @NonNull TextViewStyled tvCategoryName) {
        this.rootView = rootView;
        this.tvCategoryName = tvCategoryName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoreCategoryViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoreCategoryViewholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflate call does not attach; parent only supplies layout params, and the addView
        // below attaches when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.store_category_viewholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoreCategoryViewholderBinding bind(@NonNull View rootView) {
        // With a single child there is no labeled block: the check and the throw sit inline, and
        // id always names this child.
        int id = R.id.tvCategoryName;
        TextViewStyled tvCategoryName = ViewBindings.findChildViewById(rootView, id);
        if (tvCategoryName == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root is cast to LinearLayout only after the child was found, so a root of another
        // type throws ClassCastException rather than the missing-view error.
        return new StoreCategoryViewholderBinding((LinearLayout) rootView, tvCategoryName);
    }
}
