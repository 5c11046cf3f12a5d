/*
 * Immutable value holder: both ints are final and set only by the constructor.
 */
package com.garrevio.whitelabel.models.appstyle;

/**
 * One styled colour of the app style: its id and its ARGB value.
 */
public final class Colour {

    public final int colorId;
    public final int color;

    public Colour(int colorId, int color) {
        this.colorId = colorId;
        this.color = color;
    }
}
