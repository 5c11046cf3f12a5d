/*
 * Butter Knife binding for ImageDetailFragment: the constructor finds the image and caption views
 * in the fragment's inflated root and assigns them, throwing an exception that names the field if
 * a view is missing or has another type.
 */
package com.garrevio.whitelabel.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrevio.whitelabel.R;

public class ImageDetailActivity$ImageDetailFragment_ViewBinding implements Unbinder {
	private ImageDetailActivity.ImageDetailFragment target;

	public ImageDetailActivity$ImageDetailFragment_ViewBinding(ImageDetailActivity.ImageDetailFragment target, View source) {
		this.target = target;
		target.ivGalleryImage = Utils.findRequiredViewAsType(source, R.id.ivGalleryImage, "field 'ivGalleryImage'", ImageView.class);
		target.tvCaption = Utils.findRequiredViewAsType(source, R.id.tvCaption, "field 'tvCaption'", TextView.class);
	}

	public void unbind() {
		ImageDetailActivity.ImageDetailFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			// Clearing target first makes a second unbind throw instead of silently clearing
			// again.
			this.target = null;
			target.ivGalleryImage = null;
			target.tvCaption = null;
		}
	}
}
