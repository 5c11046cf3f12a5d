// Stand-in for part of the bundled 3-D Secure SDK (com.albedor.threeds), which no registry serves; members as the tree calls them.
package com.albedor.threeds.sdk.infrastructure;

import android.graphics.drawable.Drawable;

/** The images and style of a customization. */
public class isProgressShown {
    private final Drawable primary;
    private final Drawable secondary;
    private final fa style;

    public isProgressShown(Drawable primary, Drawable secondary, fa style) {
        this.primary = primary;
        this.secondary = secondary;
        this.style = style;
    }
}
