/*
 * Connects CategoryBannerViewHolder's six view fields to views looked up by id in the source view,
 * and sets them to null on unbind. root is fetched as a plain View, while the other fields are
 * checked against their declared types, so a wrong widget type in the layout fails when the
 * binding is built. Unbind clears the target reference first, so a second call throws.
 */
package com.garrevio.whitelabel.fragments.menu;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public final class CategoryBannerViewHolder_ViewBinding implements Unbinder {
    private CategoryBannerViewHolder target;

    public CategoryBannerViewHolder_ViewBinding(CategoryBannerViewHolder target, View source) {
        this.target = target;

        // findRequiredView only checks that the view exists, which matches root's plain View field
        // type.
        target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
        target.flRootForImage = Utils.findRequiredViewAsType(source, R.id.flRootForImage, "field 'flRootForImage'", FrameLayout.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
        target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.textViewTitle, "field 'textViewTitle'", TextView.class);
        target.textViewSubtitle = Utils.findRequiredViewAsType(source, R.id.textViewSubtitle, "field 'textViewSubtitle'", TextView.class);
        target.llMenuBannerTextContainer = Utils.findRequiredViewAsType(source, R.id.llMenuBannerTextContainer, "field 'llMenuBannerTextContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CategoryBannerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.root = null;
        target.flRootForImage = null;
        target.imageView = null;
        target.textViewTitle = null;
        target.textViewSubtitle = null;
        target.llMenuBannerTextContainer = null;
    }
}
