/*
 * Binds the search result row layout, a LinearLayout root with two image views and three styled
 * text views, to typed final fields. The root is also exposed a second time through its own field.
 * Both inflate overloads lead to bind. Bind resolves each child by id in a fixed order and fails
 * on the first one missing with an exception naming it, then builds the binding. The views are
 * fixed at construction and are the binding's only state.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.views.TextViewStyled;

public final class ItemSearchResultViewholderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivChevronRight;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextViewStyled tvFrom;

    @NonNull
    public final TextViewStyled tvItemPrice;

    @NonNull
    public final TextViewStyled tvName;

    private ItemSearchResultViewholderBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivChevronRight,
            @NonNull ImageView ivIcon,
            @NonNull LinearLayout llRoot,
            @NonNull TextViewStyled tvFrom,
            @NonNull TextViewStyled tvItemPrice,
            @NonNull TextViewStyled tvName) {
        this.rootView = rootView;
        this.ivChevronRight = ivChevronRight;
        this.ivIcon = ivIcon;
        this.llRoot = llRoot;
        this.tvFrom = tvFrom;
        this.tvItemPrice = tvItemPrice;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSearchResultViewholderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the root's own layout parameters are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSearchResultViewholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false means inflate never attaches, and the parent only supplies layout
        // parameters. With attachToParent true, addView below attaches the root, or throws
        // NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.item_search_result_viewholder, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSearchResultViewholderBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below.
        int id;
        missingId: {
            // Each id is stored before its lookup so the error path can report which view was
            // absent; lookups stop at the first miss.
            id = R.id.ivChevronRight;
            ImageView ivChevronRight = ViewBindings.findChildViewById(rootView, id);
            if (ivChevronRight == null) {
                break missingId;
            }

            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // llRoot is the root itself, not a child, so it is the same object as rootView and
            // getRoot(). It is cast rather than looked up because findChildViewById searches only
            // views below the root. Id is left unchanged here, since this step cannot break.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.tvFrom;
            // tvFrom, tvItemPrice and tvName share a type and are paired with their fields only by
            // id, so swapping ids would compile yet show text in the wrong view.
            TextViewStyled tvFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvFrom == null) {
                break missingId;
            }

            id = R.id.tvItemPrice;
            TextViewStyled tvItemPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvItemPrice == null) {
                break missingId;
            }

            id = R.id.tvName;
            TextViewStyled tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // This runs only after the five id lookups succeed. The root is cast twice, once for
            // rootView and once for llRoot, and a root that is not a LinearLayout throws
            // ClassCastException.
            return new ItemSearchResultViewholderBinding((LinearLayout) rootView, ivChevronRight,
                    ivIcon, llRoot, tvFrom, tvItemPrice, tvName);
        }
        // Reports the first missing id in the form package:id/name. The exception reaches the
        // caller of bind or of either inflate overload.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
