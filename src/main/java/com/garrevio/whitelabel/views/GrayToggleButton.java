/*
 * A two-state button whose background is a rounded GradientDrawable and whose text and fill
 * colours swap between an on pair and an off pair. Construction first injects dependencies and
 * reads the styled attributes. It then fills a DrawingStrategy with default or app-style colours,
 * builds the background from the on colours and applies an optional style override. setState later
 * recolours that same background, either at once or through a short animation, using the colours
 * held in the DrawingStrategy.
 */
package com.garrevio.whitelabel.views;

import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.core.content.ContextCompat;

import com.garrevio.whitelabel.Constants;
import com.garrevio.whitelabel.R;
import com.garrevio.whitelabel.StyleConstants;
import com.garrevio.whitelabel.di.DI;
import com.garrevio.whitelabel.models.appstyle.AppStyle;
import com.garrevio.whitelabel.models.appstyle.BrewdogStyle;
import com.garrevio.whitelabel.models.appstyle.Colour;

import javax.inject.Inject;

public final class GrayToggleButton extends Button {
    /**
     * Width in pixels passed to GradientDrawable.setStroke. The stroke takes the on background
     * colour and setState never recolours it.
     */
    public static final int STROKE_WIDTH = 2;
    private static final float DEFAULT_RADIUS = 0.0f;

    @Inject
    StyleConstants styleConstants;

    @Inject
    AppStyle appStyle;

    @Inject
    BrewdogStyle brewdogStyle;

    @Inject
    Constants constants;

    /**
     * Shared corner-radius buffer of eight values, an x and a y radius per corner, in top-left,
     * top-right, bottom-right, bottom-left order. Each prepareOuterRadi call overwrites it.
     */
    private final float[] mOuterRadi = new float[]{0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Starts true to match the on colours the constructor applies, so getState reports on until
     * setState is called.
     */
    private boolean mState = true;

    private DrawingStrategy drawingStrategy;

    public GrayToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        construct(context, attrs);
    }

    public GrayToggleButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        construct(context, attrs);
    }

    public DrawingStrategy getDrawingStrategy() {
        return drawingStrategy;
    }

    private void construct(Context context, AttributeSet attrs) {
        // Injection has to come first, because appStyle, constants and the style object are read
        // further down in this method.
        DI.getAppComponent().inject(this);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GrayToggleButton);
        if (a.hasValue(1)) {
            setFont(a.getInt(1, 0));
        }

        drawingStrategy = new DrawingStrategy();
        drawingStrategy.mTextColorOn = ContextCompat.getColor(context, R.color.white);
        drawingStrategy.mTextColorOff = ContextCompat.getColor(context, R.color.gray_toggle);
        drawingStrategy.mBackgroundColorOn = ContextCompat.getColor(context, R.color.gray_toggle);
        drawingStrategy.mBackgroundColorOff = ContextCompat.getColor(context, R.color.white);

        // An index of 0 counts as no override, and a non-zero index that finds no colour also
        // keeps the defaults. A found colour replaces both the off text colour and the on
        // background, so the two states remain each other's inverse.
        if (a.hasValue(2)) {
            int colourIndex = a.getInt(2, 0);
            if (colourIndex != 0) {
                Colour appStyleDefaultColour = appStyle.colours.get(colourIndex, null);
                if (appStyleDefaultColour != null) {
                    drawingStrategy.mTextColorOff = appStyleDefaultColour.color;
                    drawingStrategy.mBackgroundColorOn = appStyleDefaultColour.color;
                }
            }
        }

        // When the attribute is absent the orientation is 15, which has all four corner bits set,
        // so every corner gets radius 10.
        int backgroundOrientation = a.hasValue(0) ? a.getInt(0, 15) : 15;
        Drawable backgroundDrawable = createBackgroundDrawable(context, 10, backgroundOrientation);
        setBackground(backgroundDrawable);
        setTextColor(drawingStrategy.mTextColorOn);

        // The style override runs after the background and text colour are set, so whatever it
        // applies lands on top of them.
        if (constants.useTraitsOverride() && a.hasValue(3)) {
            brewdogStyle.applyStyling(this, a.getInt(3, 0));
        }

        a.recycle();
    }

    private void setFont(int fontIndex) {
        Typeface typeface = StyledResourceFinder.getFont(fontIndex, getContext());
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    private Drawable createBackgroundDrawable(Context context, float radius, int orientation) {

        float[] radii = prepareOuterRadi(radius, orientation);
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadii(radii);
        shape.setColor(drawingStrategy.mBackgroundColorOn);
        shape.setStroke(STROKE_WIDTH, drawingStrategy.mBackgroundColorOn);

        return shape;
    }

    // Each orientation bit rounds one corner: 1 top-left, 2 top-right, 4 bottom-right, 8 bottom-left.
    private float[] prepareOuterRadi(float radius, int orientation) {
        setCorner(orientation, 1, mOuterRadi, radius, 0);
        setCorner(orientation, 2, mOuterRadi, radius, 2);
        setCorner(orientation, 4, mOuterRadi, radius, 4);
        setCorner(orientation, 8, mOuterRadi, radius, 6);
        return mOuterRadi;
    }

    /**
     * Writes r into both the x and y slots of one corner, or 0 when that corner's bit is missing.
     * For example, orientation 3 with r 10 gives 10,10,10,10 for the two top corners and 0,0,0,0
     * for the two bottom ones.
     */
    private void setCorner(int orientation, int which, float[] outer, float r, int idx) {
        if ((orientation & which) != which) {
            r = 0;
        }
        outer[idx + 1] = r;
        outer[idx] = r;
    }

    public boolean getState() {
        return mState;
    }

    /**
     * The from colours always belong to the opposite state, not to the colours currently shown.
     * Calling setState twice with the same state therefore animates from the other state again.
     * The background must still be the GradientDrawable built in construct, or the cast below
     * throws ClassCastException.
     */
    public void setState(boolean state, boolean animating) {

        this.mState = state;
        int oldTextColor = state ? drawingStrategy.mTextColorOff : drawingStrategy.mTextColorOn;
        int newTextColor = state ? drawingStrategy.mTextColorOn : drawingStrategy.mTextColorOff;

        int oldBackgroundColor = state ? drawingStrategy.mBackgroundColorOff : drawingStrategy.mBackgroundColorOn;
        int newBackgroundColor = state ? drawingStrategy.mBackgroundColorOn : drawingStrategy.mBackgroundColorOff;

        final GradientDrawable drawable = (GradientDrawable) getBackground();

        if (animating) {
            final ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), oldBackgroundColor, newBackgroundColor);
            colorAnimation.addUpdateListener(animator -> drawable.setColor((Integer) animator.getAnimatedValue()));

            final ValueAnimator colorTextAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), oldTextColor, newTextColor);
            colorTextAnimation.addUpdateListener(animator -> setTextColor((Integer) animator.getAnimatedValue()));

            AnimatorSet animatorSet = new AnimatorSet();
            // Both animators share the 150 ms duration and run together, each interpolating
            // through ArgbEvaluator from the old colour to the new one.
            animatorSet.setDuration(150);
            animatorSet.playTogether(colorAnimation, colorTextAnimation);
            animatorSet.start();
        } else {
            drawable.setColor(newBackgroundColor);
            setTextColor(newTextColor);
        }
    }

    /**
     * Mutable colour set that setState reads on each call. Changing its fields through
     * getDrawingStrategy affects the next state change but not the stroke already set.
     */
    public class DrawingStrategy {
        public int mTextColorOn;
        public int mTextColorOff;
        public int mBackgroundColorOn;
        public int mBackgroundColorOff;
    }
}
