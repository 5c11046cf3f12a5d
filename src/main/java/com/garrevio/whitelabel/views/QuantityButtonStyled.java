/*
 * An image button coloured according to a type attribute. A plus or minus type takes its enabled
 * background from the injected style constants, and every typed button also gets a disabled
 * background. invalidateStyledEnabledState switches between those colours and sets clickability to
 * match.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;

import javax.inject.Inject;

public class QuantityButtonStyled extends AppCompatImageButton {
    private static final int NO_TYPE = -1;

    @Inject
    StyleConstants styleConstants;

    private Integer enabledBackgroundColor;
    private Integer disabledBackgroundColor;

    public QuantityButtonStyled(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(context, attrs);
    }

    public QuantityButtonStyled(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        DI.getAppComponent().inject(this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QuantityButtonStyled);

        // Without this attribute nothing is set, and the button keeps its default background and
        // clickability. A type that matches neither integer resource leaves the enabled colour
        // null.
        if (a.hasValue(0)) {
            int type = a.getInt(0, NO_TYPE);

            if (type == getResources().getInteger(R.integer.type_plus)) {
                enabledBackgroundColor = styleConstants.ADD_ITEM_BUTTON.get();
            } else if (type == getResources().getInteger(R.integer.type_minus)) {
                enabledBackgroundColor = styleConstants.REMOVE_ITEM_BUTTON.get();
            }

            disabledBackgroundColor = styleConstants.DISABLED_QUANTITY_BUTTON.get();
            invalidateStyledEnabledState(true);
        }
    }

    /**
     * Changes clickability only, not isEnabled. It falls through to transparent and unclickable
     * whenever the colour for the requested state is null. Examples are enabled true on a button
     * whose type matched neither plus nor minus, or any call on a button built without the type
     * attribute.
     */
    public void invalidateStyledEnabledState(boolean enabled) {
        if (enabled && enabledBackgroundColor != null) {
            setBackgroundColor(enabledBackgroundColor);
            setClickable(true);
        } else if (!enabled && disabledBackgroundColor != null) {
            setBackgroundColor(disabledBackgroundColor);
            setClickable(false);
        } else {
            setBackgroundColor(Color.TRANSPARENT);
            setClickable(false);
        }
    }

}
