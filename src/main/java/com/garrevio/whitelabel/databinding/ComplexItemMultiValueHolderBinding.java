/*
 * Binds the complex_item_multi_value_holder layout, whose LinearLayout root holds divBottom,
 * divTop, an ImageViewStyled ivSizeArrowDown and a TextViewTwoLabels tvNamePrice. inflate builds
 * the views and always finishes in bind. bind finds the four views by id in that order and hands
 * them to the private constructor. A missing id makes bind throw rather than return, so any
 * returned binding has all four views.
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
import com.garrevio.whitelabel.views.ImageViewStyled;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

public final class ComplexItemMultiValueHolderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View divBottom;
    @NonNull
    public final View divTop;
    /**
     * R.id.ivSizeArrowDown is also looked up by other bindings, but each binding searches only
     * below its own root, so the shared id does not clash.
     */
    @NonNull
    public final ImageViewStyled ivSizeArrowDown;
    @NonNull
    public final TextViewTwoLabels tvNamePrice;

    private ComplexItemMultiValueHolderBinding(@NonNull LinearLayout rootView,
            @NonNull View divBottom, @NonNull View divTop,
            @NonNull ImageViewStyled ivSizeArrowDown, @NonNull TextViewTwoLabels tvNamePrice) {
        this.rootView = rootView;
        this.divBottom = divBottom;
        this.divTop = divTop;
        this.ivSizeArrowDown = ivSizeArrowDown;
        this.tvNamePrice = tvNamePrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComplexItemMultiValueHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComplexItemMultiValueHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the LinearLayout that bind casts, while parent
        // still supplies layout parameters.
        View root = inflater.inflate(R.layout.complex_item_multi_value_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComplexItemMultiValueHolderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.divBottom;
            View divBottom = ViewBindings.findChildViewById(rootView, id);
            if (divBottom == null) {
                break missingId;
            }

            id = R.id.divTop;
            View divTop = ViewBindings.findChildViewById(rootView, id);
            if (divTop == null) {
                break missingId;
            }

            id = R.id.ivSizeArrowDown;
            // Assigning to ImageViewStyled casts the found view, so a view of another class with
            // this id throws ClassCastException here.
            ImageViewStyled ivSizeArrowDown = ViewBindings.findChildViewById(rootView, id);
            if (ivSizeArrowDown == null) {
                break missingId;
            }

            id = R.id.tvNamePrice;
            TextViewTwoLabels tvNamePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvNamePrice == null) {
                break missingId;
            }

            return new ComplexItemMultiValueHolderBinding((LinearLayout) rootView, divBottom,
                    divTop, ivSizeArrowDown, tvNamePrice);
        }
        // Example: if ivSizeArrowDown is missing, id holds R.id.ivSizeArrowDown at the break and
        // the message names it; tvNamePrice is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
