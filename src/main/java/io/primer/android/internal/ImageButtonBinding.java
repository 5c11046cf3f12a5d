/*
 * Holds an inflated image button layout and returns it as the view-binding root.
 */
package io.primer.android.internal;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import io.primer.android.ui.components.ButtonDefaultLayout;

public final class ImageButtonBinding implements ViewBinding {
    public final ButtonDefaultLayout root;

    /**
     * Only the root is stored; the icon and button image arguments are not kept.
     */
    public ImageButtonBinding(ButtonDefaultLayout rootView, ImageView buttonIcon, ButtonDefaultLayout buttonImage) {
        this.root = rootView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
