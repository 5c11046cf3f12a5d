/*
 * Binds the toolbarTitle TextView of an ImageDetailActivity. The one-argument constructor looks
 * the view up under the window's decor view, and unbind() clears both that field and the stored
 * target.
 */
package com.garrevio.whitelabel.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class ImageDetailActivity_ViewBinding implements Unbinder {
    private ImageDetailActivity target;

    public ImageDetailActivity_ViewBinding(ImageDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ImageDetailActivity_ViewBinding(ImageDetailActivity target, View source) {
        this.target = target;
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarTitle, "field 'toolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        final ImageDetailActivity target = this.target;
        // A second unbind() finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
    }
}
