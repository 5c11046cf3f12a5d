/*
 * Image button that injects its dependencies and applies the style's colour filter, from either
 * XML constructor.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;

import javax.inject.Inject;

/**
 * The "remove one" quantity button; its icon takes the style's remove-item colour. Screens may
 * tint it again afterwards.
 */
public class ButtonMinus extends AppCompatImageButton {

    @Inject
    StyleConstants styleConstants;

    public ButtonMinus(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ButtonMinus(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Layout previews have no app component to inject from, so there the button keeps its
        // unfiltered icon.
        if (isInEditMode()) return;
        DI.getAppComponent().inject(this);
        // The colour is read once here; a later change of the style colour does not reach a button
        // already built.
        setColorFilter(styleConstants.REMOVE_ITEM_BUTTON.get());
    }
}
