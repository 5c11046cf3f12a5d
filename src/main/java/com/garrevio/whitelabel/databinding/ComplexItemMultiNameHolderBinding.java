/*
 * Binds the complex_item_multi_name_holder layout: a LinearLayout root with divBottom, divTop and
 * a TextViewStyled tvName. inflate creates the view tree and passes its top view to bind. bind
 * checks the three ids in that order and constructs the binding only if each is found.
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

public final class ComplexItemMultiNameHolderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final View divBottom;
    @NonNull
    public final View divTop;
    @NonNull
    public final TextViewStyled tvName;

    private ComplexItemMultiNameHolderBinding(@NonNull LinearLayout rootView,
            @NonNull View divBottom, @NonNull View divTop, @NonNull TextViewStyled tvName) {
        this.rootView = rootView;
        this.divBottom = divBottom;
        this.divTop = divTop;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so layout parameters from the root's XML attributes are not
     * applied.
     */
    @NonNull
    public static ComplexItemMultiNameHolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComplexItemMultiNameHolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.complex_item_multi_name_holder, parent, false);
        // attachToParent true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComplexItemMultiNameHolderBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block to the throw; success leaves through the
        // return inside it, so the throw is reached only on failure.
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

            id = R.id.tvName;
            TextViewStyled tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new ComplexItemMultiNameHolderBinding((LinearLayout) rootView, divBottom, divTop,
                    tvName);
        }
        // getResourceName gives the package:type/entry form of the missing id, for example one
        // ending in id/tvName when only tvName is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
