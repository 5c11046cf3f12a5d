/*
 * A FrameLayout that measures both axes from one shared spec.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Math.max compares the packed spec ints, mode bits included, and the larger one becomes
        // both the width spec and the height spec.
        int highestDimension = Math.max(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(highestDimension, highestDimension);
    }
}
