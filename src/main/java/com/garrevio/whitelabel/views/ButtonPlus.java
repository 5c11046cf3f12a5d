/*
 * Image button that fills its injected fields and tints its icon once, from either XML
 * constructor.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import javax.inject.Inject;

/**
 * The "add one" quantity button; its icon takes the style's add-item colour. Screens may tint it
 * again afterwards (the GDK style uses the business colour).
 */
public class ButtonPlus extends AppCompatImageButton {

    @Inject
    BusinessProfile businessProfile;

    @Inject
    StyleConstants styleConstants;

    public ButtonPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ButtonPlus(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Skipped in layout previews, where there is no app component; the icon is then left
        // untinted and both injected fields stay null.
        if (isInEditMode()) return;
        DI.getAppComponent().inject(this);
        // Read once at construction, so a later change of the style colour does not reach a button
        // already built.
        setColorFilter(styleConstants.ADD_ITEM_BUTTON.get());
    }
}
