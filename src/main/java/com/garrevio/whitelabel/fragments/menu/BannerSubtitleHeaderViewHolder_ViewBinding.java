/*
 * Connects BannerSubtitleHeaderViewHolder's root, imageView and textViewSubtitle fields to views
 * looked up by id in the source view, and clears them again on unbind. Each lookup is required and
 * checked against the field's type, so a layout that lacks an id or uses another widget type fails
 * when the binding is built.
 */
package com.garrevio.whitelabel.fragments.menu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class BannerSubtitleHeaderViewHolder_ViewBinding implements Unbinder {
    private BannerSubtitleHeaderViewHolder target;

    public BannerSubtitleHeaderViewHolder_ViewBinding(BannerSubtitleHeaderViewHolder target, View source) {
        this.target = target;

        target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", FrameLayout.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.textViewSubtitle = Utils.findRequiredViewAsType(source, R.id.textViewSubtitle, "field 'textViewSubtitle'", TextView.class);
    }

    @Override
    public void unbind() {
        BannerSubtitleHeaderViewHolder target = this.target;
        // The target is cleared before the fields, so a second unbind throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.imageView = null;
        target.textViewSubtitle = null;
    }
}
