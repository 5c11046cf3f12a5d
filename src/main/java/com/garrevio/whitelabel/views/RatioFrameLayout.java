/*
 * A FrameLayout that keeps a fixed ratio between its width and height, taken from one of two float
 * attributes. After the normal measure pass, whichever side is known fixes the other through that
 * ratio.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.garrevio.whitelabel.R;

public class RatioFrameLayout extends FrameLayout {

    private float heightToWidthRatio;
    private float widthToHeightRatio;

    public RatioFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        construct(context, attrs);
    }

    public RatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        construct(context, attrs);
    }

    private void construct(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RatioFrameLayout);

        // The height-to-width attribute wins, and the width-to-height one is read only when the
        // first is absent. A ratio of 0 or less means no ratio, in which case measuring keeps the
        // super result.
        if (a.hasValue(0)) {
            heightToWidthRatio = a.getFloat(0, 0.0f);
        } else if (a.hasValue(1)) {
            widthToHeightRatio = a.getFloat(1, 0.0f);
        } else {
            heightToWidthRatio = 0.0f;
            widthToHeightRatio = 0.0f;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        // Width is used when it is positive. Width 400 with heightToWidthRatio 0.5 gives height
        // 200, and with widthToHeightRatio 2 it also gives 200. If width is 0 and height is 300, a
        // heightToWidthRatio of 1.5 gives width 200. The int cast truncates every result.
        if (width > 0) {
            if (heightToWidthRatio > 0.0f) {
                height = (int) (width * this.heightToWidthRatio);
            } else if (widthToHeightRatio > 0.0f) {
                height = (int) (width * 1.0f / widthToHeightRatio);
            }
        } else if (height > 0) {
            if (heightToWidthRatio > 0.0f) {
                width = (int) (height * 1.0f / heightToWidthRatio);
            } else if (widthToHeightRatio > 0.0f) {
                width = (int) (height * widthToHeightRatio);
            }
        }

        setMeasuredDimension(width, height);
    }
}
