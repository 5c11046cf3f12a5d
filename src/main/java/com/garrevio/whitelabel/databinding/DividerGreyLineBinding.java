/*
 * Wraps a layout that has no id-bearing children, so the binding holds only its LinearLayout root.
 * inflate builds the view and passes it to bind, which just checks and casts the root.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrevio.whitelabel.R;

public final class DividerGreyLineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private DividerGreyLineBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DividerGreyLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DividerGreyLineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by hand after inflating, so bind always receives the divider
        // itself rather than parent.
        View root = inflater.inflate(R.layout.divider_grey_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DividerGreyLineBinding bind(@NonNull View rootView) {
        // With no child views to look up, this null check is the only validation; a root that is
        // not a LinearLayout fails the cast below with ClassCastException.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new DividerGreyLineBinding((LinearLayout) rootView);
    }
}
