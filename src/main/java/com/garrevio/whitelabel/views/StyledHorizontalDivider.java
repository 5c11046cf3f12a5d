/*
 * Plain view whose only work is setting its background from the injected style once, in either XML
 * constructor.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyle;

import javax.inject.Inject;

/**
 * A thin horizontal line in the style's lighter base colour.
 */
public class StyledHorizontalDivider extends View {

    @Inject
    AppStyle appStyle;

    public StyledHorizontalDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StyledHorizontalDivider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Layout previews skip injection, so there the view has no background from this code.
        if (isInEditMode()) return;
        DI.getAppComponent().inject(this);
        // Size and thickness come from the layout; only the colour is set here.
        setBackgroundColor(appStyle.getStyledColour(context, R.integer.color_base_lighter, R.color.color_id_2));
    }
}
