/*
 * getTrait returns one shared empty Trait for every id, so each applyStyling overload decides by
 * its fallback argument alone. The overloads differ in what they set: a flat background colour, or
 * a new rounded GradientDrawable that replaces the whole background.
 */
package com.garrevio.whitelabel.models.appstyle;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.garrevio.whitelabel.WhitelabelApp;

/**
 * Trait-based styling, used only when Constants.useTraitsOverride() is on. The app-style API
 * delivers no trait definitions, so every trait is empty and a view falls back to the colour its
 * caller passes, or keeps its own look.
 */
public class BrewdogStyle {

    /**
     * Trait is immutable, so one shared instance can be returned for every id.
     */
    private static final Trait EMPTY_TRAIT = new Trait(null, null);

    public BrewdogStyle(WhitelabelApp app) {
    }

    public Trait getTrait(int traitId) {
        return EMPTY_TRAIT;
    }

    public void applyStyling(View view, int traitId) {
        // With no fallback and an empty trait, this call leaves the view unchanged.
        applyStyling(view, traitId, null);
    }

    /**
     * fallbackBackgroundColor is used when the trait sets no background colour; null keeps the
     * view's background.
     */
    public void applyStyling(View view, int traitId, Integer fallbackBackgroundColor) {
        final Integer colour = getTrait(traitId).getBackgroundColour();
        if (colour != null) {
            view.setBackgroundColor(colour);
        } else if (fallbackBackgroundColor != null) {
            view.setBackgroundColor(fallbackBackgroundColor);
        }
    }

    /**
     * Draws the background with rounded corners (radius in pixels). fallbackColor is used when the
     * trait has no colour; -1 means none, and the background is left alone.
     */
    public void applyStyling(View view, int traitId, int fallbackColor, float cornerRadius) {
        Integer colour = getTrait(traitId).getBackgroundColour();
        // -1 is the "no colour" marker, so opaque white (0xFFFFFFFF, which is -1 as an int) cannot
        // be given as a fallback. E.g. fallbackColor 0xFF112233 with radius 8 gives a rectangle in
        // that colour with 8px corners.
        if (colour == null && fallbackColor != -1) colour = fallbackColor;
        if (colour == null) return;

        final GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        background.setCornerRadius(cornerRadius);
        background.setColor(colour);
        view.setBackground(background);
    }
}
