/*
 * Lays out and paints the ten loyalty circles. onFrameInvalidated computes the circle centres,
 * radius, stroke width and text size from the frame. drawContent then paints with that state,
 * filling one circle per collected point. Tier outlines and labels come from a
 * LoyaltyDrawingsProvider. drawContent draws nothing until a frame with a positive size has been
 * given.
 */
package com.garrevio.whitelabel.fragments.loyalty;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.core.content.ContextCompat;

import com.garrevio.whitelabel.R;

/**
 * Draws the loyalty circles on a LoyaltyCirclesLayout: ten circles on a ring, the collected points
 * filled in, the tier circles outlined more strongly, each with its label.
 */
public class LoyaltyDrawingsAdapter {

    /**
     * Creating this provider runs dependency injection, so every new adapter triggers injection as
     * well.
     */
    private final LoyaltyDrawingsProvider provider;
    /**
     * Clamped at 0, so a negative count fills no circles.
     */
    private final int pointsCount;

    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Stays null until a usable frame arrives. drawContent reads a null value as "nothing to
     * draw".
     */
    private float[] centresX;
    private float[] centresY;
    private float circleRadius;

    public LoyaltyDrawingsAdapter(Context context, int pointsCount) {
        this.provider = new LoyaltyDrawingsProvider();
        this.pointsCount = Math.max(0, pointsCount);

        int green = ContextCompat.getColor(context, R.color.colorCircleGreen);
        filledPaint.setColor(green);
        filledPaint.setStyle(Paint.Style.FILL);
        emptyPaint.setColor(Color.LTGRAY);
        emptyPaint.setStyle(Paint.Style.FILL);
        outlinePaint.setColor(green);
        outlinePaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Places the circles evenly on a ring inside the frame, the first at the top. */
    public void onFrameInvalidated(RectF frame) {
        int count = LoyaltyDrawingsProvider.CIRCLES_COUNT;
        float size = Math.min(frame.width(), frame.height());
        // A zero or negative size clears the centres, so nothing is drawn until a later frame has
        // a positive size.
        if (size <= 0) {
            centresX = null;
            return;
        }

        // Example: a 200×300 frame gives size 200, circle radius 20 and ring radius 100 - 24 = 76.
        // The outer circle edges then sit at 96, leaving 4 px inside the frame for the outline
        // stroke, which is about 3.3 px wide.
        circleRadius = size / 10f;
        float ringRadius = size / 2f - circleRadius * 1.2f;
        centresX = new float[count];
        centresY = new float[count];
        for (int i = 0; i < count; i++) {
            // i = 0 gives angle -π/2, which is straight up from the centre because screen y grows
            // downward. Each following circle is 36° further round, clockwise on screen.
            double angle = -Math.PI / 2 + 2 * Math.PI * i / count;
            centresX[i] = frame.centerX() + (float) (ringRadius * Math.cos(angle));
            centresY[i] = frame.centerY() + (float) (ringRadius * Math.sin(angle));
        }
        outlinePaint.setStrokeWidth(circleRadius / 6f);
        textPaint.setTextSize(circleRadius * 0.6f);
    }

    /**
     * Relies on onFrameInvalidated having run first. centresX being null is the only check made.
     */
    public void drawContent(Canvas canvas) {
        if (centresX == null)
            return;

        // Capped at the circle count, so 13 points fill all ten circles.
        int collected = Math.min(pointsCount, LoyaltyDrawingsProvider.CIRCLES_COUNT);
        for (int i = 0; i < centresX.length; i++) {
            canvas.drawCircle(centresX[i], centresY[i], circleRadius, i < collected ? filledPaint : emptyPaint);
            if (provider.isTierCircle(i))
                canvas.drawCircle(centresX[i], centresY[i], circleRadius, outlinePaint);

            // ascent is negative and descent positive, so their half-sum is how far the text's
            // middle sits from its baseline. Subtracting it centres the label vertically on the
            // circle.
            float baseline = centresY[i] - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(provider.getCircleLabel(i), centresX[i], baseline, textPaint);
        }
    }
}
