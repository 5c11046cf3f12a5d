/*
 * Holds an inflated button layout and returns it as the view-binding root.
 */
package io.primer.android.internal;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.primer.android.ui.components.ButtonDefaultLayout;

public final class ButtonLayoutBinding implements ViewBinding {
    public final ButtonDefaultLayout root;

    /**
     * Only the root is stored; the alternate button and text view arguments are not kept.
     */
    public ButtonLayoutBinding(ButtonDefaultLayout rootView, ButtonDefaultLayout altButton, TextView buttonText) {
        this.root = rootView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
