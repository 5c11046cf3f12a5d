/*
 * Binds the complex_item_grid_adders_vh layout. inflate builds it, then bind finds divBottom,
 * divTop and tvNamePrice under the LinearLayout root, in that order, and the private constructor
 * stores them. bind either returns a binding holding all three views or throws, so no field is
 * ever null.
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
import com.garrevio.whitelabel.views.TextViewTwoLabels;

public final class ComplexItemGridAddersVhBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View divBottom;
    @NonNull
    public final View divTop;
    @NonNull
    public final TextViewTwoLabels tvNamePrice;

    private ComplexItemGridAddersVhBinding(@NonNull LinearLayout rootView, @NonNull View divBottom,
            @NonNull View divTop, @NonNull TextViewTwoLabels tvNamePrice) {
        this.rootView = rootView;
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
    public static ComplexItemGridAddersVhBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from its XML layout attributes; use
        // the three-argument form when the container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComplexItemGridAddersVhBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the LinearLayout itself; attaching happens
        // separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.complex_item_grid_adders_vh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComplexItemGridAddersVhBinding bind(@NonNull View rootView) {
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

            id = R.id.tvNamePrice;
            // A view with id tvNamePrice that is not a TextViewTwoLabels fails with
            // ClassCastException at this assignment, not through the missing-id path.
            TextViewTwoLabels tvNamePrice = ViewBindings.findChildViewById(rootView, id);
            if (tvNamePrice == null) {
                break missingId;
            }

            return new ComplexItemGridAddersVhBinding((LinearLayout) rootView, divBottom, divTop,
                    tvNamePrice);
        }
        // id still holds the first id that failed. For example, if divTop is missing, the message
        // names id/divTop, because the tvNamePrice lookup never ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
