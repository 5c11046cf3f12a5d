/*
 * An image view that colors its drawable with a ColorStateList and resolves it again against the
 * drawable state whenever that state changes. The list comes from an XML attribute or from
 * setColorFilter. At init, palette entries from the injected appStyle can replace the list's
 * selected and not-selected colors.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyle;

import javax.inject.Inject;

public class TintableImageView extends AppCompatImageView{
    @Inject AppStyle appStyle;

    private ColorStateList tint;

    /**
     * This constructor skips init, so tint stays null until setColorFilter is called, and
     * drawableStateChanged does nothing until then.
     */
    public TintableImageView(Context context) {
        super(context);
        DI.getAppComponent().inject(this);
    }

    public TintableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Injection precedes init because obtainStyleColor reads appStyle.
        DI.getAppComponent().inject(this);
        init(context, attrs, 0);
    }

    public TintableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DI.getAppComponent().inject(this);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TintableImageView, defStyleAttr, 0);

        // Index 0 is the base tint, which is null when the attribute is unset.
        tint = a.getColorStateList(0);

        Integer notSelectedDynamicColor = null, selectedDynamicColor = null;
        // Index 2 holds the palette index for the not-selected color, and index 1 holds it for the
        // selected color.
        if (a.hasValue(2)) {
            notSelectedDynamicColor = obtainStyleColor(a.getInt(2, 0));
        }
        if (a.hasValue(1)) {
            selectedDynamicColor = obtainStyleColor(a.getInt(1, 0));
        }
        // The list is rebuilt only when at least one palette color was given. A side without a
        // palette color keeps the base tint's color for that state.
        if (notSelectedDynamicColor != null || selectedDynamicColor != null) {
            int[] SELECTED_STATE_SET = {android.R.attr.state_selected};
            // A negative attribute id matches when the state is absent. The selected entry is
            // listed first because a ColorStateList uses the first matching entry.
            int[] NOT_SELECTED_STATE_SET = {-android.R.attr.state_selected};
            int[][] states = {SELECTED_STATE_SET, NOT_SELECTED_STATE_SET};
            int[] colors = {selectedDynamicColor    != null ? selectedDynamicColor    : tint.getColorForState(SELECTED_STATE_SET, -1),
                            notSelectedDynamicColor != null ? notSelectedDynamicColor : tint.getColorForState(NOT_SELECTED_STATE_SET, -1)};
            tint = new ColorStateList(states, colors);
        }

        a.recycle();
    }

    private int obtainStyleColor(int styleId) {
        return appStyle.colours.get(styleId).color;
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Only stateful lists can change color with state, so other lists are not resolved again.
        if (tint != null && tint.isStateful())
            updateTintColor();
    }

    /**
     * Stores the list so later state changes resolve it again, and applies it now for the current
     * drawable state, using 0 when no entry matches.
     */
    public void setColorFilter(ColorStateList tint) {
        this.tint = tint;
        super.setColorFilter(tint.getColorForState(getDrawableState(), 0));
    }

    private void updateTintColor() {
        int color = tint.getColorForState(getDrawableState(), 0);
        // This calls the int overload inherited from ImageView, so the stored list is kept.
        setColorFilter(color);
    }
}
