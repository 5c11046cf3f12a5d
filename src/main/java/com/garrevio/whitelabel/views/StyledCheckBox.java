/*
 * Check box that injects several style helpers in each XML constructor and then tints its box
 * once.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.BrewdogStyle;

import javax.inject.Inject;

/**
 * Check box whose box takes the style's base colour.
 */
public class StyledCheckBox extends AppCompatCheckBox {

    @Inject
    AppStyle appStyle;

    @Inject
    BrewdogStyle brewdogStyle;

    @Inject
    Constants constants;

    @Inject
    StyleConstants styleConstants;

    public StyledCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StyledCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // Layout previews have no app component, so injection and tinting are skipped and the box
        // keeps its theme tint.
        if (isInEditMode()) return;
        DI.getAppComponent().inject(this);
        // ColorStateList.valueOf gives one colour for every state, so checked, unchecked and
        // disabled boxes all take the same tint; CompoundButtonCompat applies it on older API
        // levels too.
        CompoundButtonCompat.setButtonTintList(this, ColorStateList.valueOf(styleConstants.COLOR_BASE_DARK.get()));
    }
}
