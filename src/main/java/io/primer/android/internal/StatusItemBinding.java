/*
 * Keeps the root, icon and label views of a status row together, so callers reach them without
 * lookups.
 */
package io.primer.android.internal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class StatusItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView icon;
    public final TextView label;

    public StatusItemBinding(ConstraintLayout rootView, ImageView icon, TextView label) {
        this.rootView = rootView;
        this.icon = icon;
        this.label = label;
    }

    @Override
    public View getRoot() {
        // Returns the ConstraintLayout given to the constructor, typed as a plain View as
        // ViewBinding requires.
        return rootView;
    }
}
