/*
 * A square FrameLayout that lets a LoyaltyDrawingsAdapter draw over its children and passes that
 * adapter its drawing rectangle after layout passes. The adapter can be set at any time; until
 * then, drawing and frame updates skip it.
 */
package com.garrevio.whitelabel.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.garrevio.whitelabel.fragments.loyalty.LoyaltyDrawingsAdapter;

public class LoyaltyCirclesLayout extends FrameLayout {

    private LoyaltyDrawingsAdapter loyaltyDrawingsAdapter;

    public LoyaltyCirclesLayout(Context context) {
        this(context, null, 0);
    }

    public LoyaltyCirclesLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoyaltyCirclesLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // Fires after every global layout pass of the view tree, not only after this view's own
        // layout, so the adapter may receive the same frame many times.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                invalidateFrame();
            }
        });
    }

    public void setLoyaltyDrawingsAdapter(LoyaltyDrawingsAdapter loyaltyDrawingsAdapter) {
        this.loyaltyDrawingsAdapter = loyaltyDrawingsAdapter;
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The side is the smaller of the two spec sizes, applied exactly to both axes; for
        // example, 1080 by 720 measures as 720 by 720. Spec modes are ignored, so a height size of
        // 0 yields a 0 by 0 layout.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);

        if (width > height) {
            width = height;
        }

        int sideSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        super.onMeasure(sideSpec, sideSpec);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the adapter's content lands on top of them.
        super.dispatchDraw(canvas);
        if (loyaltyDrawingsAdapter != null) {
            loyaltyDrawingsAdapter.drawContent(canvas);
        }
    }

    /**
     * The drawing rect includes the scroll offsets and is converted to floats for the adapter.
     */
    public RectF getFrame() {
        Rect frame = new Rect();
        getDrawingRect(frame);
        return new RectF(frame.left, frame.top, frame.right, frame.bottom);
    }

    private void invalidateFrame() {
        if (loyaltyDrawingsAdapter != null) {
            loyaltyDrawingsAdapter.onFrameInvalidated(getFrame());
        }
    }
}
