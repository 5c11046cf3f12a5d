/*
 * Holds a linear row layout and its title label, so callers can reach both directly.
 */
package io.primer.android.internal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class LinearItemBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final TextView titleLabel;

    public LinearItemBinding(LinearLayout rootView, TextView titleLabel) {
        this.rootView = rootView;
        this.titleLabel = titleLabel;
    }

    /**
     * Returns the same root as getRoot, typed as LinearLayout so callers need no cast.
     */
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
