/*
 * A slider page whose view is just the slide's image, stretched to the page.
 */
package com.garrevio.whitelabel.fragments.introductioncarousel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;

/**
 * A carousel slide that shows only its image, filling the slider.
 */
public class SliderImageView extends BaseSliderView {

    public SliderImageView(Context context) {
        super(context);
    }

    @Override
    public View getView() {
        // Builds a new view tree on every getView call.
        FrameLayout root = new FrameLayout(getContext());
        ImageView imageView = new ImageView(getContext());
        root.addView(imageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Hands the root and the image view to the base class, which binds the slide and shows its
        // image in that view.
        bindEventAndShow(root, imageView);
        return root;
    }
}
