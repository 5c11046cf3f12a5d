/*
 * Binds the complex_item_single_view_holder layout: a LinearLayout root with divBottom, divTop,
 * ivSizeArrowDown, a TextViewStyled tvName and a TextViewTwoLabels tvNamePrice. Both inflate
 * overloads route the inflated top view into bind. bind resolves the five ids in that order and
 * builds the binding only when all of them resolve. The constructor is private, so bind is the
 * only way to get an instance. When an id is missing, bind throws NullPointerException naming the
 * first one instead of returning null.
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
import com.garrevio.whitelabel.views.TextViewStyled;
import com.garrevio.whitelabel.views.TextViewTwoLabels;

public final class ComplexItemSingleViewHolderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View divBottom;
    @NonNull
    public final View divTop;
    @NonNull
    public final ImageViewStyled ivSizeArrowDown;
    /**
     * tvName and tvNamePrice are separate views of different classes, and both must be present in
     * the layout for bind to succeed.
     */
    @NonNull
    public final TextViewStyled tvName;
    @NonNull
    public final TextViewTwoLabels tvNamePrice;

    private ComplexItemSingleViewHolderBinding(@NonNull LinearLayout rootView,
            @NonNull View divBottom, @NonNull View divTop,
            @NonNull ImageViewStyled ivSizeArrowDown, @NonNull TextViewStyled tvName,
            @NonNull TextViewTwoLabels tvNamePrice) {
        this.rootView = rootView;
        this.divBottom = divBottom;
        this.divTop = divTop;
        this.ivSizeArrowDown = ivSizeArrowDown;
        this.tvName = tvName;
        this.tvNamePrice = tvNamePrice;
    }

    /**
     * Returns the LinearLayout stored by the constructor, typed narrowly so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComplexItemSingleViewHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComplexItemSingleViewHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned root is the inflated LinearLayout, not parent;
        // attaching follows and needs a non-null parent.
        View root = inflater.inflate(R.layout.complex_item_single_view_holder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComplexItemSingleViewHolderBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block: a failed lookup breaks to the exception below, and the return inside
        // runs only after all five lookups succeed.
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
            ImageViewStyled ivSizeArrowDown = ViewBindings.findChildViewById(rootView, id);
            if (ivSizeArrowDown == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextViewStyled tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tvNamePrice;
            TextViewTwoLabels tvNamePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvNamePrice == null) {
                break missingId;
            }

            return new ComplexItemSingleViewHolderBinding((LinearLayout) rootView, divBottom,
                    divTop, ivSizeArrowDown, tvName, tvNamePrice);
        }
        // If tvName and tvNamePrice are both missing, the break happens at tvName, so only that id
        // is named; getResourceName gives its package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
