/*
 * Metric-affecting span that applies the same paint change for measuring and for drawing, so line
 * layout and the drawn glyphs agree.
 */
package com.garrevio.whitelabel.views;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * Draws its text in the given typeface (a custom font, which TypefaceSpan cannot take before
 * API 28).
 */
public class FontSpan extends MetricAffectingSpan {

    private final Typeface typeface;

    public FontSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        // Keeps a bold or italic request of the surrounding text that the font itself lacks.
        final Typeface old = paint.getTypeface();
        // Example: bold-italic surrounding text (style 3) over a regular font (0) leaves 3, so
        // both fake bold and skew apply. Over a bold font (1), only italic (2) remains.
        final int missingStyle = (old == null ? 0 : old.getStyle()) & ~typeface.getStyle();
        if ((missingStyle & Typeface.BOLD) != 0) paint.setFakeBoldText(true);
        if ((missingStyle & Typeface.ITALIC) != 0) paint.setTextSkewX(-0.25f);
        paint.setTypeface(typeface);
    }
}
