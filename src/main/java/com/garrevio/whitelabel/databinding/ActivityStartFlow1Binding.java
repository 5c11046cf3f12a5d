/*
 * Wraps a layout whose ConstraintLayout root exposes no child views: inflate builds the tree and
 * adds it to the parent if asked, and bind only stores the root, so getRoot is the binding's only
 * use.
 */
package com.garrevio.whitelabel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrevio.whitelabel.R;

public final class ActivityStartFlow1Binding implements ViewBinding {
    private final ConstraintLayout rootView;

    private ActivityStartFlow1Binding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityStartFlow1Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityStartFlow1Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_start_flow1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Unlike bindings with required children, the only check is that the root is non-null; a root
     * of another type fails the cast with ClassCastException.
     */
    public static ActivityStartFlow1Binding bind(View rootView) {
        if (rootView != null) {
            return new ActivityStartFlow1Binding((ConstraintLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
