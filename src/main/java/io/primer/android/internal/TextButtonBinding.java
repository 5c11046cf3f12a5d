/*
 * Wraps an inflated text button layout and returns it as the view-binding root.
 */
package io.primer.android.internal;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import io.primer.android.ui.components.ButtonDefaultLayout;

public final class TextButtonBinding implements ViewBinding {
    public final ButtonDefaultLayout root;
    /**
     * Only the root is stored; the text view and button arguments are not kept.
     */
    public TextButtonBinding(ButtonDefaultLayout rootView, TextView textButtonText, ButtonDefaultLayout textButton) {
        this.root = rootView;
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
