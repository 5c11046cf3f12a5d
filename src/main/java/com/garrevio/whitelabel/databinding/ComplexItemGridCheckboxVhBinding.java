/*
 * Binds the complex_item_grid_checkbox_vh layout, whose LinearLayout root holds a CheckBox, the
 * plain View fields divTop and divBottom, and a TextViewTwoLabels. Both inflate overloads end in
 * bind. bind looks up the four views by id, starting with cbValue, and builds the binding only
 * when all are found. Otherwise it throws, naming the first missing id.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

public final class ComplexItemGridCheckboxVhBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CheckBox cbValue;
    @NonNull
    public final View divBottom;
    @NonNull
    public final View divTop;
    @NonNull
    public final TextViewTwoLabels tvNamePrice;

    private ComplexItemGridCheckboxVhBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbValue, @NonNull View divBottom, @NonNull View divTop,
            @NonNull TextViewTwoLabels tvNamePrice) {
        this.rootView = rootView;
        this.cbValue = cbValue;
        this.divBottom = divBottom;
        this.divTop = divTop;
        this.tvNamePrice = tvNamePrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComplexItemGridCheckboxVhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComplexItemGridCheckboxVhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only; attachToRoot is false so that root is the
        // LinearLayout bind casts, and attaching, which needs a non-null parent, follows.
        View root = inflater.inflate(R.layout.complex_item_grid_checkbox_vh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComplexItemGridCheckboxVhBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id naming the view not found;
        // reaching the return means all four were found.
        missingId: {
            id = R.id.cbValue;
            CheckBox cbValue = ViewBindings.findChildViewById(rootView, id);
            if (cbValue == null) {
                break missingId;
            }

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

            id = R.id.tvNamePrice;
            TextViewTwoLabels tvNamePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvNamePrice == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout, even when all four
            // child ids are present.
            return new ComplexItemGridCheckboxVhBinding((LinearLayout) rootView, cbValue, divBottom,
                    divTop, tvNamePrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
