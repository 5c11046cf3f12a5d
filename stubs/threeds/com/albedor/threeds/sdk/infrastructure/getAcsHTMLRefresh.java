// Stand-in for part of the bundled 3-D Secure SDK (com.albedor.threeds), which no registry serves; members as the tree calls them.
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;

/** Base of a check that runs against the app's context. */
public abstract class getAcsHTMLRefresh {
    private final Context context;

    protected getAcsHTMLRefresh(Context context) {
        this.context = context;
    }

    public Context get() {
        return context;
    }

    public abstract getTextFontName values();

    public abstract String valueOf();
}
