/*
 * Draws a two-state button whose background drawable and text color swap when its state flag
 * flips. At inflation the constructor injects dependencies and reads the CustomToggleButton XML
 * attributes. When fill is forced or the bold flag is set, it builds one GradientDrawable and one
 * text color for each state. setState then applies the pair that matches the current flag. Colors
 * and fonts come from StyledResourceFinder by trait number, and the business profile's useGdkStyle
 * flag overrides both fill and text colors.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.BrewdogStyle;
import com.garrevio.whitelabel.models.business.BusinessProfile;

import javax.inject.Inject;

public final class CustomToggleButton extends Button {

    private static final float DEFAULT_RADIUS = 0;

    /**
     * Holds eight values, an x and y radius per corner, and prepareOuterRadi rewrites them in
     * place each time a drawable is built.
     */
    private final float[] mOuterRadi = new float[]{0, 0, 0, 0, 0, 0, 0, 0};

    @Inject BrewdogStyle brewdogStyle;
    @Inject BusinessProfile businessProfile;
    @Inject Constants constants;

    /**
     * Starts true, so a freshly inflated button shows its on-state look.
     */
    private boolean mState = true;

    public CustomToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // construct must run before setState, because setState reads the drawables and text colors
        // that construct fills in.
        construct(context, attrs);
        setState(mState);
    }

    public CustomToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        construct(context, attrs);
        setState(mState);
    }

    /**
     * Reads every XML attribute here and recycles the TypedArray at the end, so generateState may
     * use it only while this call is running.
     */
    private void construct(Context context, AttributeSet attrs) {
        DI.getAppComponent().inject(this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CustomToggleButton);

        boolean isBold = false;
        if (a.hasValue(R.styleable.CustomToggleButton_ctb_bold)) {
            isBold = a.getBoolean(R.styleable.CustomToggleButton_ctb_bold, false);
        }

        // Bold selects font 4, and the check below also turns on filled backgrounds for it.
        if (isBold) {
            setFont(4);
        }

        // Runs after the bold font is set, so an explicit ctb_font replaces it.
        if (a.hasValue(R.styleable.CustomToggleButton_ctb_font)) setFont(a.getInt(R.styleable.CustomToggleButton_ctb_font, 0));

        // Both states are built only when forceFill is true or bold is set; otherwise mDrawableOn
        // and mDrawableOff stay null and both text colors stay 0.
        if (a.hasValue(R.styleable.CustomToggleButton_ctb_forceFill) || isBold) {
            boolean isFilled = a.getBoolean(R.styleable.CustomToggleButton_ctb_forceFill, false) || isBold;
            if (isFilled) {
                generateState(true, isBold, a);
                generateState(false, isBold, a);
            }
        }

        a.recycle();
    }

    /**
     * Builds the background and text color for one state, choosing the on or off variant of each
     * attribute by isForStateOn. The radius defaults to 0, or to 10 when bold, and ctb_radius
     * overrides either value.
     */
    private void generateState(boolean isForStateOn, boolean isBold, TypedArray a) {
        float radius = DEFAULT_RADIUS;
        if (isBold) {
            radius = 10;
        }

        if (a.hasValue(R.styleable.CustomToggleButton_ctb_radius)) radius = a.getFloat(R.styleable.CustomToggleButton_ctb_radius, radius);

        int bgColor = Color.WHITE;
        if (isBold) {
            bgColor = obtainStyleColor(getResources().getInteger(R.integer.color_base_lighter));
        }

        int styleBg = isForStateOn ? R.styleable.CustomToggleButton_ctb_bgColor_styleColorOn : R.styleable.CustomToggleButton_ctb_bgColor_styleColorOff;
        // A per-state style color attribute replaces the white or bold default.
        if (a.hasValue(styleBg)) bgColor = obtainStyleColor(a.getInt(styleBg, 0));

        if (a.hasValue(R.styleable.CustomToggleButton_ctb_bgColorOpacity)) {
            int opacity = a.getInt(R.styleable.CustomToggleButton_ctb_bgColorOpacity, 255);
            // Replaces only the alpha channel; for example, opacity 128 on an opaque color keeps
            // its red, green and blue and makes it about half transparent.
            bgColor = Color.argb(opacity, Color.red(bgColor), Color.green(bgColor), Color.blue(bgColor));
        }

        int fillAttr = isForStateOn ? R.styleable.CustomToggleButton_ctb_fillColorOn : R.styleable.CustomToggleButton_ctb_fillColorOff;
        boolean fill = a.hasValue(fillAttr) && a.getBoolean(fillAttr, false);
        // Corners is a bit mask, and the default 15 sets all four bits, so every corner is rounded
        // unless the attribute says otherwise.
        int corners = a.hasValue(R.styleable.CustomToggleButton_ctb_corners) ? a.getInt(R.styleable.CustomToggleButton_ctb_corners, 15) : 15;

        Drawable drawable = createBackgroundDrawable(radius, corners, fill, bgColor == Color.WHITE ? Color.WHITE : bgColor);

        if (isForStateOn) {
            mDrawableOn = drawable;
        } else {
            mDrawableOff = drawable;
        }

        int textColor;
        int colorAttr = isForStateOn ? R.styleable.CustomToggleButton_ctb_textColorOn : R.styleable.CustomToggleButton_ctb_textColorOff;
        int colorStyleAttr = isForStateOn ? R.styleable.CustomToggleButton_ctb_styleColorOn : R.styleable.CustomToggleButton_ctb_styleColorOff;
        // Precedence is GDK style first, then the per-state style color, then the explicit color,
        // then white.
        if (businessProfile.useGdkStyle) {
            textColor = obtainStyleColor(1);
        } else if (a.hasValue(colorStyleAttr)) {
            textColor = obtainStyleColor(a.getInt(colorStyleAttr, 0));
        } else if (a.hasValue(colorAttr)) {
            textColor = a.getColor(colorAttr, Color.WHITE);
        } else {
            textColor = Color.WHITE;
        }
        if (isForStateOn) {
            mTextColorOn = textColor;
        } else {
            mTextColorOff = textColor;
        }
    }

    private int obtainStyleColor(int trait) {
        return StyledResourceFinder.getColor(trait, -65536);
    }

    private void setFont(int font) {
        Typeface typeface = StyledResourceFinder.getFont(font, getContext());
        if (typeface != null) setTypeface(typeface);
    }

    /**
     * Bits 1, 2, 4 and 8 fill index pairs 0–1, 2–3, 4–5 and 6–7, which GradientDrawable reads as
     * top-left, top-right, bottom-right and bottom-left. For corners 5 and radius 10, the array
     * becomes {10,10,0,0,10,10,0,0}.
     */
    private float[] prepareOuterRadi(float radius, int allowedCorners) {
        setCorner(allowedCorners, 1, mOuterRadi, radius, 0);
        setCorner(allowedCorners, 2, mOuterRadi, radius, 2);
        setCorner(allowedCorners, 4, mOuterRadi, radius, 4);
        setCorner(allowedCorners, 8, mOuterRadi, radius, 6);
        return mOuterRadi;
    }

    private void setCorner(int allowedCorners, int corner, float[] target, float radius, int targetIndex) {
        // A corner whose bit is clear gets radius 0, and both x and y are written on every call,
        // so no radius from an earlier build remains in the shared array.
        radius = (allowedCorners & corner) == corner ? radius : 0;
        target[targetIndex + 1] = radius;
        target[targetIndex] = radius;
    }

    private Drawable createBackgroundDrawable(float radius, int allowedCorners, boolean fill, int strokeColor) {
        float[] outerRadi = prepareOuterRadi(radius, allowedCorners);

        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadii(outerRadi);

        // With the GDK style, the body uses style color 2 whatever fill says. Otherwise, fill true
        // gives a white body with a colored outline, and fill false gives a solid body in the
        // stroke color.
        if(businessProfile.useGdkStyle){
            drawable.setColor(obtainStyleColor(2));
        } else {
            drawable.setColor(fill ? Color.WHITE : strokeColor);
        }
        // The outline is 2 pixels wide in the stroke color in both branches.
        drawable.setStroke(2, strokeColor);

        return drawable;
    }

    public boolean getState() {
        return mState;
    }

    /**
     * Stores the flag and swaps the background and text color at once; this class adds no click
     * handling, so callers must toggle the state themselves.
     */
    public void setState(boolean state) {
        mState = state;
        if (mState) {
            setBackground(mDrawableOn);
            setTextColor(mTextColorOn);
        } else {
            setBackground(mDrawableOff);
            setTextColor(mTextColorOff);
        }
    }

    private Drawable mDrawableOn;
    private Drawable mDrawableOff;
    private int mTextColorOn;
    private int mTextColorOff;
}
